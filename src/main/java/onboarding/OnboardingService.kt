package onboarding

import com.dalnenia.shkmalls.share.repository.base.repository.GuestRequestRepository

/**
 * Sends the requests made before logon (onboarding, terms, password reset, static content)
 * through the guest client.
 */
class OnboardingService : GuestRequestRepository()

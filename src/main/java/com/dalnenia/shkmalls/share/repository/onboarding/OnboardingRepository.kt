/*
 * Guest-request repository that resolves OnboardingService lazily from Koin on first use.
 */
package com.dalnenia.shkmalls.share.repository.onboarding

import onboarding.OnboardingService
import com.dalnenia.shkmalls.share.repository.base.repository.GuestRequestRepository
import org.koin.core.component.inject

class OnboardingRepository : GuestRequestRepository() {

    private val service: OnboardingService by inject()

}

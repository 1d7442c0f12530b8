package referrer

import com.dalnenia.shkmalls.share.data.home.ReferrerInfo

/**
 * The referrer that a referral link left for sign-in and registration (see ReferrerHelper); the
 * IAM scope holds one instance while the flow runs.
 */
class ReferrerDataStore(var referrerInfo: ReferrerInfo? = null)

/*
 * Enable carries an optional remaining count. Disable's three singletons each name a reason that
 * enrollment is blocked.
 */
package com.dalnenia.shkmalls.share.data.campaign

sealed class CampaignEnrollStatus {
    data class Enable(val remaining: Int?) : CampaignEnrollStatus()
    sealed class Disable : CampaignEnrollStatus() {
        data object DateError : Disable()

        data object MemberJoined : Disable()

        data object QuotaLimited : Disable()
    }
}

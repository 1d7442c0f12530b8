/*
 * Defines the closed set of account deletion reasons a user can pick.
 */
package com.dalnenia.shkmalls.share.data.setting

sealed interface DeleteAccountReason {
    object PersonalReason : DeleteAccountReason
    object AccountNoLongerInUse : DeleteAccountReason
    object DuplicateAccounts : DeleteAccountReason
    object ChangeOfRegisteredPhoneNumber : DeleteAccountReason
    object BadExperienceWithApp : DeleteAccountReason
    /**
     * The only variant carrying data, a free-text description.
     */
    data class Others(val description: String) : DeleteAccountReason
}

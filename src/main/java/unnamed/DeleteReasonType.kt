package unnamed

import androidx.annotation.StringRes
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.setting.DeleteAccountReason

/** A reason row of the account deletion screen, with its label. */
enum class DeleteReasonType(@StringRes val labelRes: Int) {
    ChangeOfRegisteredPhoneNumber(R.string.setting_delete_reason_change_of_phone_number),
    DuplicateAccounts(R.string.setting_delete_reason_duplicate_accounts),
    AccountNoLongerInUse(R.string.setting_delete_reason_account_no_longer_in_use),
    PersonalReason(R.string.setting_delete_reason_personal_reason),
    BadExperienceWithApp(R.string.setting_delete_reason_bad_experience),
    OthersReason(R.string.setting_delete_reason_others);

    /** The reason sent to the view model; Others carries the typed text (empty when none). */
    fun toDeleteAccountReason(otherText: String?): DeleteAccountReason = when (this) {
        PersonalReason -> DeleteAccountReason.PersonalReason
        ChangeOfRegisteredPhoneNumber -> DeleteAccountReason.ChangeOfRegisteredPhoneNumber
        DuplicateAccounts -> DeleteAccountReason.DuplicateAccounts
        AccountNoLongerInUse -> DeleteAccountReason.AccountNoLongerInUse
        BadExperienceWithApp -> DeleteAccountReason.BadExperienceWithApp
        OthersReason -> DeleteAccountReason.Others(otherText ?: "")
    }
}

/*
 * Pairs each settings row with the string resource shown as its title, one constant per row.
 */
package settingitem

import androidx.annotation.StringRes
import com.dalnenia.shkmalls.R

/** The title of each row of the settings list (SettingScreen's getTitleResId). */
enum class SettingItemTitle(@StringRes val titleRes: Int) {
    /**
     * Constants are declared in this order, so ordinal and values() follow it; reordering changes
     * both.
     */
    EditProfile(R.string.setting_item_edit_profile),
    FeedbackAndComplaints(R.string.setting_item_feedback_and_complaints),
    AllowNotification(R.string.setting_item_allow_notification),
    BiometricAuthentication(R.string.setting_item_biometric_authentication),
    BiometricAndPaymentPin(R.string.setting_item_biometric_and_payment_pin),
    PromotionMessage(R.string.setting_item_promotion_message),
    EditFavoriteMall(R.string.setting_item_edit_favorite_mall),
    FAQ(R.string.setting_item_faq),
    Language(R.string.setting_item_language),
    PrivacyPolicy(R.string.setting_item_privacy_policy),
    TermsAndConditions(R.string.setting_item_terms_and_conditions),
    /**
     * Unlike the other rows, Version and DeleteAccount take resources without the setting_item_
     * prefix.
     */
    Version(R.string.version),
    Logout(R.string.setting_item_logout),
    ChangePassword(R.string.setting_item_change_password),
    DeleteAccount(R.string.delete_account),
}

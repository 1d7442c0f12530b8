/*
 * Describes each row a settings screen can show as one closed set of cases, so a `when` over it
 * must cover every row. Objects are rows that carry no state, while the data classes carry a
 * toggle's current value or the language choices.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

sealed interface SettingDisplayModel {

    object EditProfile : SettingDisplayModel

    object EditFavouriteMall : SettingDisplayModel

    object ChangePassword : SettingDisplayModel

    object BiometricAndPaymentPin : SettingDisplayModel

    data class PromotionReceived(
        val isPromotionReceivedEnabled: Boolean
    ) : SettingDisplayModel

    data class BiometricAuthentication(
        val isBiometricAuthenticationEnabled: Boolean
    ): SettingDisplayModel

    data class AllowNotification(
        val isAllowNotification: Boolean
    ): SettingDisplayModel

    /**
     * Holds the whole list of selectable languages in one row instead of one case per language.
     */
    data class Languages(
        val languages: List<SettingLanguageModel>
    ): SettingDisplayModel

    object FeedbackAndComplaints : SettingDisplayModel

    object Faq : SettingDisplayModel

    object Tnc : SettingDisplayModel

    object PrivacyPolicy : SettingDisplayModel

    object Version : SettingDisplayModel

    object Logout : SettingDisplayModel

    object DeleteAccount : SettingDisplayModel
}

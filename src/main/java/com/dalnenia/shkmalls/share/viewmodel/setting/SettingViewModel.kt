/*
 * Declares the contract a settings screen view model must meet: three streams the UI observes, for
 * navigation requests, errors and the list of rows to show, plus the sealed sets of navigation
 * targets and user events. Because both sets are sealed, a when over them can be exhaustive, and
 * adding a case forces every such when to handle it.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

import kotlinx.coroutines.flow.MutableSharedFlow
import com.dalnenia.shkmalls.share.data.abstract_.Output.Error
import app.config.FeedbackType
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RequireTenantModule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class SettingViewModel : BaseKMMViewModel(), RequireTenantModule {

    /**
     * Exposed as a plain Flow, so observers can only collect navigation requests, never push them.
     */
    abstract val navigateTo: Flow<SettingNavigation>
    /**
     * Unlike the other streams this one is mutable, so any holder of the view model can emit
     * errors into it as well as collect them.
     */
    abstract val uiError: MutableSharedFlow<Error>
    /**
     * A StateFlow always holds a current list, so a new collector gets the latest rows at once.
     */
    abstract val settingDisplayModel: StateFlow<List<SettingDisplayModel>>

    sealed interface SettingNavigation : Input.Navigation {
        object EditProfile : SettingNavigation
        object ChangePassword : SettingNavigation
        object BiometricAndPaymentPin : SettingNavigation
        object MyFavouriteMall : SettingNavigation
        object Home : SettingNavigation
        object DeleteAccount: SettingNavigation
        data class InAppBrowser(val content: String) : SettingNavigation
        data class FeedbackAndComplaints(
            val types: List<FeedbackType>
        ) : SettingNavigation
    }

    sealed interface SettingEvent : Input.Event {

        data object Fetch : SettingEvent
        object ClickEditProfile : SettingEvent
        object ClickChangePassword : SettingEvent
        object ClickBiometricAndPaymentPin : SettingEvent
        object ClickFaq: SettingEvent
        object ClickPrivacyPolicy: SettingEvent
        object ClickTnc: SettingEvent
        object ClickDeleteAccount: SettingEvent
        object ConfirmLogout : SettingEvent

        data class UpdateBiometric(
            val isBiometricSupported: Boolean,
            val isBiometricAuthenticated: Boolean
        ) : SettingEvent

        data class ToggleAllowNotification(val isAllowNotification: Boolean) : SettingEvent
        data class TogglePromotionReceived(val isPromotionReceivedEnabled: Boolean) : SettingEvent
        data class ToggleBiometricAuth(val isBiometricAuthenticationEnabled: Boolean) : SettingEvent
        data class ClickSettingLanguage(val settingLanguageModel: SettingLanguageModel) : SettingEvent
        object ClickEditFavouriteMall : SettingEvent
        object ClickFeedbackAndComplaints : SettingEvent
    }
}

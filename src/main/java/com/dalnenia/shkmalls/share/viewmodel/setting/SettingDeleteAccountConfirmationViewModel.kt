/*
 * Declares the contract for confirming an account deletion. The view collects state flows for the
 * password, an optional warning, whether delete can be tapped, and loading, and it sends
 * SettingDeleteAccountConfirmationEvent values for reason picks, typing, delete and back. Outcomes
 * arrive on navigateTo as either Back or DeleteAccountSuccessful.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.data.abstract_.Output.Loading
import com.dalnenia.shkmalls.share.data.setting.DeleteAccountReason
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class SettingDeleteAccountConfirmationViewModel : BaseKMMViewModel() {

    /**
     * It is exposed as mutable, so the view can write the text directly as well as sending
     * InputPassword.
     */
    abstract val password: MutableStateFlow<String>
    /**
     * Null means no warning is shown.
     */
    abstract val warning: StateFlow<SettingDeleteAccountConfirmationWarning?>
    abstract val isClickDeleteAvailable: StateFlow<Boolean>
    /**
     * A plain List, so the reasons are fixed values and not a flow that can change while the
     * screen is open.
     */
    abstract val reasons: List<DeleteAccountReason>
    abstract val navigateTo: Flow<SettingDeleteAccountConfirmationNavigation>
    /**
     * It is nullable, so it can hold no loading state as well as LoadingShow or LoadingDismiss.
     */
    abstract val uiLoading: StateFlow<SettingDeleteAccountConfirmationViewModel.SettingDeleteAccountConfirmationLoading?>

    interface SettingDeleteAccountConfirmationEvent : Event {
        data class ClickReason(val reason: DeleteAccountReason) : SettingDeleteAccountConfirmationEvent
        object ClickDelete : SettingDeleteAccountConfirmationEvent
        data class InputPassword(val password: String) : SettingDeleteAccountConfirmationEvent
        object Back : SettingDeleteAccountConfirmationEvent
    }

    interface SettingDeleteAccountConfirmationNavigation : Navigation {
        object Back : SettingDeleteAccountConfirmationNavigation
        object DeleteAccountSuccessful : SettingDeleteAccountConfirmationNavigation
    }

    /**
     * The message is open, so each subclass overrides it from its own constructor while the base
     * still exposes it.
     */
    sealed class SettingDeleteAccountConfirmationWarning(open val message: String) {
        data class InvalidPasswordWarning(override val message: String) : SettingDeleteAccountConfirmationWarning(message)
    }

    interface SettingDeleteAccountConfirmationLoading : Loading {
        object LoadingShow : SettingDeleteAccountConfirmationLoading
        object LoadingDismiss : SettingDeleteAccountConfirmationLoading
    }
}

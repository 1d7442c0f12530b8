/*
 * Declares the contract for the FenlaTro settings screen, with no behaviour of its own. The view
 * sends SettingFenlaTroEvent inputs and observes the tnc text, errors, loading state and
 * navigation targets, which an implementation supplies.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class SettingFenlaTroViewModel : BaseKMMViewModel() {
    /**
     * Nullable, so observers must handle null as well as text.
     */
    abstract val tnc: StateFlow<String?>
    /**
     * Exposed as mutable, so holders of the view model can also emit errors into it.
     */
    abstract val uiError: MutableSharedFlow<Output.Error>
    /**
     * Null is a third state beside LoadingShow and LoadingDismiss.
     */
    abstract val uiLoading: MutableStateFlow<SettingFenlaTroLoading?>
    abstract val navigateTo: Flow<SettingFenlaTroNavigation>

    sealed interface SettingFenlaTroEvent : Input.Event {
        object Fetch : SettingFenlaTroEvent
        object Back : SettingFenlaTroEvent
        object ClickConfirmAccountDeletion : SettingFenlaTroEvent
    }

    sealed interface SettingFenlaTroLoading : Output.Loading {
        object LoadingShow : SettingFenlaTroLoading
        object LoadingDismiss : SettingFenlaTroLoading
    }

    sealed interface SettingFenlaTroNavigation : Input.Navigation {
        object Back : SettingFenlaTroNavigation
        object ConfirmAccountDeletion : SettingFenlaTroNavigation
    }
}

/*
 * Declares the contract for a single sign-on result screen. Callers send SingleSignOnInput events:
 * Init carries an app name and callback URL, and Confirm carries nothing. Subclasses expose
 * navigation, loading, terms and app-name state as flows for the UI to collect.
 */
package com.dalnenia.shkmalls.share.viewmodel.singlesignon

import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.data.abstract_.Output.Loading
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class SingleSignOnResultViewModel: BaseKMMViewModel() {

    interface SingleSignOnNavigation: Navigation {
        data class ThirdPartyApp(
            val formattedCallbackUrl: String
        ): SingleSignOnNavigation
    }

    interface SingleSignOnInput: Event {
        object Confirm: SingleSignOnInput
        data class Init(
            val thirdPartyAppName: String,
            val formattedCallbackUrl: String
        ): SingleSignOnInput
    }

    interface SingleSignOnLoading: Loading {
        object LoadingDismiss: SingleSignOnLoading
        object LoadingShow: SingleSignOnLoading
    }

    /**
     * A plain Flow rather than a StateFlow, so it holds no current value and a collector sees only
     * emissions made while it collects.
     */
    abstract val navigate: Flow<SingleSignOnNavigation>
    /**
     * The star projection means collectors read Any? and must cast to use the value.
     */
    abstract val tnc: StateFlow<*>
    /**
     * Nullable, so the state can hold no loading value at all, which is distinct from
     * LoadingDismiss.
     */
    abstract val loading: StateFlow<SingleSignOnLoading?>
    abstract val thirdPartyAppName: StateFlow<String>

}

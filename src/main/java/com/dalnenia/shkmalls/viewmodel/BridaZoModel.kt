/*
 * Exposes state and actions for a web page's bridge to the UI. It does this by delegating to an
 * injected BridaZoModelImpl and to shared language and user helpers. Loading show and hide calls
 * run in viewModelScope. That scope ends when this ViewModel is cleared.
 */
package com.dalnenia.shkmalls.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.helper.LanguageHelper
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper
import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeViewModel
import com.dalnenia.shkmalls.share.viewmodel.webview.tenant.BridaZoModelImpl
import com.dalnenia.shkmalls.utils.MemberIdViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BridaZoModel: ViewModel(), KoinComponent {
    /**
     * Resolved lazily by Koin on first access, so a missing definition fails at use, not at
     * construction.
     */
    private val webViewModelLazy by inject<BridaZoModelImpl>()
    private val utilsServiceLazy by inject<MemberIdViewModel>()

    /**
     * Each of these three properties reads the delegate on construction, which forces the
     * injection above to resolve then.
     */
    val isLoading = webViewModelLazy.navigateTo
    val errorMessage = webViewModelLazy.clickEvent
    val events = webViewModelLazy.pageLoading
    val language = LanguageHelper.config.languageFlow
    val userProfile: StateFlow<User?> = UserHelper.userViewModel.user

    /**
     * Uses the same "web_page" key as showLoading so the two calls act on one loading entry.
     */
    fun hideLoading() {
        viewModelScope.launch {
            val baseUrl = "web_page"
            webViewModelLazy.hidePageLoading(baseUrl)
        }
    }

    /**
     * Hands a message the page posted through the bridge to the tenant view model's event flow.
     */
    fun postMessage(message: String) =
        webViewModelLazy.createInput(UserWebBridgeViewModel.UserWebBridgeInput.BridgeEventV2(message))

    fun showLoading() {
        viewModelScope.launch {
            val baseUrl = "web_page"
            webViewModelLazy.showPageLoading(baseUrl)
        }
    }
}

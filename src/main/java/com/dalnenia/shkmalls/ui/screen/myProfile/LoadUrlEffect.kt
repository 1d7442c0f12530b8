/*
 * When showLoading is true, marks the bridge view model as loading, clears any shown error, starts
 * loading url in the WebView, then reports false through onLoading; when it is false, nothing
 * happens.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.abstract_.Output.Error
import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeViewModel
import com.dalnenia.shkmalls.share.viewmodel.webview.me.MyProfileWebViewModelImpl

private suspend fun loadUrlEffect(
    showLoading: Boolean,
    impl: MyProfileWebViewModelImpl,
    view: WebView,
    url: String,
    onLoading: (Boolean) -> Unit,
    errorState: MutableState<Error?>,
){
    println("")
    if (showLoading) {
        impl.createInput(UserWebBridgeViewModel.UserWebBridgeInput.Loading(true))
        errorState.value = null
        view.loadUrl(url)
        onLoading(false)
    }
}

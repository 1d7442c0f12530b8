package com.dalnenia.shkmalls.ui.screen.myProfile

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.l_2
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.webview.me.MyProfileWebViewModelImpl
import com.dalnenia.shkmalls.utils.WebJavaScriptInterface
import com.dalnenia.shkmalls.utils.WebViewHelper
import java.util.concurrent.atomic.AtomicLong

@SuppressLint("SetJavaScriptEnabled", "RequiresFeature")
internal fun webViewSetup(
    webView: WebView,
    scrollOffset: MutableIntState,
    requestCameraPermission: Int,
    requestMessageId: AtomicLong,
    deeplinkViewModel: DeeplinkViewModel,
    onWebAction: (WebViewHelper.WebViewAction) -> Unit,
    profileUrl: String,
    onUrlChange: (String) -> Unit,
    onLoadingChange: (Boolean) -> Unit,
    myProfileViewModel: MyProfileWebViewModelImpl,
    errorMessage: MutableState<Output.Error?>,
    loading: MutableState<Boolean>,
) {
    webView.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )

    webView.settings.javaScriptEnabled = true
    webView.settings.domStorageEnabled = true
    webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    webView.setOnScrollChangeListener(MyProfileScrollListener(scrollOffset))
    webView.webViewClient = MyProfileWebViewClient(
        requestCameraPermission,
        requestMessageId,
        deeplinkViewModel,
        onWebAction,
        profileUrl,
        onUrlChange,
        onLoadingChange,
        myProfileViewModel,
        errorMessage
    )
    // Bridge exposed under the name the web page posts its messages to
    webView.addJavascriptInterface(
        WebJavaScriptInterface(
            l_2(
                webView,
                myProfileViewModel,
                9,
                loading
            )
        ),
        "ReactNativeWebView"
    )
    webView.webChromeClient = MyProfileWebChromeClient()
}

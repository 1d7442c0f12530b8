/*
 * Configures the profile WebView: it enables JavaScript and DOM storage, attaches the scroll
 * listener, the page client and the chrome client, and exposes a JavaScript interface named
 * ReactNativeWebView. Each message the page posts is parsed for its eventName. A getToken message
 * is posted to the UI thread and answered only when the current page has the same scheme, host and
 * port as the profile URL; every other message goes straight to myProfileBridge. The bridge
 * answers through tellToWeb, echoing the message's requestId, sets the loaded state from pageState
 * messages, and hands unknown events to the view model as BridgeEvent inputs.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile

import android.annotation.SuppressLint
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.compose.type_safe_args.annotation.HelperNavTypesKt
import com.google.gson.JsonObject
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.helper.APISignatureHelper
import com.dalnenia.shkmalls.share.helper.LanguageHelper
import com.dalnenia.shkmalls.share.helper.setting.EncryptSettingsHelper
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper
import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeViewModel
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
    // Makes the view fill its parent in both directions.
    webView.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )

    // JavaScript must run for the page to reach the ReactNativeWebView interface added below and
    // for evaluated scripts to work.
    webView.settings.javaScriptEnabled = true
    // Turns on the DOM storage API, so the page's local and session storage work.
    webView.settings.domStorageEnabled = true
    // Compatibility mode lets a secure page load some insecure content, such as images, while
    // blocking the rest.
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
    val bridge = myProfileBridge(
        webView,
        myProfileViewModel,
        loading
    )
    // The page reaches this interface as window.ReactNativeWebView, and each message it posts
    // arrives in the lambda as a string that may be null.
    webView.addJavascriptInterface(
        WebJavaScriptInterface({ p ->
            val event = p?.let { HelperNavTypesKt.a.fromJson(it, JsonObject::class.java)?.get("eventName")?.asString }
            // Only getToken is held back: reading webView.url and answering both happen inside
            // post, on the view's UI thread, so the origin is checked against the page shown when
            // the post runs.
            if (event == "getToken") {
                // The tokens are only answered to a page of the profile's own origin
                webView.post { if (isProfileOrigin(webView.url, profileUrl)) bridge(p) }
            } else {
                bridge(p)
            }
        }),
        "ReactNativeWebView"
    )
    webView.webChromeClient = MyProfileWebChromeClient()
}

private fun isProfileOrigin(url: String?, profileUrl: String): Boolean {
    // A null url fails the check outright.
    val page = url?.let { Uri.parse(it) } ?: return false
    val profile = Uri.parse(profileUrl)
    // Paths and queries are ignored. getPort gives -1 when the URL names no port, so a page that
    // states 443 explicitly fails against a profile URL that omits it.
    return page.scheme == profile.scheme && page.host == profile.host && page.port == profile.port
}

/**
 * The page's bridge: what the page asks of the app itself (the tier gift, a request's signature, the tokens, the
 * language) is answered to the page, its readiness sets [loaded]; every other message goes to the view model.
 */
private fun myProfileBridge(webView: WebView, vg: MyProfileWebViewModelImpl, loaded: MutableState<Boolean>): (String?) -> Unit = { p ->
    if (p != null) {
        val jsonObject = HelperNavTypesKt.a.fromJson(p, JsonObject::class.java)
        // A message without eventName gets an empty event, which falls to the else branch and so
        // reaches the view model.
        val event = jsonObject?.get("eventName")?.asString ?: ""
        // Stays null when absent, and the reply then carries a null requestId.
        val requestId = jsonObject?.get("requestId")?.asString
        // Each answered event replies through tellToWeb under its own name and echoes requestId;
        // pageState only updates state.
        when (event) {
            "isMidTierActived" -> {
                // Read from the shared user state at the time of the message; if the user or the
                // tier info is missing, null is sent.
                val myProfilePreference = UserHelper.userViewModel.user.value
                val isGiftAchieved =
                    myProfilePreference?.tierDetailInfo?.isGiftAchieved
                tellToWeb(
                    webView,
                    "isMidTierActived",
                    mapOf(
                        "isMidTierActived" to isGiftAchieved,
                        "requestId" to requestId
                    )
                )
            }
            "apiSignature" -> {
                // Defaults to an empty string when the message has no apiName.
                val apiName = jsonObject?.get("apiName")?.asString ?: ""
                // The whole raw message is signed, and any exception turns into null.
                val apiSignatureEntity = try {
                    APISignatureHelper.signFromJson(p)
                } catch (e: Exception) {
                    null
                }
                if (null != apiSignatureEntity) {
                    tellToWeb(
                        webView,
                        "apiSignature",
                        mapOf<String, Any?>(
                            "apiName" to apiName,
                            "requestDate" to apiSignatureEntity.requestDate,
                            "signature" to apiSignatureEntity.signature,
                            "requestId" to requestId
                        )
                    )
                } else {
                    // Nothing is sent back in this case, so the page's request with this requestId
                    // stays unanswered.
                    println("WebView apiSignature evaluateJavascript - apiSignatureEntity is null")
                }
            }
            "getToken" -> {
                // Both tokens are read from EncryptSettingsHelper anew on each request; by this
                // point webViewSetup has already checked the page's origin.
                tellToWeb(
                    webView,
                    "getToken",
                    mapOf<String, Any?>(
                        "accessToken" to EncryptSettingsHelper.readString(EncryptSettingsHelper.Key.AccessToken),
                        "refreshToken" to EncryptSettingsHelper.readString(EncryptSettingsHelper.Key.RefreshToken),
                        "requestId" to requestId
                    )
                )
            }
            "getCurrentLanguage" -> {
                val lang = LanguageHelper.config.languageFlow.value
                // Maps the current language to the page's code, so Language.TC gives "tc"; with no
                // language set, an empty string is sent.
                val langValue = when (lang) {
                    Language.EN -> "en"
                    Language.SC -> "sc"
                    Language.TC -> "tc"
                    null -> ""
                }
                tellToWeb(
                    webView,
                    "getCurrentLanguage",
                    mapOf<String, Any?>(
                        "requestId" to requestId,
                        "language" to langValue
                    )
                )
            }
            "pageState" -> {
                // A missing isReady counts as false, so a pageState message without it marks the
                // page as not loaded.
                val isReady = jsonObject?.get("isReady")?.asBoolean ?: false
                // This is the state that webViewSetup received as loading; it is set in both
                // directions, so a later pageState can clear readiness.
                loaded.value = isReady
            }
            // Events not answered here are passed on to the view model.
            else -> vg.createInput(
                UserWebBridgeViewModel.UserWebBridgeInput.BridgeEvent(p)
            )
        }
    }
}

/*
 * Decides whether a URL about to load in a web view is an Error.aspx page. If it is, it builds a
 * payment result URL that carries the original query plus member, session, device, language and
 * platform details. The result is a Pair: true with the new URL, or false with the input
 * unchanged. The dependencies come from WebViewLogic's lazy members, and a missing logged-in
 * member raises RequireLoginException.
 */
package com.dalnenia.shkmalls.share.helper

import com.eygraber.uri.Uri
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.setting.toDisplayName
import com.dalnenia.shkmalls.share.extension.toUriBuilder
import com.dalnenia.shkmalls.share.helper.setting.EncryptSettingsHelper
import com.dalnenia.shkmalls.share.logic.webview.WebViewLogic
import app.config.BuildConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.userdata.RequireLoginException

class WebviewHelper: KoinComponent {
    val webViewLogic: WebViewLogic by inject()

    fun resolveErrorRedirect(originalUrl: String): Pair<Boolean, String> = with(webViewLogic) {
        // Error page URLs are redirected to the payment result page with the member's details
        if (Regex("https?://.+?/Error.aspx\\?.+").matches(originalUrl)) {
            // Keeps only the text between the first and second "?", which is copied in front of
            // the added parameters.
            val originalQuery = originalUrl.split("?")[1]
            // The R value is sent again as lowercase r, or as an empty string when it is absent.
            val r = Uri.parse(originalUrl).getQueryParameter("R") ?: ""
            val memberId = userLogic.value.userDataStore.user.value?.memberId ?: throw RequireLoginException(" required login")
            // This local shadows the receiver's scope for the rest of the block.
            val scope = scope.get<BuildConfig>()
            // Falls back to TC when no language has been set.
            val language = languageSetting.value.languageFlow.value ?: Language.TC
            val verifyToken = EncryptSettingsHelper.readString(EncryptSettingsHelper.Key.KsVerifyToken)
            val paymentResultUrl = scope.ksConfig.ksRedirectPath.toUriBuilder()
                .appendPath("payment")
                .appendPath("result")
                .build().toString()
            // The original query parameters come first and the appended ones follow in this order.
            // advid is always empty.
            val redirectUrl = "$paymentResultUrl?$originalQuery".toUriBuilder()
                .appendQueryParameter("r", r)
                .appendQueryParameter("vid", memberId)
                .appendQueryParameter("membertoken", loginTokenDataHelper.value.getKsAccessToken())
                .appendQueryParameter("verifytoken", verifyToken)
                .appendQueryParameter("advid", "")
                .appendQueryParameter("did", memberDataLogic.value.getOrCreateDeviceId())
                .appendQueryParameter("lang", language.defaultLanguageCode())
                .appendQueryParameter("platform", scope.deviceConfig.type.toDisplayName())
                .build()
                .toString()
            Pair(true, redirectUrl)
        } else {
            Pair(false, originalUrl)
        }
    }
}

package com.dalnenia.shkmalls.ui.screen.brand

import android.webkit.WebResourceRequest
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import android.webkit.WebView
import app.theme.Dimens

//Brand WebView item
internal fun BrandWebViewItem(
    urlOverrideHandler: (WebResourceRequest) -> Boolean,
    text: String
): @Composable LazyItemScope.() -> Unit = {
    AndroidView(factory = remember(urlOverrideHandler) { { context: android.content.Context -> WebView(context).apply { webViewClient = UrlOverrideWebViewClient(urlOverrideHandler); webChromeClient = PartnerWebChromeClient() } } },
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        update = remember(text) { { wv: WebView -> if (text.startsWith("https://")) wv.loadUrl(text) else wv.loadDataWithBaseURL(null, text, "text/html; charset=utf-8", "utf8", null) } }
    )
    Spacer(modifier = Modifier.size(Dimens.sectionSpacing))
}

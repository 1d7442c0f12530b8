package com.dalnenia.shkmalls.utils

import android.webkit.CookieManager

/** The WebView cookie store that the app clears. */
object EmptyResultUtils {
    val cookieManager: CookieManager get() = CookieManager.getInstance()
}

package com.dalnenia.shkmalls.ui.base.screen

import android.webkit.WebChromeClient

/**
 * Overrides nothing, so the WebView gets the default WebChromeClient behaviour.
 */
class InAppBrowserWebChromeClient : WebChromeClient() {

}

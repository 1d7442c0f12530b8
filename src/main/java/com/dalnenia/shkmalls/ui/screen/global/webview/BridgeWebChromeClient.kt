/*
 * Supplies a WebChromeClient that overrides nothing, so the WebView keeps its default chrome
 * behaviour.
 */
package com.dalnenia.shkmalls.ui.screen.global.webview

import android.webkit.WebChromeClient

class BridgeWebChromeClient() : WebChromeClient()

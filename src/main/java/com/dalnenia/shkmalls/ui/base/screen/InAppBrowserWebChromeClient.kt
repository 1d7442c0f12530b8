/*
 * Plugs into the WebView with the default WebChromeClient behaviour unchanged.
 */
package com.dalnenia.shkmalls.ui.base.screen

import android.webkit.WebChromeClient

class InAppBrowserWebChromeClient() : WebChromeClient()

/*
 * A WebChromeClient with no overrides, so WebView's default behaviour applies.
 */
package com.dalnenia.shkmalls.ui.screen.brand

import android.webkit.WebChromeClient

class BrandDetailWebChromeClient : WebChromeClient()

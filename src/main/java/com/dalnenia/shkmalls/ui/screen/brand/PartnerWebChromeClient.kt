/*
 * Plain WebChromeClient subclass that adds no overrides.
 */
package com.dalnenia.shkmalls.ui.screen.brand

import android.webkit.WebChromeClient

class PartnerWebChromeClient : WebChromeClient()

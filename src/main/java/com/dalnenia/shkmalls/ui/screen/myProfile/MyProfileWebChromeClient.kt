/*
 * Subclasses WebChromeClient with no overrides, so every callback keeps platform behavior.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile

import android.webkit.WebChromeClient

class MyProfileWebChromeClient : WebChromeClient()

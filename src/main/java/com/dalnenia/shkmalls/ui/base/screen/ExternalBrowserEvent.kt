package com.dalnenia.shkmalls.ui.base.screen

/**
 * Holds the URL to open outside the app with ACTION_VIEW.
 */
class ExternalBrowserEvent(val url: String)

package com.dalnenia.shkmalls.ui.base.screen

/**
 * Holds the URL to open outside the app with ACTION_VIEW. As a data class, two events with the same
 * url compare equal.
 */
data class ExternalBrowserEvent(val url: String)

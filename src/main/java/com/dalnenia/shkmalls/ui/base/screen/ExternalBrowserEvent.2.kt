package com.dalnenia.shkmalls.ui.base.screen

/**
 * As a data class, two events with the same url compare equal.
 */
data class ExternalBrowserEvent(
    val url: String
)

package com.dalnenia.shkmalls.ui.base.home.nestedscroll

/** Where the home screen's nested scroll stands, as HomeNestScrollLayout reports it. */
enum class NestedScrollState {
    COLLAPSED,
    EXPANDED,
    PULL_TO_REFRESH,
    SCROLLING
}

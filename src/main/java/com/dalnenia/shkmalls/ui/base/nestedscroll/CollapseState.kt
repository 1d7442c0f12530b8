package com.dalnenia.shkmalls.ui.base.nestedscroll

/** Where NestedScrollLayout's top content stands between collapsed and expanded. */
enum class CollapseState {
    COLLAPSED,
    EXPANDED,
    SCROLLING
}

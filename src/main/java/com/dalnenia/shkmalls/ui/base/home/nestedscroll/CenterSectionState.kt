package com.dalnenia.shkmalls.ui.base.home.nestedscroll

/** Where the home screen's centre section stands between its collapsed and expanded heights. */
enum class CenterSectionState {
    COLLAPSED,
    EXPANDED,
    SCROLLING
}

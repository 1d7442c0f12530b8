/*
 * Wraps the one BookmarkTab argument, which bookmarkTabNavType parses and stores.
 */
package com.dalnenia.shkmalls.navigation

import com.dalnenia.shkmalls.ui.screen.myProfile.bookmark.BookmarkTab

class MyBookmarkListScreenDestination {

    companion object

    data class MyBookmarkListScreenArgs(
        val bookmarkTab: BookmarkTab,
    )
}

/*
 * Lists the two bookmark tabs, and values() returns them in this order.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.bookmark

enum class BookmarkTab {
    REWARDS,
    SHOPS
}

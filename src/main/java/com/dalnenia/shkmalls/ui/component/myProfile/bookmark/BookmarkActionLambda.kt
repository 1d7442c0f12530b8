/*
 * A function object taking a shop id and a bookmark flag; invoking it does nothing.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.bookmark

internal class BookmarkActionLambda : (Int, Boolean) -> Unit {
    override fun invoke(shopId: Int, isBookmarked: Boolean) {
    }
}

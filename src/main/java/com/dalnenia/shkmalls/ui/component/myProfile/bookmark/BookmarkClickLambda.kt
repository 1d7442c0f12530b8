/*
 * A function object taking a shop id; invoking it does nothing.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.bookmark

internal class BookmarkClickLambda : (Int) -> Unit {
    override fun invoke(shopId: Int) {
    }

}

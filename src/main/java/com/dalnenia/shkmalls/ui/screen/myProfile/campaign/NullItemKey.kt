/*
 * Key function that returns null for every item, whatever is passed in.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

object NullItemKey : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}

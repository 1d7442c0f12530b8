/*
 * Key function that returns null for every argument it receives.
 */
package com.dalnenia.shkmalls.ui.screen.payment

object ItemKeyDefault : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}

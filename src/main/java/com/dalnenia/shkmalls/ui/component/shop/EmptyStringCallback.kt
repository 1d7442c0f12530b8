/*
 * A (String) -> Unit function object that ignores every string passed in.
 */
package com.dalnenia.shkmalls.ui.component.shop

class EmptyStringCallback : (String) -> Unit {
    override fun invoke(value: String) {
        // Do nothing
    }
}

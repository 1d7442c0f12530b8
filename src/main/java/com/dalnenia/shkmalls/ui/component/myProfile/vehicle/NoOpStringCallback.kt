/*
 * Declares a private string callback that ignores its argument and does nothing.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.vehicle

private object NoOpStringCallback : (String) -> Unit {
    override fun invoke(text: String) = Unit
}

/*
 * Works as the (String, Int) selection callback, writing the chosen id into selectedState and
 * ignoring the index.
 */
package com.dalnenia.shkmalls.ui.component.parking.redeemByPoint

import androidx.compose.runtime.MutableState

internal class RedeemByPointIdSetter(
    private val selectedState: MutableState<String>,
) : (String, Int) -> Unit {
    override fun invoke(id: String, index: Int) {
        selectedState.value = id
    }
}

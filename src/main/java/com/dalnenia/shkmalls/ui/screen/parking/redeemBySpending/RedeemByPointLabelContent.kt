/*
 * Shows labelState's text as body text and recomposes when it changes. As a RowScope extension, it
 * can only be called inside a Row.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemBySpending

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.dalnenia.shkmalls.ui.base.text.Body2Text

internal class RedeemByPointLabelContent(
    private val labelState: State<String>
) {
    @Composable
    operator fun RowScope.invoke() {
        Body2Text(text = labelState.value)
    }
}

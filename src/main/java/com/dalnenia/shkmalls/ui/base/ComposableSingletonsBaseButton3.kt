/*
 * Composes a full-width TertiaryLargeButton labelled "Test" with enableUnderline set to true and
 * keepLoading set to false. The fillMaxWidth modifier is built in a local first and then passed by
 * name with the empty click handler.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal object ComposableSingletonsBaseButton3 : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ): Unit {
        val modifier = Modifier.fillMaxWidth()
        TertiaryLargeButton(
            onClick = {},
            text = "Test",
            modifier = modifier,
            composer = p1,
            frame = 3510,
            enableUnderline = true,
            keepLoading = false
        )
    }
}

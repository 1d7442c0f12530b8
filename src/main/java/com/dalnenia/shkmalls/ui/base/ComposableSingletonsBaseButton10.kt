/*
 * Composes a full-width SecondaryLargeButton labelled "Test" whose onClick does nothing. It uses
 * named arguments, so the call does not depend on the order of the parameters.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal object ComposableSingletonsBaseButton10 : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ): Unit {
        SecondaryLargeButton(
            text = "Test",
            onClick = {},
            modifier = Modifier
                .fillMaxWidth(),
            composer = p1,
            frame = 438
        )
    }
}

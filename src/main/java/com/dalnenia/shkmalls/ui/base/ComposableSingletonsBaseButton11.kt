/*
 * Composes a SecondarySmallButton labelled "Test" with an empty onClick. It passes the plain
 * Modifier, so no size constraints are added from here.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal object ComposableSingletonsBaseButton11 : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ): Unit {
        SecondarySmallButton(
            text = "Test",
            onClick = {},
            modifier = Modifier,
            composer = p1,
            frame = 438
        )
    }
}

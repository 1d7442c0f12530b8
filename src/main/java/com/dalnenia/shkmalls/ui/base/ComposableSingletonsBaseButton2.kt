/*
 * Composes a PrimarySmallButton with an empty onClick and a null modifier, passing the caller's
 * Composer through unchanged.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.Composer

internal object ComposableSingletonsBaseButton2 : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ): Unit {
        PrimarySmallButton(
            onClick = {},
            modifier = null,
            composer = p1,
            frame = 432
        )
    }
}

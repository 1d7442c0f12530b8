/*
 * Composes a full-width PrimaryLargeButton with an empty click handler. Its arguments are passed
 * by position, so the boolean, int and null values take their meaning from the order of
 * PrimaryLargeButton's parameter list, and reordering that list would change this call.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal object ComposableSingletonsBaseButton1 : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ): Unit {
        PrimaryLargeButton(
            Modifier
                .fillMaxWidth(),
            {},
            true,
            0,
            null,
            null,
            false,
            p1,
            100691382
        )
    }
}

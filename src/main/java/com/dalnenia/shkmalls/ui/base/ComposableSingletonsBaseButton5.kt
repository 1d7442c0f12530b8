/*
 * Composes a full-width UploadReceiptsLargeButton with an empty click handler. It passes null,
 * true and false by position, so their meaning depends on the order of UploadReceiptsLargeButton's
 * parameters.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal object ComposableSingletonsBaseButton5 : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ): Unit {
        UploadReceiptsLargeButton(
            Modifier
                .fillMaxWidth(),
            {},
            null,
            true,
            false,
            p1,
            25014
        )
    }
}

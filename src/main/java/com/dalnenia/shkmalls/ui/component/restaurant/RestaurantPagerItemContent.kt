/*
 * Fills each lazy item it is called for with a full-width NoAnyResult view, passing on the
 * noAnyResult flag set when the instance was built.
 */
package com.dalnenia.shkmalls.ui.component.restaurant

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class RestaurantPagerItemContent(
    private val noAnyResult: Boolean,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        NoAnyResult(
            modifier = Modifier.fillMaxWidth(),
            noAnyResult = noAnyResult,
        )
    }
}

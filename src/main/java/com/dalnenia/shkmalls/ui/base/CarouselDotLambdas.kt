/*
 * Stacks both carousel dot composables in a column with 4 dp between them. Each gets 4 and a
 * lambda that always returns 0.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.unit.dp

internal val carouselDotLambda: @Composable @UiComposable () -> Unit = {
    Column(Modifier, Arrangement.spacedBy(4.dp), Alignment.Start) {
        CarouselDot(4, { 0 })
        // The sized variant also sets each dot to 8 dp wide and 4 dp high.
        SizedCarouselDot(4, { 0 }, dotWidth = 8.dp, dotHeight = 4.dp)
    }
}

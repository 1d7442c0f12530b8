/*
 * Shows carouselBanner with a fixed title at full width, inset 16 dp on every side, with a click
 * handler that does nothing.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PreviewCarouselBannerContent(private val title: String) {
    @Composable
    fun Content() {
        carouselBanner(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            onClick = {},
            title = title,
        )
    }
}

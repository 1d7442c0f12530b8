/*
 * Holds a composable lambda that renders one ShopLogoNameItem across the full available width,
 * with fixed sample text, the carpark flag set and skeleton mode on.
 */
package com.dalnenia.shkmalls.ui.component.shop

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The shop name string keeps its trailing space as written.
 */
internal val shopLogoNameItemLambda: @Composable () -> Unit = {
    ShopLogoNameItem(
        modifier = Modifier.fillMaxWidth(),
        detail = "",
        description = "Lorem ipsum dolor sit amet consectetur. Tempus aliquam venenatis pharetra",
        shopCarpark = true,
        skeleton = true,
        shopName =
            "Tempus aliquam venenatis pharetra quisque egestas "
    )
}

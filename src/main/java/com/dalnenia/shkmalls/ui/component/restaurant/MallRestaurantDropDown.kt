/*
 * Renders AllMallDropDownListView across the full width with fixed arguments and an empty
 * callback, so selections trigger nothing.
 */
package com.dalnenia.shkmalls.ui.component.restaurant

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun MallRestaurantDropDown() {
    AllMallDropDownListView(
        Modifier.fillMaxWidth(),
        null,
        640,
        emptyMap()
    ) {}
}

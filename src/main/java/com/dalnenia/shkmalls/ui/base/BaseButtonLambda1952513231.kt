/*
 * Renders one IconBorderButton padded 8 dp above and below, with an empty lambda and true.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun `lambda-1952513231`() {
    IconBorderButton(
        Modifier.padding(vertical = 8.dp),
        {}, true
    )
}

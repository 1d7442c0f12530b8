/*
 * Renders one IconTextButton with 8 dp of vertical padding and an empty lambda.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun `lambda-7`() {
    IconTextButton(
        Modifier.padding(vertical = 8.dp),
        {}
    )
}

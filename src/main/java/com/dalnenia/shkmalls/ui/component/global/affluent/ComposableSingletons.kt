/*
 * Holds composable lambdas that each render one badge or tag with a bare Modifier.
 */
package com.dalnenia.shkmalls.ui.component.global.affluent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

val firstPreview = @Composable {
    vipBadge(modifier = Modifier)
}

val secondPreview = @Composable {
    memberBadge(modifier = Modifier)
}

val thirdPreview = @Composable {
    vipTag(modifier = Modifier)
}

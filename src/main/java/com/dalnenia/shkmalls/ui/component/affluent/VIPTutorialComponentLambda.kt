/*
 * Provides a composable lambda that renders VIPTutorialCard with a default modifier, false and an
 * empty item list.
 */
package com.dalnenia.shkmalls.ui.component.affluent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public object VIPTutorialComponentLambda {
    public val emptyTutorialCard: @Composable () -> Unit = {
        VIPTutorialCard(
            Modifier,
            false,
            emptyList()
        )
    }
}

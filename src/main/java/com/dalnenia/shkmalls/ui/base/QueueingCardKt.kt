package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * The click callback is a remembered no-op, so the same lambda instance survives recomposition.
 */
val queueingCardLambda: @Composable () -> Unit = {
    QueueingCard(
        Modifier.fillMaxWidth(),
        remember { {} }
    )
}

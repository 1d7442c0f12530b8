/*
 * Composes a sample BaseAlertDialogWithActions with a literal title and a long literal message,
 * using R.string.yes and R.string.no as the button labels. Both onConfirm and onDismiss are empty,
 * so neither button changes any state.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.Composer
import com.dalnenia.shkmalls.R

internal object ComposableSingletonsBaseAlertDialogLambda19050591 : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ): Unit {
        BaseAlertDialogWithActions(
            title = "This is title",
            content = "This is message, a very very very very very very very long message",
            confirmTextId = R.string.yes,
            dismissTextId = R.string.no,
            onConfirm = {},
            onDismiss = {},
            composer = p1,
            frame = 224694
        )
    }
}

/*
 * Composes a sample BaseAlertDialog with a literal title, body and confirm label. Its onConfirm is
 * an empty lambda, so pressing confirm changes nothing.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.Composer

internal object ComposableSingletonsBaseAlertDialogLambda1638712967 : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ): Unit {
        BaseAlertDialog(
            title = "Notice",
            content = "The Point Niubility.",
            confirmText = "OK",
            onConfirm = {},
            composer = p1,
            frame = 3510
        )
    }
}

/*
 * Supplies a prebuilt composable lambda for any slot typed @Composable () -> Unit.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.Composable
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body1Text

/**
 * As an object, it builds the lambda once and hands out that same instance.
 */
object BaseAlertDialogOkText {
    /**
     * Shows R.string.ok, localized at composition, in Body1Text style.
     */
    val `instance`: @Composable () -> Unit = {
            Body1Text(
        text = androidx.compose.ui.res.stringResource(
                id = R.string.ok
            ),

        )
    }
}

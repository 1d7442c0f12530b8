/*
 * Provides a composable lambda that shows the welcome string resource in the H3 heading style.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.Composable
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.H3Text

object BaseAlertDialogWelcomeTitle {
    /**
     * The text is resolved by stringResource during composition, so it follows the current locale.
     */
    val `instance`: @Composable () -> Unit = {
            H3Text(
        text = androidx.compose.ui.res.stringResource(
                id = R.string.welcome
            ),

        )
    }
}

/*
 * Provides a composable lambda that shows the account-closure success string as body text.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.Composable
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body1Text

object BaseAlertDialogAccountClosureText {
    /**
     * The string is resolved by stringResource during composition, so it follows the current
     * locale.
     */
    val `instance`: @Composable () -> Unit = {
            Body1Text(
        text = androidx.compose.ui.res.stringResource(
                id = R.string.account_closure_success_content
            ),

        )
    }
}

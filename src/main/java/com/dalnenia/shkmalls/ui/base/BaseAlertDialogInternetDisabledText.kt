/*
 * Provides a composable lambda that shows the internet-disabled string resource as body text.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.Composable
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body1Text

object BaseAlertDialogInternetDisabledText {
    /**
     * The text is resolved by stringResource during composition, so it follows the current locale.
     */
    val `instance`: @Composable () -> Unit = {
            Body1Text(
        text = androidx.compose.ui.res.stringResource(
                id = R.string.internet_disabled
            ),

        )
    }
}

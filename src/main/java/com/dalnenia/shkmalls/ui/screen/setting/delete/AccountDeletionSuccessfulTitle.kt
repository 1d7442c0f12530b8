/*
 * Draws the headline of the deletion result screen by passing the heading string to the shared
 * ActionSuccessScreenTitle at full width.
 */
package com.dalnenia.shkmalls.ui.screen.setting.delete

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.component.setting.ActionSuccessScreenTitle

/**
 * Success headline for the account deletion result screen.
 *
 */
object AccountDeletionSuccessfulTitle {
    @Composable
    operator fun invoke() {
        // The title is resolved with stringResource during composition, so it follows the current
        // locale.
        ActionSuccessScreenTitle(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(id = R.string.account_deletion_success_heading),
        )
    }
}

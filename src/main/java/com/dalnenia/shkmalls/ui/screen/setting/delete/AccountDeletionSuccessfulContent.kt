/*
 * Shows the result screen after account deletion: a centered column holding a top spacer, a
 * success icon, a secondary heading and a centered body text. The column fills the screen, is
 * padded horizontally by ContentPadding, and spaces its children by that same value, so every gap
 * between children is equal.
 */
package com.dalnenia.shkmalls.ui.screen.setting.delete

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2Text

/**
 * Success screen content after confirmed account deletion.
 *
 */
object AccountDeletionSuccessfulContent {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = Dimens.ContentPadding),
            verticalArrangement = Arrangement.spacedBy(space = Dimens.ContentPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Size is set before padding, so the spacer's outer box stays 32dp whatever
            // paddingValues holds. The column still adds ContentPadding after it.
            Spacer(modifier = Modifier.size(32.dp).padding(paddingValues))
            Image(
                painter = painterResource(R.drawable.ic_success),
                contentDescription = "success icon",
            )

            // This uses the secondary success string. AccountDeletionSuccessfulTitle shows
            // account_deletion_success_heading.
            H2Text(text = stringResource(R.string.account_deletion_success_secondary))

            // Explanation body
            Body2Text(
                text = stringResource(R.string.account_deletion_success_body),
                textAlign = TextAlign.Center,
            )
        }
    }
}

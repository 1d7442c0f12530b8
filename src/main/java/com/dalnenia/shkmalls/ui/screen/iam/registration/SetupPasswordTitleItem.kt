/*
 * Renders the password setup title as one lazy list row through H2Text, filling the row's width
 * with the theme's horizontal and vertical padding around it. The text comes from a string
 * resource, so it follows the device locale, and it is passed a limit of one line.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.H2Text
import app.theme.Dimens

object SetupPasswordTitleItem {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        H2Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding),
            text =  stringResource(R.string.iam_setup_password_title),
            maxLines = 1
        )
    }
}

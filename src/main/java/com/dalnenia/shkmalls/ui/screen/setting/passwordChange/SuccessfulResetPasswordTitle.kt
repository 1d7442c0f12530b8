/*
 * Shows the title of the password-reset success screen by passing a string resource to the shared
 * ActionSuccessScreenTitle. It is stretched to full width and inset by the same horizontal padding
 * as the success content's texts.
 */
package com.dalnenia.shkmalls.ui.screen.setting.passwordChange

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.component.setting.ActionSuccessScreenTitle
import app.theme.Dimens

@Composable
fun SuccessfulResetPasswordTitle() {
    ActionSuccessScreenTitle(
        title = stringResource(id = R.string.resetAccountSuccessMaskedTitle),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.horizontalPadding)
    )
}

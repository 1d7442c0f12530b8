/*
 * Renders a heading block for use inside a lazy list: one full-width H2 title, capped at one line
 * and loaded from a string resource, with the same section spacing above and below it.
 */
package com.dalnenia.shkmalls.ui.screen.setting.passwordChange

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.H2Text
import app.theme.Dimens

@Composable
fun LazyItemScope.ResetPasswordScreenItem() {
    Spacer(modifier = Modifier.size(Dimens.sectionSpacing))
    H2Text(
        text = stringResource(R.string.resetPasswordScreenEnterConfirmNewPasswordTitle),
        modifier = Modifier.fillMaxWidth(),
        maxLines = 1,
    )
    Spacer(modifier = Modifier.size(Dimens.sectionSpacing))
}

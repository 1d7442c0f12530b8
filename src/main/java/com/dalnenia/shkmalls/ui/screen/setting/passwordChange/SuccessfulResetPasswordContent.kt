/*
 * Lays out the confirmation shown after a password reset as a single column: a success image, then
 * a centred heading, then a centred body message. The caller passes in padding, and the column
 * adds its own top gap on top of it, so nothing here handles scrolling or state.
 */
package com.dalnenia.shkmalls.ui.screen.setting.passwordChange

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2Text
import app.theme.Dimens

@Composable
fun SuccessfulResetPasswordContent(paddingValues: PaddingValues) {
    // Caller padding is applied first and the top gap second, so the extra gap begins below the
    // reserved area. spacedBy puts a horizontalPadding-sized gap between neighbouring children,
    // reusing that dimension vertically.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(top = Dimens.sectionSpacing),
        verticalArrangement = Arrangement.spacedBy(Dimens.horizontalPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With no size modifier, the image takes the drawable's intrinsic size and is centred by
        // the column's alignment.
        Image(
            painter = painterResource(id = R.drawable.screen_transaction_success_icon),
            contentDescription = "successful icon"
        )
        // Each text fills the width and is then inset by horizontalPadding, so TextAlign.Center
        // centres wrapped lines within that inset band.
        H2Text(
            text = stringResource(R.string.resetAccountSuccessThankYouTitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.horizontalPadding),
            textAlign = TextAlign.Center
        )
        Body2Text(
            text = stringResource(R.string.resetAccountSuccessContent),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.horizontalPadding),
            textAlign = TextAlign.Center
        )
    }
}

/*
 * Builds the success screen's top app bar, whose title slot shows a centred payment message on a
 * white bar.
 */
package com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.result

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dalnenia.shkmalls.R
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.ui.base.text.Body1Text

internal val successScreenLambda: @Composable () -> Unit = {
    Body1Text(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.sectionSpacing),
        stringResource(R.string.your_payment_has_been_progressed),
        TextAlign.Center,
        1,
        AppColors.Black
    )
}

/**
 * successScreenLambda fills TopAppBar's first parameter, the title, so the message sits inside the
 * bar and not in the screen body.
 */
internal val appBarLambda: @Composable () -> Unit = {
    TopAppBar(successScreenLambda, backgroundColor = AppColors.White)
}

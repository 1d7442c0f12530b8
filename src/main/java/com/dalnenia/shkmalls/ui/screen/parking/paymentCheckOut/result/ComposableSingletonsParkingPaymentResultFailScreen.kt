/*
 * Holds the failed-payment body as a composable lambda that takes padding: a centred column with
 * an error image, a title and a message, separated by spacers.
 */
package com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.result

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import com.dalnenia.shkmalls.R
import app.theme.Dimens
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText

/**
 * The passed padding is applied before the horizontal content padding, so on the left and right
 * both amounts add up.
 */
internal val failScreenLambda: @Composable (PaddingValues) -> Unit = { paddingValues ->
        Column(
            Modifier
                .fillMaxWidth()
                .padding(paddingValues)
                .padding(horizontal = Dimens.contentPadding),
            Arrangement.Top,
            Alignment.CenterHorizontally
        ) {
            // size sets both width and height, and in this column only the height adds vertical
            // space.
            Spacer(Modifier.size(Dimens.sectionSpacing))
            Image(
                painterResource(R.drawable.img_error),
                ""
            )
            // A spacer with no size but 12.dp padding on every side takes 24.dp of height, 12
            // above and 12 below.
            Spacer(Modifier.padding(12.dp))
            H2RobotoText(
                Modifier.fillMaxWidth(),
                stringResource(R.string.payment_completed_title_failed),
                TextAlign.Center
            )
            // Padding on all sides again doubles the gap here, to twice Dimens.contentPadding.
            Spacer(Modifier.padding(Dimens.contentPadding))
            Body2Text(
                Modifier.fillMaxWidth(),
                stringResource(R.string.parking_payment_fail_msg),
                TextAlign.Center
            )
        }

}

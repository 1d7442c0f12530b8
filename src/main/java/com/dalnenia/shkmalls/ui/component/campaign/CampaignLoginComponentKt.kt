/*
 * Renders the campaign screen's not-logged-in state as a horizontally centered stack: an
 * illustration, a single-line message and a large primary button. The caller supplies the layout
 * modifier and the click action. The component holds no state and only forwards the button tap to
 * onButtonClick.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.TextThemeFonts
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.base.text.H2Text

@Composable
fun CampaignLoginComponent(
    modifier: Modifier,
    onButtonClick: () -> Unit
){

    // Only this outer column gets the caller's modifier. The children start from a fresh Modifier,
    // so the caller's sizing or padding is not applied to them again.
    Column(modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally) {
        Image(
            painter = painterResource(R.drawable.campaign_no_logined),
            contentDescription = "no login",
            alignment = Alignment.Center
        )
        // This gap and the one below are the same large spacing, so image, message and button are
        // evenly separated.
        Spacer(modifier = Modifier.size(TextThemeFonts.Dimens.AppSpacingLarge))
        // The message is kept to a single line, so text too long for the width is cut off.
        H2Text(
            text = stringResource(R.string.campaign_no_login), modifier = Modifier.padding(horizontal = TextThemeFonts.Dimens.AppSpacingLarge),
            textAlign = TextAlign.Center,
            maxLines = 1
        )
        Spacer(modifier = Modifier.size(TextThemeFonts.Dimens.AppSpacingLarge))
        // Inside the button, 46dp of padding sits on each side of the label and 14dp above and
        // below it.
        PrimaryLargeButton(
            modifier = Modifier,
            text = stringResource(R.string.back_to_login_message),
            enabled = true,
            maxLines = 1,
            onClick = onButtonClick,
            contentPadding = PaddingValues(
                start = 46.dp,
                top = 14.dp,
                end = 46.dp,
                bottom = 14.dp
            )
        )
    }
}

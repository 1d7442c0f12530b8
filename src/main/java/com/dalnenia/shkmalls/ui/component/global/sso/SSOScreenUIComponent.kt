/*
 * Lays out the single sign-on confirmation card in Compose; it holds no state, so the caller owns
 * the loading flag and both actions. The confirm button runs userAction, the terms link runs
 * actionCallback, and title only fills the body text.
 */
package com.dalnenia.shkmalls.ui.component.global.sso

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.base.TextLink
import app.theme.AppColors
import app.theme.Dimens

/**
 * The single sign-on card: logo, title, a body naming the third-party app, a confirm button
 * (spinner while [loading]) and the terms link. Laid out as the card of termsdialog.TermsDialog
 * (decompiled), which SsoScreenLambda calls under this name.
 */
@Composable
fun SSOSuccessfullyLoginCard(
    modifier: Modifier,
    title: String?,
    userAction: () -> Unit,
    actionCallback: () -> Unit,
    loading: Boolean,
) {
    // The white surface takes its size and placement from the caller's modifier.
    Surface(modifier = modifier, color = AppColors.White) {
        // Large padding on the start, end and bottom sides, but medium on the top, so the logo
        // sits closer to the card's top edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Dimens.paddingLarge, top = Dimens.paddingMedium, end = Dimens.paddingLarge, bottom = Dimens.paddingLarge),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The logo is fixed at 96 dp whatever the card's width.
            Image(painterResource(R.drawable.logo_icon), "logo", Modifier.size(96.dp))
            Spacer(Modifier.height(Dimens.paddingMedium))
            // Title and body share one column spaced by spacingSmall, centred horizontally.
            Column(Modifier.fillMaxWidth(), Arrangement.spacedBy(Dimens.spacingSmall), Alignment.CenterHorizontally) {
                // The title is 18 sp bold and centred across the full width.
                Text(stringResource(R.string.sso_login_card_title), Modifier.fillMaxWidth(), fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                // The app name fills both places of the body text.
                Text(stringResource(R.string.sso_login_card_body, title.orEmpty(), title.orEmpty()), Modifier.fillMaxWidth(), fontSize = 14.sp, textAlign = TextAlign.Center)
            }
            // Same medium gap as between logo and title, keeping the text block evenly spaced.
            Spacer(Modifier.height(Dimens.paddingMedium))
            Column(Modifier.fillMaxWidth(), Arrangement.spacedBy(Dimens.spacingSmall), Alignment.CenterHorizontally) {
                // The loading flag goes straight to the button's isLoading; the button spans the
                // full width.
                PrimaryLargeButton(Modifier.fillMaxWidth(), userAction, stringResource(R.string.sso_login_card_confirm), isLoading = loading)
                // The link keeps its default modifier, so it does not stretch to the column's
                // width.
                TextLink(onClick = actionCallback, text = stringResource(R.string.sso_login_card_tnc))
            }
        }
    }
}

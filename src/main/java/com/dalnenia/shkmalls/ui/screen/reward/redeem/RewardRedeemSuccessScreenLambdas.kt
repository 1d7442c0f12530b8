/*
 * Supplies two stateless composables whose text all comes from string resources. successBodyLambda
 * stacks a gap, an image, a centered heading and a centered note in a column placed inside the
 * caller's padding. successMessageLambda draws one full-width line of black body text, centered,
 * with fixed padding around it. Neither function takes callbacks, so neither reacts to taps.
 */
package com.dalnenia.shkmalls.ui.screen.reward.redeem

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.SpacerUtils
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText
import app.theme.AppColors
import app.theme.Dimens

@Composable
internal fun successBodyLambda(paddingValues: PaddingValues) {
    // The caller's paddingValues go on first, so everything in the column stays inside the space
    // the caller leaves free.
    Column(
        Modifier
            .padding(paddingValues),
        Arrangement.Top,
        Alignment.CenterHorizontally
    ) {
        // A fixed top gap from Dimens moves the image down from the top of the padded area.
        Spacer(modifier = Modifier.size(Dimens.topSpacing))
        Image(
            painter = painterResource(R.drawable.img_reward_success),
            contentDescription = ""
        )
        // This gap of 12 between image and heading goes through SpacerUtils, unlike the
        // Dimens-based gaps around it.
        SpacerUtils.addSpacer(12, Modifier)
        H2RobotoText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.thanks_for_redeeming_), textAlign = TextAlign.Center,
        )
        // Dimens.textSpacing separates the heading from the note below it.
        Spacer(modifier = Modifier.size(Dimens.textSpacing))
        Body2Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.you_can_check_coupon_s_status_in_my_coupons_),
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
internal fun successMessageLambda() {
    // The Box only places its single child at top start. Because the text fills the width,
    // TextAlign.Center does the visible centering.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The padding of 40dp on each side and 12dp above and below is taken out of the full
        // width, so long text wraps before it reaches the edges.
        Body1Text(
            text = stringResource(R.string.go_to_use_the_coupon),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp, vertical = 12.dp),
            textAlign = TextAlign.Center,
            color = AppColors.Black
        )
    }
}

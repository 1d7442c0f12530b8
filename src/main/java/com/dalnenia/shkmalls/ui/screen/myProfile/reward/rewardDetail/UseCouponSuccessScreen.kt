/*
 * Supplies the top bar and the body of the screen shown after a coupon or voucher scan succeeds.
 * The bar has only its title. The body takes the caller's PaddingValues so that it sits clear of
 * the host's bars. Inside, a header group of a tick and a title sits above a divider and a centred
 * message.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.ExitActionNavBar
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2Text

/**
 * The scan-success screen's bar: the title only; leaving goes through the confirm button or system
 * back, as MyRewardDetailScanResultScreen wires them.
 */
@Composable
fun UseCouponSuccessScreenTopBar() {
    // Both the action and the exit button are switched off here. A change that shows the exit
    // button must also pass a real onClickAction, or tapping it will do nothing.
    ExitActionNavBar(
        title = stringResource(id = R.string.scan_receipt_success_nav_title),
        onClickAction = {},
        showExitButton = false
    )
}

/** The scan-success body: tick, title, divider and the success message (no code to show). */
@Composable
fun UseCouponSuccessScreenContent(paddingValues: PaddingValues) {
    // The caller's padding is applied first and the horizontal padding inside it, so the side
    // insets add up. The 20dp spacing separates the three children: the header group, the divider
    // and the message.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues)
            .padding(horizontal = Dimens.horizontalPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // The tick and title are grouped in their own column so their gap is the 12dp spacer below
        // rather than the outer 20dp spacing.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // size sets both width and height, but inside a column only the height pushes the tick
            // down from the top.
            Spacer(modifier = Modifier.size(Dimens.spacerSize))
            Image(painterResource(id = R.drawable.ic_green_tick), contentDescription = "result image")
            Spacer(Modifier.height(12.dp))
            H2Text(text = stringResource(id = R.string.scan_receipt_success_title))
        }
        GenericDivider()
        // The message is centred and drawn at 18sp in the medium weight, using the font file from
        // resources rather than the theme's family.
        Body2Text(
            text = stringResource(id = R.string.scan_coupon_voucher_success_message),
            textAlign = TextAlign.Center,
            weight = FontWeight.Medium,
            family = FontFamily(Font(R.font.basiercircle_medium)),
            unit = 18.sp,
        )
    }
}

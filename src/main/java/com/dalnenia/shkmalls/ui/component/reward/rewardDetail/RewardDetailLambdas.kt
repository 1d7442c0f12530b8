/*
 * Each value is a parameterless composable that draws one reward-detail piece (banner, heading,
 * body text, button bar, full detail) with fixed arguments and empty callbacks, so none of them
 * holds state or reacts to input.
 */
package com.dalnenia.shkmalls.ui.component.reward.rewardDetail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.H3Text
import kotlinx.datetime.LocalDate
import app.theme.Dimens

/**
 * onClick is a no-op, so a tap on the banner has no effect.
 */
internal val imageLambda: @Composable () -> Unit = {
    RewardDetailBanner(
        modifier = Modifier.fillMaxWidth(),
        url = "https://na.cx/i/g6juDZW.jpg",
        onClick = {}
    )
}

/**
 * Shows only the validity label resource as an H3 heading; no date is filled in.
 */
internal val detailTextLambda: @Composable () -> Unit = {
    H3Text(
        text = stringResource(R.string.validity_label)
    )
}

/**
 * Shows the transaction-number resource in Body1 style, with no number appended.
 */
internal val subtitleTextLambda: @Composable () -> Unit = {
    Body1Text(
        text = stringResource(R.string.transaction_number)
    )
}

/**
 * Bar fixed at 138 dp tall; timeRemain is the literal 999999 and isActive is true.
 */
internal val redeemButtonLambda: @Composable () -> Unit = {
    RewardDetailBottomButtonBar(
        modifier = Modifier.fillMaxWidth().height(138.dp),
        onClick = {},
        timeRemain = 999999,
        isActive = true,
        buttonText = "Redeem",
        isCollectButton = true
    )
}

/**
 * isNextEnabled is false and withdrawRedemptionButtonClick always returns false.
 */
internal val detailLambda: @Composable () -> Unit = {
    RewardDetail(
        modifier = Modifier.fillMaxWidth().padding(
            horizontal = Dimens.horizontalPadding
        ),
        titleText = "dummy title",
        subtitleText = "Original Price: HK$88",
        detailsText = "collect hand lah ar joe",
        imageUrl = "https://na.cx/i/g6juDZW.jpg",
        expiryDate = LocalDate(2023, 3, 4),
        referenceNumber = "1",
        submitBtnClick = {},
        validityText = "collect hand lah ar joe",
        isNextEnabled = false,
        withdrawRedemptionButtonClick = { false }
    )
}

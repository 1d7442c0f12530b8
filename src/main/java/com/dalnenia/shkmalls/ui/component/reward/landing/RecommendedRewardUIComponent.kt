/*
 * Renders a titled bar of reward redemption choices and the price row for a single choice.
 * RedemptionMethodBar puts a heading over a wrapping row, trims the option list to at most two
 * entries and passes them to RedemptionMethodBarItems, which decides which one is last before
 * drawing each. RedemptionOptions draws a point icon, a combined cash-plus-points price and an
 * optional status label chosen by two flags.
 */
package com.dalnenia.shkmalls.ui.component.reward.landing

import model.parking.MenuIcons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.reward.model.RedemptionOption
import app.theme.AppColors
import app.theme.AppFonts
import app.theme.Dimens

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.RedemptionOptions
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.H3Text

/**
 * name becomes the full-width heading, and the heading and the flow row are separated by
 * Dimens.AppSpacing.
 */
@Composable
fun RedemptionMethodBar(modifier: Modifier, name: String, options: List<Any>) {
    Column(
            modifier,
            verticalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        H3Text(
                modifier = Modifier.fillMaxWidth(),
                text = name
        )
        FlowRow(
                modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = Dimens.AppSpacing),
                horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing)
        ) {
            // Only the first two options are shown. With 5 options the sublist holds indices 0 and
            // 1 and hasMore is true. With 2 or fewer options the list passes through unchanged and
            // hasMore is false, so its final entry is flagged as last.
            RedemptionMethodBarItems(options.run { if (this.size <= 2) this else subList(0, 2) }, options.size > 2)
        }
    }
}

/**
 * The options shown in a redemption bar, one price row each; when more options exist than are
 * shown (hasMore), none of them is the last one.
 */
@Composable
private fun RedemptionMethodBarItems(options: List<Any>, hasMore: Boolean) {
    // Each element is cast to RedemptionOption, so an element of any other type throws
    // ClassCastException. With that argument and isLast, the call resolves to the imported
    // RedemptionOptions, not the String overload below.
    options.forEachIndexed { index, option ->
        RedemptionOptions(option as RedemptionOption, isLast = !hasMore && index == options.lastIndex)
    }
}

/**
 * pointAmount may be null for a cash-only price. hasValue and fromProfile both default to false,
 * which selects the first status label.
 */
@Composable
fun RedemptionOptions(pointAmount: String?, cashAmount: String, hasValue: Boolean = false, fromProfile: Boolean = false) {
    Row(
            modifier = Modifier.wrapContentWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        Image(
                painter = painterResource(MenuIcons.RewardPoint.resId),
                contentDescription = "reward_point_icon"
        )
        // For cashAmount "$20" and a null pointAmount the price is just "$20". With pointAmount
        // "300" it becomes "$20 + " followed by R.string.buy_price formatted with "300".
        val price = cashAmount + (if (pointAmount == null) "" else " + " + stringResource(R.string.buy_price, pointAmount))
        Body1Text(
                modifier = Modifier.padding(start = Dimens.AppSpacing),
                text = price,
                color = AppColors.Warning
        )
        // The labels exclude each other. When hasValue is false, the Background-coloured label
        // shows whatever fromProfile is. When hasValue is true and fromProfile is true, the
        // Warning-coloured label shows. When hasValue is true and fromProfile is false, no label
        // shows.
        if (!hasValue) {
            Text(
                    text = stringResource(R.string.purchased_cash_voucher_remaining),
                    modifier = Modifier.padding(start = Dimens.Small),
                    color = AppColors.Background,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = AppFonts.Primary)
            )
        } else if (fromProfile) {
            Text(
                    text = stringResource(R.string.purchased_reward_mall_cash_voucher_remaining),
                    modifier = Modifier.padding(start = Dimens.Small),
                    color = AppColors.Warning,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = AppFonts.Primary)
            )
        }
    }
}

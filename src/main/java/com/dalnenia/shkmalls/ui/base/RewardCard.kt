/*
 * Draws a reward as a tappable card. An optional provider label sits above it, and the card holds
 * an image, the title, an optional validity date, an optional location line and one row per
 * redemption option. RewardCard owns the layout and forwards taps through its two callbacks,
 * passing either the provider id and type or the whole reward. It calls RedemptionOptions once per
 * entry in the reward's option list, telling it whether that entry is the last. RedemptionOptions
 * turns a point and dollar pair into one styled string. PreviewRewardCard feeds two sample options
 * into the preview wrapper and invokes it.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.reward.model.Currency
import app.reward.model.RedeemType
import app.reward.model.RedemptionOption
import app.theme.AppFonts
import theme.AppShapes
import app.theme.AppSpacing
import theme.Background
import theme.PointColor
import theme.TitleColor
import theme.cardInnerPadding
import theme.listSpacing

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.extensions.formatNumber
import com.dalnenia.shkmalls.extensions.toSlashDateString
import com.dalnenia.shkmalls.share.data.home.ProviderType
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.ui.component.home.MerchantLabel
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.utils.ImageConvertHelper

/**
 * Shows one redemption option as an icon beside up to two lines of styled text. isLast defaults to
 * false, so a caller that omits it gets the voucher label appended.
 */
@Composable
fun RedemptionOptions(option: RedemptionOption, isLast: Boolean = false) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = listSpacing)
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(0.dp),
        verticalAlignment = Alignment.Top
    ) {

        Image(
            painter = painterResource(id = R.drawable.reward_redeem_icon),
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .padding(top = 2.dp),
            contentDescription = ""
        )

        // A non-zero dollar amount fills the point-and-dollar format string with both formatted
        // numbers, while a dollar of 0 shows only the formatted points. For example, point 20 with
        // dollar 10 uses the format with both values, and point 500 with dollar 0 shows just the
        // formatted 500.
        val contentStr = if (option.dollar != 0)
            String.format(
                stringResource(id = R.string.reward_detail_point_format),
                formatNumber(option.point),
                formatNumber(option.dollar)
            )
        else
            formatNumber(option.point)

        val merchantName = buildAnnotatedString {
            append(contentStr)
            // The range 0 to the current length covers exactly contentStr at this moment, so this
            // style must be added before the voucher text is appended, or it would spread over the
            // label too.
            addStyle(
                SpanStyle(
                    color = PointColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.fontFamily
                ), 0, this.length
            )

            val voucherName =  "  " + stringResource(id = R.string.reward_detail_voucher)
            // Every option except the last one is followed by the voucher label
            if (!isLast) {
                append(voucherName)
                // The start index is the length after appending minus the label's length, so the
                // smaller style covers only the label, including its two leading spaces.
                addStyle(
                    SpanStyle(
                        color = Background,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.fontFamily
                    ), this.length - voucherName.length, this.length
                )
            }

        }

        // The combined text is cut with an ellipsis after two lines. The Row's IntrinsicSize.Max
        // height makes the Row as tall as its tallest child.
        Text(
            text = merchantName,
            modifier = Modifier
                .padding(start = AppSpacing)
                .fillMaxWidth(),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}


/**
 * The selected flag controls the location row, expanded controls the end date line, and clickable
 * controls only whether the merchant label is shown. The card body stays tappable whatever these
 * flags are. The provider callback defaults to a no-op.
 */
@Composable
fun RewardCard(
    modifier: Modifier,
    reward: Reward,
    selected: Boolean = true,
    expanded: Boolean = true,
    clickable: Boolean = true,
    onClickRewardCard: (rewardContent: Reward) -> Unit,
    onProviderClick: (providerId: Int, providerType: ProviderType) -> Unit = { _, _ -> },
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // When clickable is false, the merchant label is left out altogether rather than shown
        // without a tap handler.
        if (clickable)
            MerchantLabel(
                modifier = Modifier.clickable {
                    onProviderClick.invoke(reward.providerId, reward.providerType)
                },
                name = reward.providerName,
                imageUrl = reward.iconURL
            )

        // Tapping anywhere on the card passes the whole reward to onClickRewardCard, independent
        // of the clickable flag.
        Card(
            modifier = Modifier
                .fillMaxSize()
                .defaultShadow()
                .clickable {
                    onClickRewardCard.invoke(reward)
                },
            shape = AppShapes.medium,
            elevation = 0.dp
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // An aspectRatio of 1.5 makes the image box 1.5 times as wide as it is tall, so a
                // width of 300 dp gives a height of 200 dp. The image is cropped to fill that box.
                Box(
                    modifier = Modifier
                        .background(Color.Transparent)
                        .aspectRatio(1.5f),
                    contentAlignment = Alignment.TopStart
                ) {
                    RemoteImage(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(AppShapes.medium),
                        url = reward.rewardImageURL,
                        contentScale = ContentScale.Crop,
                        imageSize = ImageConvertHelper.SHKImageSize.REWARD
                    )
                }
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth()
                        .padding(all = cardInnerPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    H3Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Max)
                            .padding(bottom = AppSpacing),
                        text = reward.rewardName,
                        color = TitleColor,
                        maxLines = 3
                    )

                    if (expanded) {

                        // A null endDate skips the date line. Otherwise the date is rendered with
                        // toSlashDateString and inserted into the valid-date format string.
                        reward.endDate?.run {
                            val date = String.format(
                                stringResource(R.string.home_page_validDate_format),
                                this.toSlashDateString()
                            )
                            Body2Text(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(IntrinsicSize.Max)
                                    .padding(bottom = cardInnerPadding),
                                text = date,
                                maxLines = 1,
                                color = Background
                            )
                        }

                    }


                    if (selected) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(IntrinsicSize.Max)
                                .padding(bottom = AppSpacing),
                            horizontalArrangement = Arrangement.spacedBy(AppSpacing),
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            // The location icon is drawn whenever selected is true, even if no
                            // text follows it.
                            Image(
                                painter = painterResource(id = R.drawable.myreward_ic_redeemloc),
                                modifier = Modifier.height(IntrinsicSize.Max),
                                contentDescription = ""
                            )

                            val location = reward.location
                            val avaQuantity = reward.availableMallQuantity
                            // More than one available mall shows the count text, so a count of 4
                            // fills the mall listing string with 4. A null, 0 or 1 count falls
                            // back to the first location's mall name. No text is shown if location
                            // is null or empty, or if that name is null.
                            if (avaQuantity != null && avaQuantity > 1) {
                                Body2Text(
                                    text = stringResource(id = R.string.reward_listing_malls, avaQuantity),
                                    maxLines = 1,
                                    color = Background
                                )
                            } else {
                                location?.firstOrNull()?.mallName?.run {
                                    Body2Text(
                                        text = this,
                                        color = Background
                                    )
                                }
                            }
                        }
                    }

                    // isLast is true only for the final index, size minus 1. With two options,
                    // only the first gets the voucher label. An empty list draws no option rows.
                    reward.redemptionOptionList.forEachIndexed { index, it ->
                        RedemptionOptions(it, isLast = (index == (reward.redemptionOptionList.size - 1)))
                    }

                }
            }
        }
    }
}

/**
 * This preview entry builds the wrapper with two points-and-cash options and invokes it at once
 * through the trailing parentheses.
 */
@Preview
@Composable
fun PreviewRewardCard() {
    PreviewRewardCardLambda(
        arrayListOf(
            RedemptionOption(point = 20, dollar = 10, currency = Currency.HKD, optionId = 1, redeemType = RedeemType.POINTS_AND_CASH, isDefaultSelected = true),
            RedemptionOption(point = 200, dollar = 100, currency = Currency.HKD, optionId = 2, redeemType = RedeemType.POINTS_AND_CASH, isDefaultSelected = false),
        )
    )()
}

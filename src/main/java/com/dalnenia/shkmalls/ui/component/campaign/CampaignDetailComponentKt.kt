/*
 * Composable building blocks for a campaign detail screen: a looping banner pager with dots, date
 * rows, a header with a collapsible tag row, a spending target card, a stepped spending progress
 * bar, receipt info, a join-success toast and a can't-join view. ConsumptionTargetCard takes one
 * CampaignCumulativeSpendingProcess and splits it into three parts: each requirement goes to a
 * RedeemProgressCardItem, the current spending and step values go to ConsumptionProgressWidget,
 * and the tnc text goes to ReceiptInfoComponent. CampaignDetailHeader maps tags to display names
 * for MallListTagRow, which draws MallTagView chips and overlays ShowMoreMallButton. All state is
 * local and remembered; callers own the data and callbacks.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import android.webkit.WebResourceRequest
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ContextualFlowRow
import androidx.compose.foundation.layout.ContextualFlowRowOverflow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.layout.onSizeChanged
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRequirementProcess
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRequirementRequired
import com.dalnenia.shkmalls.ui.base.BaseButton
import com.dalnenia.shkmalls.ui.base.CarouselDot
import com.dalnenia.shkmalls.ui.base.text.BodyText
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.HeadlineText
import com.dalnenia.shkmalls.ui.base.text.LabelText
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RewardEventDescriptionWebView
import com.dalnenia.shkmalls.ui.component.home.ImageTitleHeader
import com.dalnenia.shkmalls.utils.UIHelper
import com.dalnenia.shkmalls.utils.rememberLoopingPagerState
import app.theme.AppColors
import app.theme.AppFonts
import app.theme.Dimens
import campaign.CampaignCumulativeSpendingProcess
import campaign.CampaignTag

/**
 * Shows list items in an endless pager, mapping each raw page to a logical index, and reports that
 * index to function whenever it changes.
 */
@Composable
fun CampaignBannerHorizontalPager(
    modifier: Modifier,
    pageCount: Int,
    list: List<Any>,
    function: ((Int) -> Unit)?,
    itemContent: (@Composable (Any) -> Unit)?
) {
    // The pager loops, so pages are offset from startPage and wrapped by pageCount
    val (startPage, pagerState) = UIHelper.rememberLoopingPagerState(pageCount)
    // Holds the logical page index. It starts at 0, so function is called with 0 when the second
    // effect first runs.
    val mutableS = remember { mutableIntStateOf(0) }

    val currentPage = pagerState.currentPage
    LaunchedEffect(currentPage) {
        if (pageCount > 0) {
            // mod stays non-negative for a positive divisor. With startPage 1000 and pageCount 3,
            // page 1004 gives 1 and page 998 gives (-2).mod(3) = 1. The pageCount > 0 check keeps
            // mod from dividing by zero.
            mutableS.intValue = (pagerState.currentPage - startPage).mod(pageCount)
        }
    }
    // Keyed on the logical index rather than the raw page. With a single page every swipe maps to
    // 0, so function is not called again.
    LaunchedEffect(mutableS.intValue) {
        function?.invoke(mutableS.intValue)
    }

    HorizontalPager(state = pagerState, modifier = modifier) {
        // list must hold at least pageCount items, because the wrapped index runs up to pageCount
        // - 1.
        itemContent?.invoke(list[(it - startPage).mod(pageCount)])
    }

    // Dots appear only for two or more pages. The index lambda is read when the dots draw, so they
    // follow swipes without extra state.
    if (pageCount > 1) {
        CarouselDot(
            pageCount,
            { (pagerState.currentPage - startPage).mod(pageCount) },
            Modifier.fillMaxWidth()
        )
    }
}

/**
 * Shows a label and a clickable date with a calendar icon. The whole inner row, icon included,
 * triggers onClickAction.
 */
@Composable
fun CampaignConsumptionDateComponent(
    modifier: Modifier,
    onSelectedDate: () -> String,
    onClickAction: () -> Unit
) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        LabelText(text = stringResource(R.string.label_consumption_date))
        Row(
            Modifier.clickable { onClickAction.invoke() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // onSelectedDate is called twice, once for the text and once for the color. A blank
            // result shows the placeholder string in the hint color, and any other value shows in
            // the primary color.
            BodyText(
                modifier = Modifier.weight(1f),
                text = onSelectedDate.invoke().ifBlank { stringResource(R.string.message_time_of_receipt) },
                textAlign = TextAlign.End,
                color = if (onSelectedDate.invoke()
                        .isBlank()
                ) AppColors.Hint else AppColors.Primary
            )
            Image(painterResource(R.drawable.icon_calendar), "icon_calendar", Modifier.padding(4.dp, 0.dp, 0.dp, 1.dp))
        }
    }
}

/**
 * A null start or end date is formatted into the range string as an empty string.
 */
@Composable
fun CampaignDateComponent(
    modifier: Modifier,
    startDate: String?,
    endDate: String?
) {
    Column(modifier) {
        CaptionText(text = stringResource(R.string.label_campaign_detail), color = AppColors.Gray)
        BodyText(text = stringResource(R.string.message_date_range, startDate.orEmpty(), endDate.orEmpty()))
    }
}

@Composable
fun CampaignDetailHeader(
    modifier: Modifier,
    image: String?,
    title: String?,
    description: String?,
    tagList: List<CampaignTag>
) {
    // Only each tag's display text reaches the tag row.
    val tagNames = tagList.map { it.display }
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Dimens.spacingS)) {
        ImageTitleHeader(Modifier, image, title)
        HeadlineText(text = description.orEmpty())
        MallListTagRow(Modifier, tagNames)
    }
}

/**
 * Draws one step marker: a 16dp circle holding the step label, with the step's amount below it.
 * consumption is the number printed in the circle; ConsumptionProgressWidget passes the 1-based
 * step position here.
 */
@Composable
fun ConsumptionProgressNumWidget(
    consumption: Int,
    achieved: Boolean,
    targetAmount: Int
) {
    val textStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppFonts.primary
    )

    val fillColor = if (achieved) AppColors.Highlight else AppColors.White
    val textColor = if (achieved) AppColors.White else AppColors.Highlight
    // An achieved step is a filled highlight circle with white text. A pending step is white with
    // a 1dp highlight outline and highlight text.
    val modifier = if (achieved) {
        Modifier.background(color = fillColor, shape = RoundedCornerShape(50))
    } else {
        Modifier.background(fillColor, RoundedCornerShape(50)).border(1.dp, AppColors.Highlight, RoundedCornerShape(50))
    }

    Column(
        Modifier
            .width(62.dp)
            .padding(top = Dimens.spacingM),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(modifier.size(16.dp).align(Alignment.CenterHorizontally)) {
            Text(
                text = consumption.toString(),
                modifier = Modifier.align(Alignment.Center),
                color = textColor,
                style = textStyle
            )
        }

        Spacer(Modifier.size(Dimens.spacingXS))

        // Prefixes the amount with a dollar sign, so 500 shows as "$500".
        Text(
            text = "\$$targetAmount",
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = AppColors.Primary,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.primary,
                lineHeight = 16.sp
            )
        )
    }
}

/**
 * Draws the bar's origin: a small highlight dot and the points label. It uses the same 62dp width
 * and top padding as ConsumptionProgressNumWidget, so its label lines up with the step labels.
 */
@Composable
fun ConsumptionProgressStartWidget() {
    Column(
        Modifier
            .width(62.dp)
            .padding(top = Dimens.spacingM),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.size(4.dp))
        Spacer(
            Modifier
                .size(Dimens.spacingS)
                .align(Alignment.CenterHorizontally)
                .background(color = AppColors.Highlight, RoundedCornerShape(50))
        )
        Spacer(modifier = Modifier.size(5.1.dp))
        Text(
            text = stringResource(R.string.label_pts),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = AppColors.Primary,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.primary,
                lineHeight = 16.sp
            )
        )
    }
}

/**
 * Draws a thin progress bar over a row of step markers and slides a cart icon to the end of the
 * filled part. The fill fraction comes from where curConsumption falls among the steps, with each
 * step taking an equal share of the bar.
 */
@Composable
fun ConsumptionProgressWidget(
    modifier: Modifier,
    curConsumption: Int,
    stepConsumption: ArrayList<Int>
) {
    // A leading zero step is drawn by the start widget, not as a numbered step
    val consumption = if (stepConsumption.isNotEmpty() && stepConsumption[0] == 0) {
        // The list is copied before its first element is removed, so the caller's list is not
        // changed. For example, [0, 100, 200] becomes [100, 200].
        ArrayList(stepConsumption).apply {
            removeAt(0)
        }
    } else {
        stepConsumption
    }
    // unit divides by the numbered step count in consumption, leaving out any leading zero drawn by
    // the start widget. For steps [100, 200, 300], unit is 1/3.
    val unit = 1f / consumption.size
    // mutableF is the fill fraction from 0 to 1, mutableS is the bar width in pixels, and
    // mutableDp is the cart's start offset.
    val mutableF = remember { mutableFloatStateOf(0f) }
    val mutableDp = remember { mutableStateOf(0.dp) }
    val mutableS = remember { mutableIntStateOf(0) }
    val localDensity = LocalDensity.current

    // The loop runs during composition and writes the fraction for whichever branch matches; later
    // indices overwrite earlier ones. If no branch matches, or the list is empty, the fraction
    // keeps its remembered value. With steps [100, 200, 300], a spend of 300 or 400 gives 1.
    for (index in consumption.indices) {
        if (index == 0 && curConsumption < consumption[index]) {
            // Below the first step, the bar fills in proportion within the first segment. For
            // example, 50 of 100 gives 0.5 × 1/3 ≈ 0.167.
            mutableF.floatValue = (curConsumption / consumption[index].toFloat()) * unit
        } else if (curConsumption == consumption[index]) {
            mutableF.floatValue = unit * (index + 1)
        } else if (index == consumption.lastIndex && curConsumption > consumption[index]) {
            mutableF.floatValue = 1f
        } else if (index in 1..consumption.lastIndex) {
            if (curConsumption > consumption[index - 1] && curConsumption < consumption[index]) {
                // Interpolates inside segment index. For a spend of 150 with steps [100, 200,
                // 300], the result is (150 - 100) / 100 × 1/3 + 1 × 1/3 = 0.5.
                mutableF.floatValue = (curConsumption - consumption[index - 1]) / (consumption[index] - consumption[index - 1]).toFloat() * unit + index * unit
            }
        }
    }
    // The offset is bar width in px times the fraction, converted to dp. For example, 600 px × 0.5
    // = 300 px, which is 150 dp at density 2. The effect is keyed on the fraction and the bar width.
    LaunchedEffect(mutableF.floatValue, mutableS.intValue) {
        // Move the cart icon to the end of the filled part of the bar
        mutableDp.value = with(localDensity) { (mutableS.intValue * mutableF.floatValue).toDp() }
    }

    // Three layers share the top-left origin. The bar sits 23dp down, the marker row is drawn
    // above it, and the cart image is drawn last so it is on top.
    Box(modifier.fillMaxWidth(), Alignment.TopStart) {
        Box(
            modifier = Modifier
                .padding(Dimens.spacingL, 23.dp, Dimens.spacingL, 0.dp)
                .align(Alignment.TopCenter)
        ) {
            LinearProgressIndicator(
                progress = mutableF.floatValue,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(horizontal = 4.dp)
                    .height(2.dp)
                    .onSizeChanged {
                        // Records the bar's measured width. A change re-keys the offset effect, so
                        // the cart moves after layout and on resize.
                        mutableS.intValue = it.width
                    },
                color = AppColors.Highlight
            )
        }

        Row(
            Modifier
                .fillMaxWidth()
                .height(62.dp),
            verticalAlignment = Alignment.Top
        ) {
            ConsumptionProgressStartWidget()

            // Each marker is preceded by a weighted spacer, so the markers spread evenly from the
            // start widget to the right edge.
            consumption.forEachIndexed { index, item ->
                Spacer(Modifier.weight(1f))
                // A step counts as achieved once the current spending reaches or passes its
                // amount.
                ConsumptionProgressNumWidget(
                    index + 1, curConsumption >= item, item
                )
            }
        }

        // The cart's start padding is the offset computed by the effect, so it moves with the
        // fill.
        Image(
            painterResource(R.drawable.shopping_cart),
            "shopping_cart",
            Modifier.padding(start = mutableDp.value)
        )
    }
}

/**
 * Lists the campaign's requirements, then shows the spending progress bar, then shows the receipt
 * terms when tnc is present.
 */
@Composable
fun ConsumptionTargetCard(
    modifier: Modifier,
    campaignCumulativeSpendingProcess: CampaignCumulativeSpendingProcess,
    onItemClick: () -> Unit,
    onReceiptDescriptionOverrideUrl: (WebResourceRequest) -> Boolean
) {
    Column(
        modifier
            .background(AppColors.Surface)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingM)
    ) {
        CaptionText(
            Modifier
                .padding(Dimens.spacingM, Dimens.spacingM, Dimens.spacingM, 0.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.label_consumption_target)
        )
        for (item in campaignCumulativeSpendingProcess.requirement) {
            // Builds the requirement text. A Display requirement shows its text as is,
            // SpendingOver formats its amount into a message, and a null requirement shows an
            // empty string.
            val req = when (val r = item.required) {
                is CampaignTierRequirementRequired.Display -> r.display
                is CampaignTierRequirementRequired.SpendingOver -> stringResource(R.string.message_amount_spent_over, r.amount)
                null -> ""
            }
            // An Achieved progress switches the button label to the reward list and marks the item
            // as redeemed; any other progress shows the shopping label. Every item shares the same
            // onItemClick.
            val achieved = item.progress is CampaignTierRequirementProcess.Achieved
            RedeemProgressCardItem(
                modifier = Modifier.padding(horizontal = Dimens.spacingM, vertical = 0.dp),
                requirementText = req,
                label = {
                    if (achieved)  stringResource(R.string.btn_reward_list) else stringResource(R.string.btn_shopping)
                },
                redeemed = achieved,
                showShop = item.specifiedShop != null,
                onClick = onItemClick
            )
        }

        // Spending steps are unwrapped to plain ints in a fresh ArrayList.
        ConsumptionProgressWidget(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.spacingM, vertical = 0.dp),
            curConsumption = campaignCumulativeSpendingProcess.currentSpending.value,
            stepConsumption = ArrayList(campaignCumulativeSpendingProcess.spendingSteps.map { it.value })
        )

        // The receipt section is left out entirely when tnc is null.
        campaignCumulativeSpendingProcess.tnc?.let {
            ReceiptInfoComponent(
                Modifier
                    .fillMaxWidth()
                    .padding(Dimens.spacingM, 0.dp, Dimens.spacingM, Dimens.spacingM),
                it,
                onReceiptDescriptionOverrideUrl
            )
        }
    }
}

/**
 * Draws a black pill-shaped message with a success icon and a close icon that calls onClose.
 */
@Composable
fun JoinCampaignSuccessToast(
    modifier: Modifier,
    onClose: () -> Unit
) {
    Row(
        modifier
            .height(40.dp)
            .background(AppColors.Black, RoundedCornerShape(50)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingS)
    ) {
        Spacer(Modifier.size(Dimens.spacingS))

        Image(painterResource(R.drawable.campaign_join_success), "campaign_join_success", Modifier.size(22.dp))

        val x = stringResource(R.string.message_campaign_join_success)
        // The weight lets the message take the width left between the two icons.
        BodyText(text = x, modifier = Modifier.weight(1f), color = AppColors.White)

        Image(
            painterResource(R.drawable.toast_exit),
            "toast_exit",
            Modifier
                .size(24.dp)
                .clickable {
                    onClose.invoke()
                }
        )
        Spacer(Modifier.size(Dimens.spacingS))
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MallListTagRow(
    modifier: Modifier,
    list: List<String>
) {
    // Despite its name, maxLine is the number of tags, and it is used as the item count.
    val maxLine = list.size
    // The row starts collapsed to one line.
    val mutableShowMore = remember { mutableStateOf(1) }
    val mutableShowMoreButton = remember { mutableStateOf(false) }

    Box(modifier.fillMaxWidth(), Alignment.TopStart) {
        ContextualFlowRow(
            itemCount = maxLine,
            overflow = ContextualFlowRowOverflow.expandOrCollapseIndicator(
                {
                    // The "more" button is shown only while some tags are hidden
                    mutableShowMoreButton.value = maxLine - shownItemCount > 0
                }, {
                    // Both the expand and the collapse indicators set the same flag. They render
                    // nothing and only record whether any tags are still hidden.
                    mutableShowMoreButton.value = maxLine - shownItemCount > 0
                }
            ),
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingXS),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingXS),
            maxLines = mutableShowMore.value
        ) {
            MallTagView(list[it])
        }

        if (mutableShowMoreButton.value) {
            // A click raises the line limit to the tag count. Each line holds at least one tag, so
            // that is always enough lines for every tag.
            ShowMoreMallButton(
                modifier = Modifier.align(Alignment.CenterEnd),
                onClick = {
                    mutableShowMore.value = maxLine
                }
            )
        }
    }
}

@Composable
fun MallTagView(
    name: String
) {
    // Draws a tag as a gray caption on an 18dp rounded chip.
    Box(
        Modifier
            .height(18.dp)
            .background(AppColors.Tertiary, RoundedCornerShape(4.dp)),
        Alignment.TopStart
    ) {
        CaptionText(
            modifier = Modifier
                .padding(horizontal = Dimens.spacingS)
                .align(Alignment.Center),
            text = name,
            color = AppColors.Gray
        )
    }
}

@Composable
fun NotAbleToJoin(modifier: Modifier) {
    // Centers an image, a headline and a full-width button in a column.
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(R.drawable.not_join), "not_join")
        Spacer(Modifier.size(Dimens.spacingM))
        HeadlineText(text = "未能開啟此活動詳情")
        Spacer(Modifier.size(Dimens.spacingL))
        BaseButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp), onClick = {}, text = "返回"
        )
    }
}

@Composable
fun ReceiptInfoComponent(
    modifier: Modifier,
    receiptDescription: String?,
    onReceiptDescriptionOverrideUrl: (WebResourceRequest) -> Boolean
) {
    Column(
        modifier
            .background(AppColors.Background, RoundedCornerShape(5.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CaptionText(
            Modifier.padding(Dimens.spacingS, Dimens.spacingS, Dimens.spacingS, 0.dp),
            text = stringResource(R.string.label_displayed_info_on_cash_receipt),
            color = AppColors.Gray
        )
        // A null or empty description shows only the caption and no web view.
        val info = if (receiptDescription == null || receiptDescription.isEmpty()) {
            null
        } else {
            receiptDescription
        }
        info?.let {
            RewardEventDescriptionWebView(
                Modifier.fillMaxWidth().padding(Dimens.spacingS, 2.dp, Dimens.spacingS, 0.dp),
                it,
                onReceiptDescriptionOverrideUrl
            )
        }
    }
}

@Composable
fun ShowMoreMallButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The white background hides the tag chips underneath where the button is overlaid at the end
    // of the tag row.
    Row(
        modifier
            .background(AppColors.White)
            .clickable {
                onClick.invoke()
            },
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.size(Dimens.spacingS))

        Box(
            modifier = Modifier
                .height(18.dp)
                .background(AppColors.Background),
            contentAlignment = Alignment.TopStart // 佈置內部元素
        ) {
            val x = stringResource(R.string.label_more)
            CaptionText(
                modifier = Modifier
                    .padding(horizontal = Dimens.spacingS)
                    .align(Alignment.Center),
                text = x,
                color = AppColors.Gray
            )
        }
    }
}

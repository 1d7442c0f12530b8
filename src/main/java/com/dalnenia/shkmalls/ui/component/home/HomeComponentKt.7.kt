/*
 * Two clickable Compose rows for the home screen, each running the caller's lambda on tap.
 * WelmeVoInfo2 lays out two icon-and-amount pairs, split by a thin vertical divider. QueueingView
 * renders a RealTimeEvent.Queueing as a circular card beside a one-line title, with the ticket
 * number and the queue now being served below it. Both read only their parameters and keep no
 * state between recompositions.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.pribeza.RealTimeEvent
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.screen.ScreenContentLambda
import com.dalnenia.shkmalls.ui.base.text.CustomizedText
import model.parking.MenuIcons
import app.theme.AppColors
import app.theme.Dimens

/**
 * The point amount comes first and the dollar amount second, whatever order the caller passes them
 * in. Both are shown exactly as passed, with no formatting.
 */
@Composable
fun WelmeVoInfo2(
    modifier: Modifier,
    dollarText: String,
    pointText: String,
    action: () -> Unit
) {
    Row(
        modifier = modifier.clickable(onClick = { action() }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(MenuIcons.HomeRewardPoint.id),
            contentDescription = "point",
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .width(IntrinsicSize.Max)
                .padding(end = Dimens.small)
        )
        CustomizedText(
            text = pointText,
            modifier = Modifier.padding(end = Dimens.medium),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
        // A 1dp wide, 16dp tall divider acts as a vertical separator between the two pairs; the
        // padding on the items around it sets the gap on each side.
        GenericDivider(
            modifier = Modifier
                .height(16.dp)
                .width(1.dp),
            color = AppColors.Icon
        )
        // The start padding mirrors the end padding on the point text, so the divider sits evenly
        // between the two groups.
        Image(
            painter = painterResource(MenuIcons.HomeWelmeVo.id),
            contentDescription = "dollar",
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .width(IntrinsicSize.Max)
                .padding(start = Dimens.medium, end = Dimens.small)
        )
        CustomizedText(
            text = dollarText,
            modifier = Modifier.wrapContentHeight().padding(end = Dimens.AppSpacing),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
fun QueueingView(
    modifier: Modifier,
    onClickAction: () -> Unit,
    alignCenter: Boolean,
    queueing: RealTimeEvent.Queueing
) {
    // When alignCenter is false, the avatar card and the text column line up along their bottom
    // edges instead of being centred.
    val vertical = if (alignCenter) Alignment.CenterVertically else Alignment.Bottom
    var mallName = queueing.mallName
    // The title joins brand and mall with a dash when a mall name is present, e.g. brand "A" and
    // mall "B" give "A - B". A mall name that is empty or only whitespace gives just "A".
    var history =
        if (mallName.isBlank()) queueing.brandName else "${queueing.brandName} - $mallName"
    Box(
        modifier = modifier.clickable(onClick = { onClickAction() }),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(vertical = Dimens.AppSpacing),
            horizontalArrangement = Arrangement.spacedBy(Dimens.medium),
            verticalAlignment = vertical
        ) {
            // RoundedCornerShape(50) means 50 percent corners, so the 48dp square card is clipped
            // to a circle around the event content.
            Card(
                elevation = 0.dp,
                shape = RoundedCornerShape(50),
                modifier = Modifier.size(48.dp)
            ) { ScreenContentLambda(queueing) }
            // The weight lets the text column take all width left after the card and spacing, so
            // the one-line title truncates instead of pushing the row wider.
            Column(
                modifier = Modifier.weight(1f)
                    .padding(end = Dimens.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CustomizedText(
                    text = history,
                    modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                    colorResId = AppColors.Icon,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    maxLines = 1,
                )
                // The row is bottom-aligned, so the 16sp ticket number and the 12sp serving label
                // share a bottom edge.
                Row(
                    modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.Bottom
                ) {
                    CustomizedText(
                        text = queueing.ticketNumber,
                        modifier = Modifier.wrapContentHeight().wrapContentWidth(),
                        colorResId = AppColors.Primary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    // mallName is reused here for the serving label. The title was already built
                    // into history, so this reassignment does not change it. Each recomposition
                    // reads the mall name from queueing again.
                    mallName = "${stringResource(R.string.realtime_now_serving)} ${queueing.currentQueue}"
                    CustomizedText(
                        modifier = Modifier.wrapContentHeight().wrapContentWidth(),
                        text = mallName,
                        colorResId = AppColors.Primary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                    )
                }
            }
        }
    }
}

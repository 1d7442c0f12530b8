package com.dalnenia.shkmalls.ui.component.myProfile.landing

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.formatNumber
import com.dalnenia.shkmalls.extensions.toSlashDateString
import com.dalnenia.shkmalls.share.data.myprofile.ExpirePoint
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.addSpacer
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.ui.base.text.H4Text
import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens

/**
 * Builds the point-balance card: a row with the point total and the WelmeVo total joined by "=",
 * an expiring-points panel when there is any entry, and a footer with two equal-width tap targets.
 * Every tap is only passed upward through the lambdas, and this composable holds no state of its
 * own.
 */
@Composable
fun MyProfilePointBalanceCard(
    modifier: Modifier,
    expirePoints: List<ExpirePoint>,
    onClickWelmeVoToggle: () -> Unit,
    onClickViewHistory: () -> Unit,
    onClickUseWelmeVo: () -> Unit,
    onClickExpand: () -> Unit,
) {
    // Both balances are nullable Ints; each is rendered through formatNumber, or as "-" when null,
    // so the view text is never empty.
    val pointBalance: Int? = 5000
    val welmeVoBalance: Int? = 200

    // Elevation 0 keeps the card flat, so only the white background and the medium shape set it
    // apart from the screen behind it.
    Card(
        modifier = modifier,
        shape = AppShapes.medium,
        backgroundColor = AppColors.White,
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier.padding(Dimens.padding),
            verticalArrangement = Arrangement.spacedBy(Dimens.padding),
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceEvenly gives equal gaps before, between and after the three children, which
            // keeps the "=" sign centred between the two balance blocks.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                MyProfilePointBalanceView(
                    modifier = Modifier,
                    text = pointBalance?.formatNumber() ?: "-"
                )

                H3Text(text = "=")

                MyProfileWelmeVoView(
                    modifier = Modifier,
                    text = welmeVoBalance?.formatNumber() ?: "-",
                    onClickWelmeVoToggle = onClickWelmeVoToggle
                )
            }

            // This is true for any non-empty list. Because of this guard, MyPointExpiredCard
            // always receives at least one entry when called from here.
            if (expirePoints.size >= 1) {
                MyPointExpiredCard(
                    modifier = Modifier.fillMaxWidth(),
                    expirePoints = expirePoints,
                    onClickExpand = onClickExpand
                )
            }

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The footer opens with a full-width rule and a fixed gap, which separate the
                // action links from the content above them.
                GenericDivider(modifier = Modifier.fillMaxWidth())

                addSpacer(12f)

                // IntrinsicSize.Min makes the row only as tall as its tallest text. Without it,
                // the vertical divider's fillMaxHeight would have no bounded height to fill.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With weight 1f on both links, each link takes half of the width left after
                    // the 1dp divider. Because clickable is applied after weight, the whole half
                    // is tappable, not only the glyphs.
                    H4Text(
                        modifier = Modifier
                            .weight(1f)
                            .clickable(onClick = onClickViewHistory),
                        text = stringResource(R.string.my_profile_point_balance_view_history),
                        textAlign = TextAlign.Center,
                        color = AppColors.Warning
                    )

                    // fillMaxHeight resolves against the intrinsic row height set above, so the
                    // line matches the text height.
                    GenericDivider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(1.dp)
                    )

                    H4Text(
                        modifier = Modifier
                            .weight(1f)
                            .clickable(onClick = onClickUseWelmeVo),
                        text = stringResource(R.string.my_profile_point_balance_use_point_dollar),
                        textAlign = TextAlign.Center,
                        color = AppColors.Warning
                    )
                }
            }
        }
    }
}

/**
 * Shows the WelmeVo balance as a caption row over a value row, both centred horizontally in the
 * column.
 */
@Composable
fun MyProfileWelmeVoView(
    modifier: Modifier,
    text: String,
    onClickWelmeVoToggle: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CaptionText(
                text = stringResource(R.string.my_profile_point_balance_point_dollar_caption),
                color = AppColors.Background
            )

            // Only this icon receives onClickWelmeVoToggle; the caption next to it does not
            // respond to taps.
            Image(
                painter = painterResource(R.drawable.ic_enquiry),
                contentDescription = "enquiry_icon",
                modifier = Modifier.clickable(onClick = onClickWelmeVoToggle)
            )
        }

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_point_dollar),
                contentDescription = "point_icon"
            )

            H3Text(text = text)
        }
    }
}

/**
 * Uses the same caption-over-value layout as MyProfileWelmeVoView, but with the discount icon and
 * no tappable element.
 */
@Composable
fun MyProfilePointBalanceView(
    modifier: Modifier,
    text: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CaptionText(
            text = stringResource(R.string.my_profile_point_balance_point_caption),
            color = AppColors.Background
        )

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_discount),
                contentDescription = "point_icon"
            )

            H3Text(text = text)
        }
    }
}

/**
 * Shows the first expiring entry in a highlighted summary row. When there is more than one entry,
 * it also offers a toggle that animates open a table listing every entry. The open/closed flag is
 * owned by this composable; the caller is only notified through onClickExpand.
 */
@Composable
fun MyPointExpiredCard(
    modifier: Modifier,
    expirePoints: List<ExpirePoint>,
    onClickExpand: () -> Unit
) {
    // The toggle appears only for two or more entries. With exactly one entry, the summary line
    // already shows all there is, so the table would repeat it.
    val isShowExpand = if (expirePoints.size > 1) true else false
    // The remembered state keeps its value across recompositions of this card, but the caller
    // cannot set it; the panel always starts collapsed.
    val isExpand = remember { mutableStateOf(false) }

    // Both values come from whichever entry is first in the list. On an empty list they are null
    // and are passed to String.format as null.
    val point = expirePoints.firstOrNull()?.point?.formatNumber()
    val expireDate = expirePoints.firstOrNull()?.expireDate?.toSlashDateString()

    // Reading isExpand.value here makes the card recompose on every toggle, so the arrow flips
    // between less and more together with the panel.
    val expandImage =
        if (isExpand.value) painterResource(R.drawable.ic_expand_less)
        else painterResource(R.drawable.ic_expand_more)

    Card(
        modifier = modifier,
        shape = AppShapes.small,
        backgroundColor = AppColors.Highlight,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_discount),
                    contentDescription = "point_icon"
                )

                // The format arguments go in the order point, then date. The resource's
                // placeholders must take them in that order. The weight pushes the toggle icon to
                // the end of the row.
                CaptionText(
                    modifier = Modifier.weight(1f),
                    text =
                        String.format(
                            stringResource(R.string.my_profile_point_balance_expire_caption),
                            point,
                            expireDate
                        )
                )

                if (isShowExpand) {
                    Image(
                        painter = expandImage,
                        contentDescription = "expand_icon",
                        // Notifies the caller and toggles the expired points list
                        modifier = Modifier.clickable {
                            // The caller is notified before the local flag flips, so the callback
                            // runs while isExpand still holds the old value.
                            onClickExpand()
                            isExpand.value = !isExpand.value
                        }
                    )
                }
            }

            // Only the fades use a 1000 ms tween; expandVertically and shrinkVertically keep their
            // default specs. On enter the content grows from the bottom edge, and on exit it
            // shrinks toward the top.
            AnimatedVisibility(
                visible = isExpand.value,
                enter =
                    fadeIn(animationSpec = tween(durationMillis = 1000)) +
                        expandVertically(expandFrom = Alignment.Bottom),
                exit =
                    fadeOut(animationSpec = tween(durationMillis = 1000)) +
                        shrinkVertically(shrinkTowards = Alignment.Top),
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    GenericDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp)
                    )

                    // The Box places the two header labels at its start and end edges. This lines
                    // them up with the point text and the date in PointExpireDateRow below.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(12.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        CaptionText(
                            modifier = Modifier.align(alignment = Alignment.CenterStart),
                            text = stringResource(R.string.my_profile_point_balance_expand_point),
                        )

                        CaptionText(
                            modifier = Modifier.align(alignment = Alignment.CenterEnd),
                            text = stringResource(R.string.my_profile_point_balance_expand_expiry),
                        )
                    }

                    GenericDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp)
                    )

                    // Looping over indices lists every entry, including the first one already
                    // shown in the summary row. The index is also needed for the divider check
                    // below.
                    for (item in expirePoints.indices) {
                        PointExpireDateRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(12.dp),
                            pointText = expirePoints[item].point.formatNumber(),
                            expireDateText = expirePoints[item].expireDate.toSlashDateString()
                        )

                        // Dividers go only between rows, not after the last one. For example, with
                        // 3 entries the check passes for indexes 0 and 1, giving 2 dividers.
                        if (item < expirePoints.size - 1) {
                            GenericDivider(modifier = Modifier.padding(horizontal = 12.dp))
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun PointExpireDateRow(
    modifier: Modifier,
    pointText: String,
    expireDateText: String,
) {
    // The point text takes weight 1f, so it fills the space between the icon and the date. This
    // pushes the date to the row's end edge.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_discount),
            contentDescription = "point_icon"
        )

        CaptionText(
            modifier = Modifier.weight(1f),
            text = pointText
        )

        CaptionText(text = expireDateText)
    }
}

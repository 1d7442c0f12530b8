/*
 * Draws reward cards as Compose UI: a white card with a header image, a logo and title row,
 * optional location and expiry rows, and a bottom section supplied by the caller. BaseRewardCard
 * owns the shared layout and the card shape, and it takes the bottom section as a ColumnScope
 * lambda. MyRewardCard maps each MyReward subtype to a category label, a location and an expiry
 * string, and its bottom section is a clickable outlined button plus an event date and time block.
 * RedeemRewardCard feeds a redeem display model into the same base, and its bottom section shows
 * the point cost and, for offline payment only, a dollar amount.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.reward

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.theme.AppColors
import app.theme.AppFonts
import theme.AppShapes
import app.theme.Dimens

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.toSlashDateString
import com.dalnenia.shkmalls.extensions.toTime
import com.dalnenia.shkmalls.share.data.myreward.MyReward
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.utils.ImageConvertHelper

import java.util.Locale

/**
 * Shared card layout. The TicketShape notch position comes from the measured header height, so the
 * shape changes after the first layout pass. showLocation and showTime switch rows on and off, and
 * bottomPart is called last, inside the padded content column.
 */
@Composable
fun BaseRewardCard(
    modifier: Modifier,
    title:String,
    imageUrl:String,
    location:String?,
    expireDate:String,
    bottomPart:@Composable ColumnScope.() -> Unit,
    showLocation:Boolean,
    showTime:Boolean = true
) {
    val imageHeight = 92.dp
    val cornerSize = CornerSize(24.dp)
    // Remembered state that starts at 0f, so the first composition builds the shape with
    // notchCenterY 0. It changes once the header image has been measured.
    var circleCenterOffsetY by remember { mutableFloatStateOf(0f) }
    // The shape is rebuilt on every recomposition, so a new circleCenterOffsetY reaches the card's
    // outline on the next frame.
    val shape = TicketShape(
        notchRadius = 10.dp,
        cornerSize = cornerSize,
        notchCenterY = circleCenterOffsetY
    )

    Card (
        modifier = modifier,
        shape = shape,
        backgroundColor = AppColors.White,
        elevation = 0.dp
    ) {
        // The header image lies behind the content column
        Image(
            painter = painterResource(id = R.drawable.shopping_mall_image),
            contentDescription = "shopping_mall_image",
            modifier = Modifier
                .fillMaxWidth()
                .height(imageHeight)
                .clipToBounds()
                .background(color = AppColors.White)
                .onGloballyPositioned { coordinates ->
                    val offsetY = coordinates.size.height
                    // Stores the header's measured height in pixels, only while the stored value
                    // is still 0f, so later layout passes do not change it. For example, 92.dp at
                    // a density of 2.0 gives 184f. Writing this state triggers a recomposition
                    // with the notch at that Y.
                    circleCenterOffsetY = circleCenterOffsetY.let { if (it == 0f) offsetY.toFloat() else it }
                },
            contentScale = ContentScale.Crop,
        )
        // The padded content column. Because the header image is drawn first, this column is
        // painted over it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.AppPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Logo and title row. spacedBy puts AppPadding between the two children.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Dimens.AppPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 60dp square logo. The clip and the border both use AppShapes.small, so the
                // outline follows the clipped corners.
                RemoteImage(
                    modifier = Modifier
                        .size(60.dp)
                        .clip(AppShapes.small)
                        .background(AppColors.White)
                        .border(1.dp, AppColors.Gray, AppShapes.small),
                    url = imageUrl,
                    contentScale = ContentScale.FillBounds,
                    imageSize = ImageConvertHelper.SHKImageSize.SQUARE_FILL,
                )
                // weight(1f) gives the title all the width left after the logo. Longer titles are
                // cut off after two lines.
                H3Text(
                    modifier = Modifier.weight(1f),
                    text = title,
                    color = AppColors.White,
                    maxLines = 2
                )
            }
            // The gap below the header row is twice AppPadding.
            Spacer(modifier =  Modifier.size(Dimens.AppPadding + Dimens.AppPadding))
            // Row
            if (showLocation) {
                // Location row, shown only when the caller asks for it. A null location still
                // draws the icon.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.IconSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_location),
                        contentDescription = "icon_location"
                    )
                    // location.orEmpty() turns null into an empty caption, so the row keeps its
                    // height.
                    CaptionText(
                        modifier = Modifier.weight(1f),
                        text = location.orEmpty()
                    )
                }
            }
            // When the time row is hidden, it and its two spacers are replaced by one fixed 40dp
            // gap. This keeps the bottom section roughly in place.
            if (showTime) {
                Spacer(modifier = Modifier.size(Dimens.AppSpacing))
                // Row
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.IconSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_time),
                        contentDescription = "icon_time"
                    )
                    // expireDate is shown exactly as passed in, so each caller does its own
                    // formatting.
                    CaptionText(
                        modifier = Modifier.weight(1f),
                        text = expireDate
                    )
                }
                Spacer(modifier = Modifier.size(Dimens.AppPadding))
            } else {
                Spacer(modifier = Modifier.size(40.dp))
            }

            // The caller's content is added after the spacing above, still inside the padded
            // column.
            bottomPart()
        }
    }
}

/**
 * Chooses the label, location and expiry text by MyReward subtype, then draws a clickable category
 * button. For events that have both a start and an end time, it adds date and time rows below the
 * button.
 */
@Composable
fun MyRewardCard(modifier: Modifier, myReward: MyReward, onClickButton: () -> Unit, locale: Locale?) {
    // Promo reuses the reward label, so only Event gets a label of its own.
    val categoryText = when(myReward) {
        is MyReward.Reward -> stringResource(R.string.reward)
        is MyReward.Event -> stringResource(id = R.string.event)
        is MyReward.Promo -> stringResource(R.string.reward)
    }
    // The location is read from each subtype separately, and the value may be null.
    val location = when(myReward) {
        is MyReward.Reward -> myReward.location
        is MyReward.Event -> myReward.location
        is MyReward.Promo -> myReward.location
    }
    val title: String = myReward.title
    val imageUrl: String = myReward.imageURL
    // The expiry date is formatted with slashes and then put into the expiry_date string resource.
    val expireDate: String = stringResource(id = R.string.expiry_date, myReward.expireDate.toSlashDateString())
    // Promo hides the location row, so the location read for Promo is never displayed.
    val showLocation = myReward is MyReward.Reward || myReward is MyReward.Event
    // bottomPart is a full-width outlined box that calls onClickButton when tapped. Its text label
    // is the category, centred by TextAlign.Center inside 64dp side padding.
    BaseRewardCard(
        modifier = modifier,
        title = title,
        imageUrl = imageUrl,
        location = location,
        expireDate = expireDate,
        showLocation = showLocation,
        bottomPart = {
            Box(
                modifier = Modifier
                    .background(AppColors.White, AppShapes.medium)
                    .fillMaxWidth()
                    .clickable(
                        onClick = onClickButton
                    )
                    .defaultMinSize(1.dp, 1.dp)
                    .border(
                        BorderStroke(
                            width = 1.dp,
                            color = AppColors.Success
                        ),
                        AppShapes.medium
                    )
                    .padding(start = 64.dp, end = 64.dp, top = 3.dp, bottom = 3.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Body2Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = categoryText,
                    textAlign = TextAlign.Center
                )
            }
            if (myReward is MyReward.Event && myReward.eventStartTime != null && myReward.eventEndTime != null) {
                // Inside the condition myReward is smart-cast to Event. Both start and end times
                // are known to be non-null here.
                val event = myReward
                // A divider with spacing separates the event details from the button.
                Spacer(modifier = Modifier.size(Dimens.AppPadding))
                GenericDivider()
                Spacer(modifier = Modifier.size(Dimens.AppSpacing))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The date label takes the leftover width through weight(1f), which pushes the
                    // value to the right edge.
                    CaptionText(modifier = Modifier.weight(1f), text = stringResource(id = R.string.date))
                    // Only the start time's date is shown. The end date is never displayed.
                    CaptionText(
                        text = event.eventStartTime?.date?.toSlashDateString().orEmpty()
                    )
                }
                Spacer(modifier = Modifier.size(Dimens.AppSpacing))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    CaptionText(
                        modifier = Modifier.weight(1f),
                        text = stringResource(id = R.string.time)
                    )
                    // Builds "start - end" from the two times, each formatted by toTime. When
                    // locale is null it falls back to Locale.ENGLISH, and a missing part becomes
                    // an empty string around the dash.
                    CaptionText(
                        text = "${event.eventStartTime?.time?.toTime(locale ?: Locale.ENGLISH).orEmpty()} - ${event.eventEndTime?.time?.toTime(locale ?: Locale.ENGLISH).orEmpty()}"
                    )

                }
            }
        }
    )
}

/**
 * Redeem variant. The location row is always on, the expiry text is the plain slash date without
 * the expiry_date wrapper, and showTime passes straight through.
 */
@Composable
fun RedeemRewardCard(
    modifier: Modifier,
    model: DummyRedeemDetailDisplayModel,
    showTime: Boolean = true
) {
    // Builds the points text for each requirement type. For PointAndDollar it appends the cash
    // part: point "500", currency "HK", amount "20" gives "500 + HK$20".
    fun getPointText(requirement: RedeemRequirement): String {
        return when(requirement) {
            is RedeemRequirement.PointOnly -> requirement.point
            is RedeemRequirement.PointAndDollar -> requirement.point + " + " + requirement.currency + "$" + requirement.amount
            is RedeemRequirement.OfflinePayment -> requirement.point
        }
    }

    // Only OfflinePayment produces text, for example currency "HK" and amount "20" gives "HK$20".
    // Every other type returns an empty string.
    fun getDollarText(requirement: RedeemRequirement): String {
        return when(requirement) {
            is RedeemRequirement.PointOnly -> ""
            is RedeemRequirement.PointAndDollar -> ""
            is RedeemRequirement.OfflinePayment -> "${requirement.currency}$${requirement.amount}"
        }
    }

    BaseRewardCard(
        modifier = modifier,
        title = model.description,
        imageUrl = model.imageUrl,
        location = model.mallName,
        expireDate = model.expireDate.toSlashDateString(),
        showLocation = true,
        showTime = showTime,
        bottomPart = {
            GenericDivider(modifier = Modifier.fillMaxWidth())
            Spacer(modifier = Modifier.size(Dimens.AppSpacing))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The points column takes weight(1f). When it is the only child, it fills the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The label sits above the icon and value row, with AppSpacing between them.
                    Body2Text(text = stringResource(id = R.string.reward_points))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            modifier = Modifier.size(24.dp),
                            painter = painterResource(id = R.drawable.reward_points_icon),
                            contentDescription = "rewardPoint_icon"
                        )
                        // Shows getPointText, so PointAndDollar puts both costs in this single
                        // value.
                        H2RobotoText(
                            text = getPointText(model.requirement),
                            color = AppColors.Surface
                        )
                    }
                }

                // Only OfflinePayment adds the second column, so getDollarText's empty results are
                // never displayed.
                if (model.requirement is RedeemRequirement.OfflinePayment) {
                    // A 1dp by 47dp gray bar acts as a vertical divider between the two columns.
                    Box(
                        modifier = Modifier
                            .height(47.dp)
                            .width(1.dp)
                            .background(color = AppColors.Gray)
                    )
                    // Both columns use weight(1f), so they share the width left after the divider
                    // equally. This one is indented from the divider by AppPadding.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = Dimens.AppPadding),
                        verticalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Body2Text(text = stringResource(id = R.string.dollars))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            H2RobotoText(
                                text = getDollarText(model.requirement),
                                color = AppColors.Surface
                            )
                        }
                    }
                }
            }
        }
    )
}

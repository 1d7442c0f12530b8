/*
 * Draws reward-history entries as ticket-shaped cards, each with a header image, a thumbnail and
 * title row, a status section and a slot for rows that depend on the item type.
 * MyRewardHistoryCardBase builds the shared frame and runs the caller's content lambda between the
 * title row and the divider. The event, promo and reward variants fill that slot with an expiry
 * row and a full-width clickable button, and the event and reward variants also add a location row
 * above them. The base holds one piece of state, the header image's measured height, and passes it
 * to TicketShape so the notch follows the image after the first layout pass. Each button click
 * hands the variant's own item back to its caller.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.reward

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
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
import androidx.compose.ui.unit.times

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.toDateString
import com.dalnenia.shkmalls.share.data.myreward.MyRewardHistory
import com.dalnenia.shkmalls.share.data.myreward.RewardStatus
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.ui.base.text.H4RobotoText
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens

/**
 * A composable for MyReward History,
 * The base design would be a solid card (No elevation)
 */


@Composable
fun MyRewardHistoryCardBase(
    modifier: Modifier,
    myReward: MyRewardHistory,
    content: @Composable ColumnScope.() -> Unit
) {

    // Position of the ticket cutout, updated from the header image's layout
    var cutoutOffset by remember { mutableFloatStateOf(0f) }

    // Neither when expression has an else branch, so both compile only while they cover every
    // RewardStatus value; a new status must be added to both. Expired and Canceled share the
    // Divider colour and Used and CheckedIn share Info. The result tints both the status dot and
    // the status text in the last row.
    val color = when(myReward.status){
        RewardStatus.Expired -> AppColors.Divider
        RewardStatus.Used -> AppColors.Info
        RewardStatus.CheckedIn -> AppColors.Info
        RewardStatus.Canceled -> AppColors.Divider
    }
    // The text is looked up from string resources on each composition, so it follows the current
    // locale. It is shown next to the dot in the status row.
    val status = when (myReward.status) {
        RewardStatus.Expired -> stringResource(R.string.expired)
        RewardStatus.Used -> stringResource(R.string.remind_me)
        RewardStatus.CheckedIn -> stringResource(R.string.checked_in)
        RewardStatus.Canceled -> stringResource(R.string.cancelled)
    }

    // cutoutOffset is 0 on the first frame. Once the header image is laid out, it holds that
    // image's height in pixels, and the card shape is rebuilt with it. The cutout centre stays
    // fixed at 24dp.
    Card(
        modifier = modifier,
        shape = TicketShape(
            notchRadius = 10.dp,
            cornerSize = CornerSize(24.dp),
            notchCenterY = cutoutOffset
        ),
        colors = CardDefaults.cardColors(containerColor = AppColors.White),
    ) {
        // This Box hosts both the header image and the padded Column, so the Column's contents are
        // laid out inside the same full-width container as the image.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The image is 92dp high, so the notch sits on the header's bottom edge. Writing the
            // same float again does not trigger another recomposition.
            Image(
                painter = painterResource(id = R.drawable.default_shopping_mall_image),
                contentDescription = "shopping_mall_image",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(92.dp)
                    .clipToBounds()
                    .background(AppColors.White)
                    .onGloballyPositioned { coordinates ->
                        cutoutOffset = coordinates.size.height.toFloat()
                    },
                contentScale = ContentScale.Crop
            )

            // Padding of spacingMedium on every side insets all rows, including the caller's
            // content rows, from the card edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimens.spacingMedium),
            ) {
                // Empty full-width placeholder
                Box(
                    modifier = Modifier.fillMaxWidth()
                ) {
                }
                // The thumbnail has a fixed 60dp width, and the title takes the rest of the row
                // after the spacing.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
                ) {
                    // Clip comes before background and border, so the fill, the 1dp grey outline
                    // and the image all follow the small shape's rounded corners. FillBounds
                    // stretches the picture to exactly 60 by 60dp without keeping its aspect
                    // ratio.
                    RemoteImage(
                        modifier = Modifier
                            .size(60.dp)
                            .clip(AppShapes.AppShapes.small)
                            .background(AppColors.White)
                            .border(1.dp, AppColors.Gray, AppShapes.AppShapes.small),
                        url = myReward.imageURL,
                        imageSize = ImageConvertHelper.SHKImageSize.SQUARE_FILL,
                        contentScale = ContentScale.FillBounds
                    )
                    // With weight(1f) the title is measured after the thumbnail and gap, so a long
                    // title wraps inside the remaining width instead of pushing the image out.
                    H3Text(
                        modifier = Modifier
                            .weight(1f),
                        text = myReward.title,
                        color = AppColors.Surface
                    )
                }

                // Int times Dp comes from the imported times operator, so this gap is twice
                // spacingMedium in both directions.
                Spacer(Modifier.size(2 * Dimens.spacingMedium))

                // The lambda runs in this Column's ColumnScope, so rows the caller emits stack
                // vertically here and can use Column modifiers such as weight.
                content()

                // The divider always separates the caller's rows from the code, date and status
                // rows, even when the caller adds nothing.
                GenericDivider(
                    modifier = Modifier.fillMaxWidth()
                )

                Spacer(Modifier.size(Dimens.spacingMedium))

                // The unique-code and used-date rows appear only for Used and CheckedIn items. For
                // Expired and Canceled the status row follows the divider directly.
                if (myReward.status == RewardStatus.Used || myReward.status == RewardStatus.CheckedIn){
                    // A null and an empty code both skip the row and its spacer. The let below
                    // then binds the code as a non-null String.
                    if (!myReward.uniqueCode.isNullOrEmpty()) {
                        myReward.uniqueCode?.let { uniqueCode ->
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
                            ) {
                                // The label's weight pushes the code value to the row's end, where
                                // it keeps its own text width.
                                CaptionText(
                                    modifier = Modifier.weight(1f),
                                    text = stringResource(R.string.unique_code)
                                )
                                // The code is shown exactly as stored, with no formatting applied.
                                CaptionText(text = uniqueCode)
                            }
                            // This spacer sits inside the let, so the gap exists only when the
                            // code row does.
                            Spacer(Modifier.size(Dimens.AppSpacing))
                        }
                    }

                    // The date row does not depend on the unique code and shows for every Used or
                    // CheckedIn item.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
                    ) {
                        // The weighted label fills the row, so the value on the right takes only
                        // the width its text needs.
                        CaptionText(
                            modifier = Modifier.weight(1f),
                            text = stringResource(R.string.used_date)
                        )
                        // The history data carries no use date (no query fetches one): the value stays empty.
                        CaptionText(text = "")
                    }
                    // This gap keeps the status row below spaced the same way as the rows above
                    // it.
                    Spacer(Modifier.size(Dimens.AppSpacing))
                }

                // The status row is drawn for every status.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
                ) {
                    // The weighted label pushes the dot and the status text to the row's end.
                    CaptionText(
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.status)
                    )
                    // A 6dp box with a CircleShape background gives a round dot in the status
                    // colour.
                    Box(
                        modifier = Modifier
                            .size(6.dp)
                            .background(color, CircleShape)
                    )
                    // Both the dot and this text use the colour from the first when, so they
                    // always match.
                    Body2Text(
                        text = status,
                        color = color
                    )
                }
            }
        }

    }
}

/**
 * The event variant adds a location row, an expiry row and a button. The item also serves as the
 * base's myReward, which type-checks because EventItem is a MyRewardHistory.
 */
@Composable
fun MyRewardHistoryEventCard(
    modifier: Modifier,
    item: MyRewardHistory.EventItem,
    onClickButton: (MyRewardHistory.EventItem) -> Unit
){
    // The trailing lambda is the base card's content slot, so everything below appears between the
    // title row and the divider.
    MyRewardHistoryCardBase(
        modifier = modifier,
        myReward = item
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_location),
                contentDescription = "icon_location",
            )
            // The location string is shown as given and wraps inside the width left after the
            // icon.
            CaptionText(
                modifier = Modifier.weight(1f),
                text = item.location
            )
        }

        // AppSpacing separates the two info rows, and spacingMedium is used before and after the
        // button.
        Spacer(Modifier.size(Dimens.AppSpacing))

        // Expire date
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_time),
                contentDescription = "icon_time",
            )
            // The expiry date goes through toDateString and is then placed into the
            // remind_me_valid_details format string as its argument.
            CaptionText(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.remind_me_valid_details, item.expireDate.toDateString())
            )
        }

        // The clickable box below uses the medium shape for both its white background and its 1dp
        // Success-coloured border, so the fill and outline line up.
        Spacer(Modifier.size(Dimens.spacingMedium))

        // Button
        Box(
            modifier = Modifier
                .background(AppColors.White, AppShapes.AppShapes.medium)
                .fillMaxWidth()
                .clickable {
                    // Clickable comes before padding in the chain, so the whole full-width box,
                    // including its 3dp top and bottom padding, responds to a tap. The callback
                    // receives the same item the card shows.
                    onClickButton(item)
                }
                .defaultMinSize(1.dp, 1.dp)
                .border(BorderStroke(1.dp, AppColors.Success), AppShapes.AppShapes.medium)
                .padding(vertical = 3.dp)
        ) {
            // fillMaxWidth with centred alignment keeps the label centred across the button.
            H4RobotoText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.add_to_reminder),
                textAlign = TextAlign.Center
            )
        }

        // This trailing gap sits above the base card's divider.
        Spacer(Modifier.size(Dimens.spacingMedium))
    }
}

/**
 * The promo variant has no location row. It shows only the expiry row and the button.
 */
@Composable
fun MyRewardHistoryPromoCodeCard(
    modifier: Modifier,
    item: MyRewardHistory.PromoItem,
    onClickButton: (MyRewardHistory.PromoItem) -> Unit
){
    // The PromoItem is passed as the base's myReward, so its status decides which code, date and
    // status rows follow the divider.
    MyRewardHistoryCardBase(
        modifier = modifier,
        myReward = item
    ){
        // Expire date
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_time),
                contentDescription = "icon_time",
            )
            // The date text uses the same format resource as the other variants.
            CaptionText(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.remind_me_valid_details, item.expireDate.toDateString())
            )
        }

        // The gap before the button matches the event and reward variants.
        Spacer(Modifier.size(Dimens.spacingMedium))

        // Button
        Box(
            modifier = Modifier
                .background(AppColors.White, AppShapes.AppShapes.medium)
                .fillMaxWidth()
                .clickable {
                    // The callback receives this PromoItem unchanged.
                    onClickButton(item)
                }
                .defaultMinSize(1.dp, 1.dp)
                .border(BorderStroke(1.dp, AppColors.Success), AppShapes.AppShapes.medium)
                .padding(start = 64.dp, top = 3.dp, end = 64.dp, bottom = 3.dp)
        ) {
            // Because the side padding is equal on both sides, centred text stays centred on the
            // button.
            H4RobotoText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.add_to_reminder),
                textAlign = TextAlign.Center
            )
        }

        // The trailing gap matches the other variants.
        Spacer(Modifier.size(Dimens.spacingMedium))
    }
}

/**
 * The reward variant has the same rows and button as the event variant, typed for RewardItem.
 */
@Composable
fun MyRewardHistoryRewardCard(
    modifier: Modifier,
    item: MyRewardHistory.RewardItem,
    onClickButton: (MyRewardHistory.RewardItem) -> Unit
){
    // The RewardItem is passed as the base's myReward, so its status decides which code, date and
    // status rows follow the divider.
    MyRewardHistoryCardBase(
        modifier = modifier,
        myReward = item
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_location),
                contentDescription = "icon_location",
            )
            // The location text takes the width after the icon and spacing, and wraps if it is
            // longer.
            CaptionText(
                modifier = Modifier.weight(1f),
                text = item.location
            )
        }

        // AppSpacing separates the location and expiry rows, as in the event variant.
        Spacer(Modifier.size(Dimens.AppSpacing))

        // Reward Expire Date
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_time),
                contentDescription = "icon_time",
            )
            // The expiry date is formatted with toDateString before it is placed into the shared
            // string resource.
            CaptionText(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.remind_me_valid_details, item.expireDate.toDateString())
            )
        }

        // spacingMedium separates the info rows from the button.
        Spacer(Modifier.size(Dimens.spacingMedium))

        // Button

        Box(
            modifier = Modifier
                .background(AppColors.White, AppShapes.AppShapes.medium)
                .fillMaxWidth()
                .clickable {
                    // The callback receives the RewardItem this card was built from.
                    onClickButton(item)
                }
                .defaultMinSize(1.dp, 1.dp)
                .border(BorderStroke(1.dp, AppColors.Success), AppShapes.AppShapes.medium)
                .padding(vertical = 3.dp)
        ) {
            // The label fills the button's width and is centred.
            H4RobotoText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.add_to_reminder),
                textAlign = TextAlign.Center
            )
        }

        // This final gap sits between the button and the base card's divider.
        Spacer(Modifier.size(Dimens.spacingMedium))
    }
}

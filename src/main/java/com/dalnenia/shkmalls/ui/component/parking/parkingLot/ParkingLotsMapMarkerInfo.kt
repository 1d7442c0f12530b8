/*
 * Builds the Compose pieces of a parking map marker: a large info bubble showing a mall name and
 * up to three availability counts, and a small count badge. ParkingLotsMapMarkerInfo stacks a
 * title row above ParkingLotAvailableRow. That row lays out one ParkingLotAvailableView per
 * non-null count, with gray dividers between them. Both bubbles are drawn in SpeechBubbleShape
 * values held at file level. The badge and the row format counts the same way: null shows "-" and
 * anything above 99 shows "99+".
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingLot

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import app.theme.TextThemeFonts
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.base.text.H4Text

/**
 * Shape of the info bubble; its 12.dp arrowHeight is matched by the extra 12.dp bottom padding in
 * ParkingLotsMapMarkerInfo.
 */
private val LargeMarkerShape = SpeechBubbleShape(
    cornerSize = CornerSize(12.dp),
    arrowHeight = 12.dp,
    arrowWidth = 18.dp
)
/**
 * Shape of the count badge; its 7.dp arrowHeight is matched by the 7.dp bottom padding in
 * ParkingLotAvailableMarkerView.
 */
private val SmallMarkerShape = SpeechBubbleShape(
    cornerSize = CornerSize(10.dp),
    arrowHeight = 7.dp,
    arrowWidth = 8.dp
)

/**
 * Shows up to three counts in equal weight(1f) slots and emits nothing when all three are null.
 * Each present count after an earlier present one gets a 1.dp gray bar plus an AppInnerSpacing
 * spacer in front of it. Each missing count adds a spacer of the same width plus a weight(1f)
 * spacer, so the Row always holds three weighted slots. These placeholders are appended after all
 * shown counts, so shown counts are packed from the start. Example: total=5, disabled=null,
 * electric=3 gives total, divider, electric, then one placeholder.
 */
@Composable
fun ParkingLotAvailableRow(
    modifier: Modifier,
    totalAvailable: Int?,
    disabledAvailable: Int?,
    electrifyAvailable: Int?,
) {
    if (totalAvailable != null || disabledAvailable != null || electrifyAvailable != null)
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (totalAvailable != null) {
                ParkingLotAvailableView(
                    modifier = Modifier.weight(1f),
                    iconId = R.drawable.ic_car2,
                    count = totalAvailable
                )
            }
            if (disabledAvailable != null) {
                // A divider is needed only when a count is already drawn to the left.
                if (totalAvailable != null) {
                    Box(modifier = Modifier
                        .height(16.dp)
                        .width(1.dp)
                        .background(TextThemeFonts.AppColors.Gray))
                    Spacer(modifier =
                    Modifier
                        .size(TextThemeFonts.Dimens.AppInnerSpacing))
                }
                ParkingLotAvailableView(
                    modifier = Modifier.weight(1f),
                    iconId = R.drawable.ic_disabled_car,
                    count = disabledAvailable,
                    isActive = true
                )
            }
            if (electrifyAvailable != null) {
                // Electric is the last slot, so it needs a divider if either earlier count is
                // shown.
                if (totalAvailable != null || disabledAvailable != null) {
                    Box(modifier = Modifier
                        .height(16.dp)
                        .width(1.dp)
                        .background(TextThemeFonts.AppColors.Gray))
                    Spacer(modifier =
                    Modifier
                        .size(TextThemeFonts.Dimens.AppInnerSpacing))
                }
                ParkingLotAvailableView(
                    modifier = Modifier.weight(1f),
                    iconId = R.drawable.ic_electric_car,
                    count = electrifyAvailable,
                    isEnabled = true
                )
            }

            // Missing counts keep their slot as empty space so the columns stay aligned
            if (totalAvailable == null) {
                Spacer(
                    modifier = Modifier
                        .size(1.dp + TextThemeFonts.Dimens.AppInnerSpacing)
                )
                Spacer(modifier = Modifier
                    .weight(1f))
            }

            if (disabledAvailable == null) {
                Spacer(
                    modifier = Modifier
                        .size(1.dp + TextThemeFonts.Dimens.AppInnerSpacing)
                )
                Spacer(modifier = Modifier
                    .weight(1f))
            }

            if (electrifyAvailable == null) {
                Spacer(
                    modifier = Modifier
                        .size(1.dp + TextThemeFonts.Dimens.AppInnerSpacing)
                )
                Spacer(modifier = Modifier
                    .weight(1f))
            }
        }
}

/**
 * Lays out the mall name and pin over the availability row inside a white bubble. All counts are
 * passed through unchanged, so null handling is left to ParkingLotAvailableRow.
 */
@Composable
fun ParkingLotsMapMarkerInfo(
    modifier: Modifier,
    mallName: String,
    totalAvailable: Int?,
    disabledAvailable: Int?,
    electrifyAvailable: Int?,
) {
    // Background is painted with the shape, then clip confines the padding and children to it. The
    // second padding keeps content off the arrow area.
    Column(
        modifier = modifier
            .background(TextThemeFonts.AppColors.White, LargeMarkerShape)
            .clip(LargeMarkerShape)
            .padding(TextThemeFonts.Dimens.AppInnerSpacing)
            .padding(bottom = 12.dp),
        verticalArrangement = Arrangement.spacedBy(TextThemeFonts.Dimens.AppSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // The name takes weight(1f), so the pin keeps its own size and a long name is cut to one
        // line instead of pushing the pin out.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                TextThemeFonts.Dimens.AppInnerSpacing
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            H4Text(
                modifier = Modifier.weight(1f),
                text = mallName,
                maxLines = 1
            )
            Image(
                painter = painterResource(id = R.drawable.ic_pin_medium),
                contentDescription = "",
                colorFilter = ColorFilter.tint(TextThemeFonts.AppColors.Warning)
            )
        }

        // Because this child may emit nothing, spacedBy then leaves no gap for it below the title.
        ParkingLotAvailableRow(
            modifier = Modifier.fillMaxWidth(),
            totalAvailable = totalAvailable,
            disabledAvailable = disabledAvailable,
            electrifyAvailable = electrifyAvailable,
        )
    }
}

/**
 * Small badge for one lot, whose colors switch on isClicked. Example: with isClicked=true, the
 * background is Ripple and both text and border are Warning. With isClicked=false, the background
 * and border are both Surface and the text is White.
 */
@Composable
fun ParkingLotAvailableMarkerView(
    available: Int?,
    isClicked: Boolean,
) {
    val bgColor = if (isClicked) TextThemeFonts.AppColors.Ripple else TextThemeFonts.AppColors.Surface
    val fontColor = if (isClicked) TextThemeFonts.AppColors.Warning else TextThemeFonts.AppColors.White
    val borderColor = if (isClicked) TextThemeFonts.AppColors.Warning else TextThemeFonts.AppColors.Surface
    // The border comes after clip, so it is clipped to SmallMarkerShape too. The bottom padding
    // lifts the centered text above the arrowHeight.
    Box(
        modifier = Modifier
            .width(32.dp)
            .height(40.dp)
            .background(color = bgColor, shape = SmallMarkerShape)
            .clip(SmallMarkerShape)
            .border(2.dp, color = borderColor, shape = SmallMarkerShape)
            .padding(
                top = 0.dp,
                start = 0.dp,
                end = 0.dp,
                bottom = 7.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Body2Text(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    horizontal = 0.dp,
                    vertical = TextThemeFonts.Dimens.AppSpacing
                ),
            text = available?.let {
                // Example: 150 shows "99+", 42 shows "42", null falls to "-".
                if (it > 99) {
                    "99+"
                } else it.toString()
            } ?: "-",
            color = fontColor
        )
    }
}

/**
 * Icon followed by a formatted count. The count's value, not the icon, decides the text color.
 */
@Composable
fun ParkingLotAvailableView(
    modifier: Modifier,
    iconId: Int,
    count: Int?,
    isActive: Boolean = false,
    isEnabled: Boolean = false
) {
    Row(
        modifier =
            modifier,
        horizontalArrangement =
            Arrangement.spacedBy(TextThemeFonts.Dimens.AppSpacing),
        verticalAlignment =
            Alignment.CenterVertically,
    ) {
        Image(painter =
            painterResource(id = iconId),
            contentDescription = "",
        )
        H2Text(
            text = count?.let {
                if (it > 99) {
                    "99+"
                } else it.toString()
            } ?: "-",
            color = count?.let {
                // Color by value: null uses Background, a positive count uses Info, and zero or
                // negative uses Divider. Example: 0 is drawn as "0" in Divider.
                if (it > 0) TextThemeFonts.AppColors.Info else TextThemeFonts.AppColors.Divider
            } ?: TextThemeFonts.AppColors.Background
        )
    }
}

/*
 * Shows a collapsible parking-offer panel in which a header row toggles an expanded flag, and the
 * expanded part animates in with the mall logo and name, weekday and weekend tabs, and the offers
 * for the chosen tab. ParkingOfferCollapseExpandView keeps three pieces of remembered state: the
 * expanded flag, the selected DayType and the measured width of each tab label. It picks the offer
 * list and description for the selected tab and passes them to ParkingOfferListDescriptionView.
 * That view draws a header row, one ParkingOfferListItemView per offer and the description, which
 * is converted from HTML. All this state is held outside AnimatedVisibility, so the selected tab
 * and the measured widths survive collapsing and expanding.
 */
package com.dalnenia.shkmalls.ui.component.parking.redeemBySpending

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.toAnnotatedString
import com.dalnenia.shkmalls.extensions.toSpannableHtml
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.AnnotatedText
import com.dalnenia.shkmalls.ui.base.text.ContentText
import com.dalnenia.shkmalls.ui.base.text.LabelText
import com.dalnenia.shkmalls.ui.base.text.ValueText
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import java.text.NumberFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.parking.ParkingOffer
import app.theme.AppColors
import app.theme.AppFonts
import app.theme.Dimens

/**
 * Both offer lists and both descriptions are always required, but only the pair that matches the
 * selected tab is shown at any time.
 */
@Composable
fun ParkingOfferCollapseExpandView(
    modifier: Modifier,
    mallName: String,
    mallLogoUrl: String,
    weekdayParkingOffer: List<ParkingOffer>,
    weekendParkingOffer: List<ParkingOffer>,
    weekdayParkingOfferDesc: String,
    weekendParkingOfferDesc: String,
) {
    // Expanded flag. It starts false, so the panel first renders collapsed. Only the header row
    // click flips it.
    var state by remember { mutableStateOf(false) }
    // Tab order follows the declaration order of DayType. The index used here also indexes
    // textHeightList, so that list needs one slot per DayType value.
    val dayList = DayType.values()
    // The shown code uses this scope only to launch the tab selection from a click.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // The weekday tab is selected until the user taps another tab.
    var selectedDay by remember {
        mutableStateOf(DayType.WEEKDAY)
    }
    // Despite the name, this holds the laid-out width in dp of each tab label, indexed like
    // dayList. It is a state list, so writing a width recomposes the divider that reads it. Both
    // slots start at 0.dp until the first text layout.
    val textHeightList = remember {
        listOf(0.dp, 0.dp).toMutableStateList()
    }
    // Used to convert the pixel width from text layout into dp.
    val density = LocalDensity.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.Spacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // The whole header row is the tap target, and each tap toggles between collapsed and
        // expanded.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Dimens.Spacing)
                .clickable { state = !state },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Expanded uses a 16sp medium Roboto style. Collapsed uses theme body1 with font
            // padding removed, so the title's look also marks the state.
            val style = if (state) TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.Roboto
            ) else MaterialTheme.typography.body1.copy(
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
            // The chevron points up while expanded and down while collapsed.
            val painter = if (state) {
                painterResource(id = R.drawable.chevron_up_ico)
            } else {
                painterResource(id = R.drawable.chevron_down_ico)
            }
            Text(
                text = stringResource(R.string.text_rbs_info),
                modifier = Modifier,
                color = AppColors.Surface,
                style = style
            )
            // An empty content description is passed for the chevron.
            Image(painter, "")
        }
        // On enter, a 1000 ms fade runs together with a vertical expand from the bottom. On exit,
        // a 1000 ms fade runs with a shrink toward the top. The expand and shrink use their
        // default animation specs.
        AnimatedVisibility(
            visible = state,
            enter = fadeIn(
                animationSpec = tween(durationMillis = 1000)
            ) + expandVertically(
                expandFrom = Alignment.Bottom
            ),
            exit = fadeOut(
                animationSpec = tween(durationMillis = 1000)
            ) + shrinkVertically(
                shrinkTowards = Alignment.Top
            ),
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(Dimens.Spacing),
                horizontalAlignment = Alignment.Start,
            ) {
                // MALL LOGO + NAME
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.Small),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The mall logo is cropped into a 40dp circle with a 1dp gray circular border.
                    RemoteImage(
                        modifier = Modifier
                            .size(40.dp)
                            .clip(CircleShape)
                            .border(
                                border = BorderStroke(1.dp, AppColors.Gray),
                                shape = CircleShape,
                            ),
                        url = mallLogoUrl,
                        contentScale = ContentScale.Crop,
                        imageSize = ImageConvertHelper.SHKImageSize.MERCHANT
                    )
                    LabelText(
                        text = mallName,
                    )
                }

                // WEEKDAY VS WEEKEND
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.Medium),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Builds one clickable column per DayType. A click launches a coroutine on the
                    // remembered scope that sets selectedDay, which recomposes the tabs and swaps
                    // the data below.
                    dayList.forEachIndexed { index, _ ->
                        Column(
                            modifier = Modifier
                                .clickable {
                                    coroutineScope.launch {
                                        selectedDay = dayList[index]
                                    }
                                },
                            verticalArrangement = Arrangement.spacedBy(Dimens.Small),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Exactly one tab is active at a time, since selectedDay holds a
                            // single DayType.
                            val isActive = selectedDay == dayList[index]

                            // Each layout stores the label's pixel width as dp in that tab's slot.
                            // For example, 84 px at density 2.0 stores 42.dp. The active label is
                            // laid out in h4 and the inactive one in body2, so the stored width is
                            // that of the current style.
                            Text(
                                text = stringResource(dayList[index].label),
                                color = if (isActive) AppColors.Surface else AppColors.Background,
                                style = if (isActive) MaterialTheme.typography.h4 else MaterialTheme.typography.body2,
                                onTextLayout = { result ->
                                    with(density) { textHeightList[index] = result.size.width.toDp() }
                                }
                            )
                            // Only the active tab gets an underline. Its width is read from the
                            // stored label width, so it tracks the label as it is measured.
                            if (isActive) {
                                Divider(
                                    modifier = Modifier
                                        .width(textHeightList[index])
                                        .wrapContentSize()
                                        .defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
                                    color = AppColors.Tertiary
                                )
                            }
                        }
                    }
                }

                // PARKING OFFER LIST + DESC
                val dataList =
                    if (selectedDay == DayType.WEEKDAY) weekdayParkingOffer else weekendParkingOffer
                val descInfo =
                    if (selectedDay == DayType.WEEKDAY) weekdayParkingOfferDesc else weekendParkingOfferDesc
                // Any selected value other than WEEKDAY shows the weekend list and description.
                // Both are picked from the same selectedDay, so they always match.
                ParkingOfferListDescriptionView(
                    modifier = Modifier.fillMaxWidth(),
                    parkingOfferList = dataList,
                    parkingOfferDesc = descInfo
                )
            }
        }

    }
}

/**
 * Stacks a two-label header, the offer rows and an HTML-derived description, spaced by
 * Dimens.Spacing.
 */
@Composable
fun ParkingOfferListDescriptionView(
    modifier: Modifier,
    parkingOfferList: List<ParkingOffer>,
    parkingOfferDesc: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.Spacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // The two header labels sit at opposite ends, above the two columns that each item row
        // fills.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LabelText(
                text = stringResource(R.string.text_rbs_carpark_offer)
            )
            LabelText(
                text = stringResource(R.string.text_rbs_carpark_enjoy)
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimens.Small),
            horizontalAlignment = Alignment.Start,
        ) {
            // Emits one row per offer in list order. For an empty list, the header and description
            // still render, with no rows between them.
            parkingOfferList.forEachIndexed { _, rbsItem ->
                ParkingOfferListItemView(
                    modifier = Modifier
                        .fillMaxWidth(),
                    parkingOffer = rbsItem
                )
            }
        }

        // The description string goes through HTML-to-spannable conversion and then to an
        // annotated string, with AppColors.Primary passed to that conversion.
        AnnotatedText(
            modifier = Modifier
                .fillMaxWidth(),
            text = parkingOfferDesc.toSpannableHtml().toAnnotatedString(AppColors.Primary)
        )
    }
}

/**
 * Draws one offer as a spend threshold on the left and the free parking it earns on the right.
 */
@Composable
fun ParkingOfferListItemView(
    modifier: Modifier,
    parkingOffer: ParkingOffer
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The spend amount is formatted with the default-locale NumberFormat, so grouping follows
        // the device locale. For example, 1500 becomes 1,500 in a US English locale.
        ContentText(
            text = "${stringResource(R.string.text_rbs_carpark_every)} ${
                NumberFormat.getInstance()
                    .format(parkingOffer.spendingAmount)
            }",
        )

        // The plural string resource is chosen only when freeParkingHour is above 1. A value of 3
        // uses the hours string, while 1 and 0 both use the singular hour string.
        ValueText(
            text = if (parkingOffer.freeParkingHour > 1) stringResource(
                R.string.text_rbs_carpark_hours,
                parkingOffer.freeParkingHour
            ) else stringResource(
                R.string.text_rbs_carpark_hour,
                parkingOffer.freeParkingHour
            ),
        )
    }
}

/*
 * Renders a month-by-month calendar for picking a campaign day. It has a header with back and
 * forward arrows around the shown month name, a fixed weekday row, a pager with one seven-column
 * grid per CampaignDate, and a colour legend. The pager opens on the last entry of dates. Because
 * swiping is turned off, the arrows are the only way to change month. Tapping a cell stores its id
 * in local state, which drives the highlight, and then passes the cell to onItemClick. The system
 * clock is read on each composition to place a dot under today's cell.
 */
package com.dalnenia.shkmalls.ui.component.eCoupon

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.helper.LanguageHelper
import com.dalnenia.shkmalls.ui.base.text.BaseText
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.theme.AppColors
import theme.AppDimens

@Composable
fun CampaignDatePicker(
    dates: List<CampaignDate>,
    title: String? = null,
    onItemClick: (CampaignSelectedDate) -> Unit
) {
    val scope = rememberCoroutineScope()
    // The pager starts on the last entry of dates; because dates[state.currentPage] is read below,
    // the list needs at least one entry.
    val initialIndex = dates.size - 1

    val state = rememberPagerState(
        initialPage = initialIndex,
        pageCount = { dates.size }
    )

    // Labels start on Sunday and stay in English whatever the app language; their count of seven
    // matches the seven fixed grid columns below.
    val weekDaysEn = listOf("S", "M", "T", "W", "T", "F", "S")

    // Holds the id of the selected day, seeded from title; remember has no key, so a later change
    // to title is ignored once the picker is composed, and only cell taps update it.
    val currentTitle = remember { mutableStateOf(title) }

    // Read again on every recomposition, in the device's default time zone.
    val currentDate: LocalDateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
    // Today is matched on both year and month number.
    val currentYearDate = dates.find { it.year == currentDate.year && it.month == currentDate.monthNumber }
    // Null when no page has today's year and month; cells whose isCurrentMonth is false are
    // skipped. For example, on 14 September 2025 this is the id of the day-14 cell on the page
    // with year 2025 and month 9.
    val currentDateId = currentYearDate?.days?.find { it.cDay.isCurrentMonth && it.cDay.day == currentDate.dayOfMonth }?.id

    Column(modifier = Modifier.background(AppColors.background)) {
        Row(verticalAlignment = Alignment.CenterVertically) {

            // Read from the pager state, so this row recomposes when the page changes; both flags
            // are captured here and used for the icon tint and for the click guards.
            val currentPage = state.currentPage
            val isFirstCard = currentPage == 0
            val isLastCard = currentPage == dates.size - 1

            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clickable {
                        scope.launch {
                            // On the first page the tap does nothing, and the icon is tinted with
                            // the disabled colour to show it.
                            if (!isFirstCard) state.animateScrollToPage(currentPage - 1)
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_arrow_back),
                    contentDescription = "back",
                    modifier = Modifier.size(16.dp),
                    alignment = Alignment.Center,
                    colorFilter = if (isFirstCard) ColorFilter.tint(AppColors.disabled) else null
                )
            }

            // Uses the same page index as the pager, so the title follows the arrows.
            val date = dates[state.currentPage]
            val language = LanguageHelper.getLanguage()
            // Day 1 only makes a valid date so the year and month can be formatted.
            val tempDate = LocalDate.of(date.year, date.month, 1)
            // Used as an expression, this when must cover every Language value.
            val shownDate = when (language) {
                Language.EN -> tempDate.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)) // September 2025
                Language.SC, Language.TC -> "${date.month}月 ${date.year}" // 9月 2025
            }

            BaseText(
                modifier = Modifier.weight(1f),
                text = shownDate,
                align = TextAlign.Center
            )

            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clickable {
                        scope.launch {
                            // Mirrors the back arrow: on the last page the tap does nothing.
                            if (!isLastCard) state.animateScrollToPage(currentPage + 1)
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_arrow_forward),
                    contentDescription = "forward",
                    modifier = Modifier.size(16.dp),
                    colorFilter = if (isLastCard) ColorFilter.tint(AppColors.disabled) else null
                )
            }
        }

        // Calendar Days Header
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .padding(horizontal = AppDimens.contentPadding),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            weekDaysEn.forEach {
                Box(
                    modifier = Modifier
                        .aspectRatio(1f)
                        .weight(1f / 7),
                    contentAlignment = Alignment.Center
                ) {
                    BaseText(
                        text = it,
                        align = TextAlign.Center
                    )
                }
            }
        }

        // With swiping disabled, pages change only through animateScrollToPage from the arrows.
        HorizontalPager(
            state = state,
            userScrollEnabled = false
        ) {
            val item = dates[it].days

            // The seven fixed columns line up with the weekday header, and with scrolling off the
            // grid does not move inside its page.
            LazyVerticalGrid(
                modifier = Modifier
                    .fillMaxWidth(),
                columns = GridCells.Fixed(7),
                contentPadding = PaddingValues(horizontal = 8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                userScrollEnabled = false
            ) {
                items(item) { day ->
                    val date = day.cDay
                    // A cell is highlighted only when it is a target day and its id equals the
                    // stored selection. Tapping a non-target cell still changes the selection and
                    // calls onItemClick, but it shows no highlight.
                    val isSelected = date.isTarget && day.id == currentTitle.value
                    Box(
                        modifier = Modifier
                            .weight(1f / 7)
                            .aspectRatio(1f)
                            .clip(if (isSelected) RoundedCornerShape(32.dp) else CircleShape)
                            .background(if (isSelected) AppColors.accent else AppColors.background)
                            .clickable {
                                val id = day.id
                                currentTitle.value = id
                                // Year and month come from the cell's own cDay rather than from
                                // the page, and the stored id is set before the callback runs.
                                onItemClick.invoke(CampaignSelectedDate(id, date.year, date.month, day))
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // Text colour precedence is selected, then target, then in range, then
                        // inactive. For example, an unselected target cell is drawn in the accent
                        // colour on the background colour, while a selected one is drawn in the
                        // background colour on accent.
                        BaseText(
                            text = "${day.cDay.day}",
                            color = if (isSelected) AppColors.background else if (date.isTarget) AppColors.accent else if (date.isInRange) AppColors.available else AppColors.inactive
                        )

                        // Marks today's date
                        if (currentDateId == day.id && day.cDay.isCurrentMonth) {
                            // A 6dp dot in the accent colour at the bottom centre, lifted 2dp by
                            // padding, so it sits under the day number.
                            Canvas(
                                modifier = Modifier
                                    .size(6.dp)
                                    .align(Alignment.BottomCenter)
                                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 2.dp)
                            ) {
                                drawCircle(color = AppColors.accent)
                            }
                        }
                    }
                }
            }
        }

        // The accent square labels target cells and the available square labels in-range cells,
        // matching the text colours used in the grid.
        Row(
            modifier = Modifier.padding(horizontal = AppDimens.edgePadding, vertical = AppDimens.contentPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .background(
                        color = AppColors.accent,
                        shape = RectangleShape
                    )
            )

            CaptionText(
                modifier = Modifier
                    .padding(start = AppDimens.textSpacing, bottom = 2.dp)
                    .weight(1f),
                text = stringResource(R.string.shk_coupon_select_calendar_anchor)
            )

            Box(
                modifier = Modifier
                    .size(12.dp)
                    .background(
                        color = AppColors.available,
                        shape = RectangleShape
                    )
            )

            CaptionText(
                modifier = Modifier
                    .padding(start = AppDimens.textSpacing, bottom = 2.dp)
                    .weight(1f),
                text = stringResource(R.string.shk_coupon_select_calendar_available_date)
            )
        }
    }
}

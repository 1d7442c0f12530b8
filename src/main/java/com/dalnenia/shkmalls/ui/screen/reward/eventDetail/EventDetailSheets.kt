/*
 * Provides the pieces of the event reward's redeem flow: date and time-range formatting, a modal
 * sheet driven by a boolean state, a date list, and a time-slot sheet with options and quantity.
 * All selection state lives with the caller. These composables only render what they are given,
 * highlight the selected entries by comparing ids, and report taps through callbacks. The modal
 * sheet works in both directions: the caller opens or closes it through the shared MutableState,
 * and a user dismissal writes false back into that state.
 */
package com.dalnenia.shkmalls.ui.screen.reward.eventDetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.reward.event.RewardEventDateItem
import app.reward.event.RewardEventTimeSlotItem
import app.reward.model.RedemptionOption
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.extension.formatTime
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H4Text
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.DrawerButton
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RedemptionOptionList
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RedemptionQuantity
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/** The event date in the locale's full date style, e.g. "Tuesday, 15 December 2026". */
fun LocalDate.formatEventDate(locale: Locale?): String =
    toJavaLocalDate().format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL).withLocale(locale ?: Locale.getDefault()))

/** The slot's start and end joined with " - ", as the view model joins them for the redeem data. */
fun RewardEventTimeSlotItem.formatTimeRange(): String = "${startTimeSlot.formatTime()} - ${endTimeSlot.formatTime()}"

/**
 * A modal bottom sheet over [content] that shows while [floatingButtonEnable] is true. Closing it
 * by a swipe or a tap outside sets the state back to false.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomModalSheetLayout(
    sheetContent: @Composable ColumnScope.() -> Unit,
    floatingButtonEnable: MutableState<Boolean>,
    content: @Composable () -> Unit
) {
    // confirmValueChange is asked before the sheet moves to a new value. On Hidden it clears the
    // caller's flag so the two stay in step. It returns true in every case, so no move is ever
    // vetoed. With skipHalfExpanded, show goes straight to fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            if (it == ModalBottomSheetValue.Hidden) floatingButtonEnable.value = false
            true
        },
        skipHalfExpanded = true
    )
    // Keyed on the flag, so each change restarts the effect. If the flag flips mid-animation, the
    // running show or hide is cancelled and the opposite one starts. On first composition the flag
    // is usually false, and hide on an already hidden sheet changes nothing.
    LaunchedEffect(floatingButtonEnable.value) {
        if (floatingButtonEnable.value) sheetState.show() else sheetState.hide()
    }
    ModalBottomSheetLayout(sheetContent = sheetContent, sheetState = sheetState, content = content)
}

/** The event's available dates; a tap hands the date to [onSelectDate]. */
@Composable
fun FormatDateSheet(
    dateList: List<RewardEventDateItem>,
    selectedDate: RewardEventDateItem?,
    locale: Locale?,
    onSelectDate: (RewardEventDateItem) -> Unit
) {
    Column(Modifier.fillMaxWidth().padding(Dimens.ContentPadding)) {
        H4Text(Modifier.fillMaxWidth(), stringResource(R.string.shk_coupon_select_calendar_available_date))
        // The 400dp cap makes a long list of dates scroll inside the sheet instead of stretching
        // it.
        LazyColumn(Modifier.fillMaxWidth().heightIn(max = 400.dp)) {
            // A row is drawn in the primary colour when its id equals the selected date's id.
            // Tapping a row only reports the date; the caller must update selectedDate for the
            // highlight to move.
            items(dateList) { date ->
                Body2Text(
                    modifier = Modifier.fillMaxWidth().clickable { onSelectDate(date) }.padding(vertical = Dimens.ContentPadding),
                    text = date.date.formatEventDate(locale),
                    color = if (date.id == selectedDate?.id) AppColors.Primary else AppColors.Text
                )
            }
        }
    }
}

/**
 * The redeem sheet of the chosen [date]: its time slots (tappable once a date is chosen), the
 * redemption options of the chosen slot and the quantity.
 */
@Composable
fun ChooseTimeSlot(
    locale: Locale?,
    date: RewardEventDateItem?,
    listState: LazyListState,
    availableTimeSlotList: List<RewardEventTimeSlotItem>?,
    selectedTimeSlotItem: RewardEventTimeSlotItem?,
    enableTimeSlotSelection: Boolean,
    onClickTimeSlot: (RewardEventTimeSlotItem) -> Unit,
    quantity: Int,
    redemptionOptions: List<RedemptionOption>?,
    selectedOption: RedemptionOption?,
    onClickOption: (RedemptionOption) -> Unit,
    showDrawer: () -> Unit,
    quantityTrashOnClick: () -> Unit,
    quantityAddOnClick: () -> Unit,
    isAddEnable: Boolean,
    isReduceEnable: Boolean
) {
    Column(Modifier.fillMaxWidth().padding(vertical = Dimens.ContentPadding)) {
        // With no date chosen yet, the title shows the "no date selected" prompt instead of a
        // formatted date.
        H4Text(
            Modifier.fillMaxWidth().padding(horizontal = Dimens.ContentPadding),
            date?.date?.formatEventDate(locale) ?: stringResource(R.string.disable_redeem_not_select_date)
        )
        // The list state comes from the caller, so it can scroll to or keep the slot position. The
        // 240dp cap leaves room in the sheet for the options and quantity below.
        LazyColumn(Modifier.fillMaxWidth().heightIn(max = 240.dp), state = listState) {
            // A null slot list renders no rows. When enableTimeSlotSelection is false the rows
            // still show but ignore taps.
            items(availableTimeSlotList.orEmpty()) { slot ->
                Body2Text(
                    modifier = Modifier.fillMaxWidth()
                        .clickable(enabled = enableTimeSlotSelection) { onClickTimeSlot(slot) }
                        .padding(Dimens.ContentPadding),
                    text = slot.formatTimeRange(),
                    color = if (slot.id == selectedTimeSlotItem?.id) AppColors.Primary else AppColors.Text
                )
            }
        }
        // This list gets its own remembered scroll state here, unlike the slot list, so its
        // position is kept only while this sheet stays composed.
        RedemptionOptionList(
            modifier = Modifier.fillMaxWidth(),
            listState = rememberLazyListState(),
            selectedItem = selectedOption,
            redemptionOptionList = redemptionOptions.orEmpty(),
            onClickAction = onClickOption
        )
        // Taps and flags are passed straight through. quantityTrashOnClick is the reduce action,
        // and isAddEnable and isReduceEnable feed the isMaxReached and isSelectAllOptions
        // parameters as named.
        RedemptionQuantity(
            lifecycleModifier = Modifier.fillMaxWidth().padding(Dimens.ContentPadding),
            onClickAdd = quantityAddOnClick,
            onClickReduce = quantityTrashOnClick,
            selectedQnty = quantity,
            quantityString = stringResource(R.string.reward_quantity),
            isMaxReached = isAddEnable,
            isSelectAllOptions = isReduceEnable
        )
        // What this cancel-labelled button does is left to the caller through showDrawer.
        DrawerButton(modifier = Modifier.fillMaxWidth(), onClickAction = showDrawer, text = stringResource(R.string.cancel))
    }
}

/*
 * Emits one tab per entry in recordTabKinds, labelling each with its kind's count read from a
 * State. A tab is selected when its array position equals selectedTab.intValue. Clicks go to a
 * RedeemScreenActionHandler built from that position, the view model, the kinds array and
 * selectedTab. Each tab's text gets a TextHeightCallback holding tabWidths, its position and
 * density, and the indicator reads the same list at the selected position.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemBySpending

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.PrivoRoBySpendingViewModel
import com.dalnenia.shkmalls.ui.base.BaseTab
import com.dalnenia.shkmalls.ui.base.BaseTabText
import com.dalnenia.shkmalls.ui.component.parking.redeemBySpending.TextHeightCallback
import app.theme.AppColors

class TabRowContent(
    private val recordTabKinds: Array<RecordTabKind>,
    private val viewModel: PrivoRoBySpendingViewModel,
    private val approvedCountState: State<Int>,
    private val pendingCountState: State<Int>,
    private val redeemedCountState: State<Int>,
    private val selectedTab: MutableIntState,
    private val density: Density,
    private val tabWidths: SnapshotStateList<Dp>,
) {
    @Composable
    operator fun invoke() {
        // index is the array position, not the kind, so the array order decides which tab a
        // selectedTab value means. For example, with [PENDING, APPROVED], selectedTab 0 selects
        // the pending tab.
        recordTabKinds.forEachIndexed { index, kind ->
            val text =
                when (kind) {
                    // The count is a format argument, so a change in approvedCountState relabels
                    // the tab on recomposition.
                    RecordTabKind.APPROVED ->
                        stringResource(R.string.parking_redeem_record_tab_approved, approvedCount(approvedCountState))
                    RecordTabKind.PENDING ->
                        stringResource(R.string.parking_redeem_record_tab_pending, pendingCount(pendingCountState))
                    RecordTabKind.REDEEMED ->
                        stringResource(R.string.parking_redeem_record_tab_redeemed, redeemedCount(redeemedCountState))
                }
            BaseTab(
                selected = selectedValue(selectedTab, index),
                onClick =
                    remember(index, viewModel, recordTabKinds) {
                        RedeemScreenActionHandler(index, viewModel, recordTabKinds, selectedTab)
                    },
                selectedColor = AppColors.Surface,
                unselectedColor = AppColors.Background,
                content = {
                    BaseTabText(
                        isSelected = selectedValue(selectedTab, index),
                        text = text,
                        textHeightCallback =
                            remember(index, density) {
                                TextHeightCallback(tabWidths, index, density)
                            },
                    )
                },
            )
        }
    }

    private fun approvedCount(approvedCountState: State<Int>): Int = approvedCountState.value

    private fun pendingCount(pendingCountState: State<Int>): Int = pendingCountState.value

    private fun redeemedCount(redeemedCountState: State<Int>): Int = redeemedCountState.value

    /**
     * A tab whose index matches selectedTab.intValue is selected. An out-of-range selectedTab
     * leaves no tab selected here.
     */
    private fun selectedValue(
        selectedTab: MutableIntState,
        index: Int,
    ): Boolean = selectedTab.intValue == index
}

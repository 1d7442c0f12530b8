/*
 * Dispatches a one-argument callback by `kind`, casting the argument and the stored `state` and
 * `target` to the types that branch needs. Kind 0 fills a LazyListScope with a two-column grid of
 * campaign items. Kind 1 writes a layout's window Y offset and height into two float states. Kind
 * 2, set by the secondary constructor, or any other value applies the chosen filter and then
 * closes the reward sheet.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import campaign.CampaignListFilterEntity
import com.dalnenia.shkmalls.share.viewmodel.campaign.MyCampaignViewModel
import com.dalnenia.shkmalls.ui.base.sameHeightColumnRow
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.RewardSheetState
import app.theme.TextThemeFonts

// Shared one-argument callback; `kind` selects which body runs with `state` and `target`.
class CampaignListLambda(
    val state: State<Any?>,
    val target: Any,
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * Builds the filter-selection callback; kind 2 matches no explicit branch, so it falls into
     * the else branch.
     */
    constructor(
        viewModel: MyCampaignViewModel,
        rewardSheetState: MutableState<*>,
    ) : this(
        state = rewardSheetState,
        target = viewModel,
        kind = 2,
    )

    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val scope = value as LazyListScope
                sameHeightColumnRow(
                    scope = scope,
                    modifier = Modifier.padding(horizontal = TextThemeFonts.Dimens.screenHorizontalPadding),
                    columns = 2,
                    items = campaignListValue(state).orEmpty(),
                    eachItem = campaignListItem(target as MyCampaignViewModel),
                )
            }
            1 -> {
                val coordinates = value as LayoutCoordinates
                // The Y offset is measured in window coordinates, not relative to the parent
                // layout.
                setDetailOffsetY(state as MutableFloatState, coordinates.positionInWindow().y)
                setDetailHeight(target as MutableFloatState, coordinates.size.height.toFloat())
            }
            else -> {
                (value as CampaignListFilterEntity?)?.let { filter ->
                    val selectFilter = MyCampaignViewModel.MyCampaignViewModelInput.SelectFilter(filter)
                    (target as MyCampaignViewModel).createInput(selectFilter)
                }
                // This runs even when the filter is null, so dismissing without a choice still
                // closes the sheet.
                setRewardSheetState(state as MutableState<RewardSheetState>, RewardSheetState.Close)
            }
        }
    }
}

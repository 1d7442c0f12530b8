/*
 * Turns taps and list building on the campaign screens into view model inputs through one object
 * that can be passed wherever a function of Any? is expected. The constructor that was called
 * fixes the integer mode, and each invoke checks that mode to decide what the input is and what to
 * do with it. Two state holders are shared between the screen and this callback, and their meaning
 * changes with the mode: a list of campaigns, locations or tabs, and a selection. With redemption
 * locations that selection is the redeem id; with tabs it is a flag.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.reward.model.RedeemStock
import com.dalnenia.shkmalls.share.data.campaign.CampaignTabStatus
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRedeemRewardViewModel
import com.dalnenia.shkmalls.share.viewmodel.campaign.MyCampaignViewModel
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RedemptionOptionDrawerItem

/**
 * Callback shared by the campaign screens. [mode] selects the behaviour:
 * 0 fills the campaign list, 1 applies a picked redemption location,
 * any other value handles a click on a tab.
 */
class CampaignScreenLambda private constructor(
    private val mode: Int,
    private val listState: State<*>,
    private val selectionState: State<*>,
    private val viewModel: BaseKMMBridgeViewModel,
) : (Any?) -> Unit {

    /**
     * Redemption constructor; locationsState must hold a List<RedeemStock> and redeemIdState a
     * nullable String.
     */
    constructor(
        locationsState: MutableState<*>,
        redeemIdState: MutableState<*>,
        viewModel: CampaignRedeemRewardViewModel,
    ) : this(1, locationsState, redeemIdState, viewModel)

    /**
     * Campaign constructor; the caller picks 0 to build list content or another value for tab
     * clicks, and for tab clicks selectionState must hold a Boolean.
     */
    constructor(
        listState: State<*>,
        viewModel: MyCampaignViewModel,
        selectionState: State<*>,
        mode: Int,
    ) : this(mode, listState, selectionState, viewModel)

    /**
     * The input type must fit the mode: a LazyListScope for 0, a RedemptionOptionDrawerItem for 1,
     * and an Int tab index otherwise; any other type makes the cast throw ClassCastException.
     */
    override fun invoke(input: Any?) {
        when (mode) {
            0 -> {
                val scope = input as LazyListScope
                // A null list adds no campaign rows, but the footer item below is still added.
                val campaigns = listState.value as List<*>? ?: emptyList<Any?>()
                val myCampaignViewModel = viewModel as MyCampaignViewModel
                scope.itemsIndexed(campaigns) { index, campaign ->
                    MyCampaignListItem(index, campaign, myCampaignViewModel)
                }
                // The footer comes after all the rows and reads the selection state itself.
                scope.item {
                    MyCampaignListFooter(selectionState)
                }
            }

            1 -> {
                val option = input as RedemptionOptionDrawerItem
                // Drawer options of other kinds fall through and send nothing.
                if (option is RedemptionOptionDrawerItem.RedemptionOptionLocationDrawerItem) {
                    @Suppress("UNCHECKED_CAST")
                    val locationsState = listState as MutableState<List<RedeemStock>>
                    // The last location matching the picked option wins; no match falls back to the first one.
                    var selectedIndex = 0
                    // For example, location ids [a, b, a] with the picked id a give index 2, and
                    // the picked id c gives 0.
                    locationsState.value.forEachIndexed { index, location ->
                        if (option.locationId == location.locationId) {
                            selectedIndex = index
                        }
                    }
                    // If the redeem id is null, no input is sent even when a location matched.
                    val redeemId = (selectionState as MutableState<*>).value as String?
                    if (redeemId != null) {
                        (viewModel as CampaignRedeemRewardViewModel).createInput(
                            CampaignRedeemRewardViewModel.CampaignRedeemRewardInput.SelectedRedeemLocation(
                                redeemId,
                                locationsState.value[selectedIndex],
                            )
                        )
                    }
                }
            }

            else -> {
                val index = input as Int
                // If the tab list is null, the click is ignored.
                val tabs = listState.value as List<*>?
                if (tabs != null) {
                    val item = tabs[index] as CampaignTabStatus
                    val myCampaignViewModel = viewModel as MyCampaignViewModel
                    when (item) {
                        is CampaignTabStatus.Campaign -> {
                            @Suppress("UNCHECKED_CAST")
                            val selection = selectionState as MutableState<Boolean>
                            // The first click on the campaign tab only sets the flag.
                            if (!selection.value) {
                                selection.value = true
                            } else
                                myCampaignViewModel.createInput(MyCampaignViewModel.MyCampaignViewModelInput.SelectTab(item))
                        }

                        // The e-stamp tab sends SelectTab on every click, including the first,
                        // because no flag is involved.
                        CampaignTabStatus.EStampMission -> {
                            myCampaignViewModel.createInput(MyCampaignViewModel.MyCampaignViewModelInput.SelectTab(item))
                        }
                    }
                }
            }
        }
    }
}

/*
 * Builds the parts of the reward list's mall filter sheet: its header, its reset and confirm
 * buttons, its body of nearby switch, region tabs and mall rows, and a helper that reads the
 * device position. The caller owns every state; these functions only read it, except that the body
 * writes the selected tab index and getLocation writes the position and loading flag. User actions
 * go to MyRewardListMallViewModel as inputs: nearby switching, tab switching and mall clicks. The
 * view model's answer comes back through the parameters, such as itemSelectedMalls and listItems.
 * getLocation must have run before the switch is turned on, or the switch reports an error.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.global.TabBarEntity
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.NearbyMallName
import com.dalnenia.shkmalls.share.data.NearbyStatus
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.myreward.MyRewardListFilter
import com.dalnenia.shkmalls.share.viewmodel.mall.all.AllMallViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyRewardListMallViewModel
import com.dalnenia.shkmalls.ui.base.BaseToggle
import com.dalnenia.shkmalls.ui.base.BottomSheetBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorBox
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.ui.component.global.ScrollableTabBar
import com.dalnenia.shkmalls.ui.component.global.ScrollableTabBarConfig
import com.dalnenia.shkmalls.ui.component.reward.rewardListAll.RewardListItem
import com.dalnenia.shkmalls.utils.getLastKnownLocation
import mall.directory.CampaignRegion

/** The filter sheet's header: close icon and title (MyRewardFilterCloseContent). */
@Composable
internal fun MyRewardFilterTopBar(onClose: (MyRewardListFilter) -> Unit) {
    // The content is built once for each onClose and then invoked on every composition, so passing
    // a new lambda rebuilds it.
    remember(onClose) { MyRewardFilterCloseContent(onClose) }()
}

/** The filter sheet's reset and confirm buttons, hidden while the page loads (MyRewardFilterButtonsContent). */
@Composable
internal fun MyRewardFilterBottomBar(model: MyRewardListMallViewModel, pageLoading: Boolean) {
    // Wrapping pageLoading in updated state lets the remembered buttons read the latest value.
    // They are rebuilt only when the model changes, not each time loading flips.
    val hidden = rememberUpdatedState(pageLoading)
    remember(model) { MyRewardFilterButtonsContent(model, hidden) }()
}

/**
 * The filter sheet's body: the nearby-mall switch (with the nearby mall's name once known), the
 * region tabs and the malls of the selected region, each tap toggling that mall; an error shows
 * above the malls. Nearby needs a location: without one the switch reports a location error.
 */
@Composable
internal fun MyRewardFilterContent(
    pageLoading: Boolean,
    errorState: MutableState<Output.Error?>,
    listState: LazyListState,
    context: Context,
    nearbyEnabled: Boolean,
    model: MyRewardListMallViewModel,
    malls: List<Mall>,
    listItems: NearbyMallName?,
    tabs: List<TabBarEntity.MyRewardTab>,
    myLiftId: MutableIntState,
    regions: List<CampaignRegion>,
    itemSelectedMalls: Any?,
    density: Density,
    updatedSelectedLiftId: MutableIntState,
    updatedSelectedRegionId: MutableIntState,
    searchKeyword: MutableState<String>,
    locationDialogShowing: MutableState<Boolean>,
    loading: MutableState<Boolean>,
    latitude: MutableState<Double?>,
    longitude: MutableState<Double?>,
    tabItemRowSize: SnapshotStateList<Dp>,
    selectedTabIndex: MutableIntState,
) {
    // The loader blocks the whole body while the page loads or while getLocation is still reading
    // a position.
    BottomSheetBlockLoadingBox(Modifier, { pageLoading || loading.value }, {}) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                H3Text(modifier = Modifier.weight(1f), text = stringResource(R.string.my_reward_filter_selector_item_0364))
                // The switch itself does not change nearbyEnabled. It only sends the choice to the
                // view model, and the new value comes back through the parameter.
                BaseToggle(
                    checked = nearbyEnabled,
                    onCheckedChange = { on ->
                        val lat = latitude.value
                        val lng = longitude.value
                        model.createInput(
                            MyRewardListMallViewModel.MyRewardListEvent.SwitchingNearby(
                                when {
                                    // Turning the switch off always gives Disable. Turning it on
                                    // gives Enable only when both coordinates are known. For
                                    // example, a known latitude with a null longitude gives Error.
                                    !on -> NearbyStatus.Disable
                                    lat != null && lng != null -> NearbyStatus.Enable(lat, lng)
                                    else -> NearbyStatus.Error
                                }
                            )
                        )
                    }
                )
            }
            // The nearby mall's name shows only while the switch is on and the view model reports
            // a name to display.
            if (nearbyEnabled && listItems is NearbyMallName.Display) {
                Body2Text(modifier = Modifier.padding(horizontal = Dimens.contentPadding), text = listItems.mallName)
            }
            // Tapping a tab stores its index locally first, so the bar highlights it at once. The
            // index is then sent as the AllMallViewModel tab event.
            if (tabs.isNotEmpty()) {
                ScrollableTabBar(
                    modifier = Modifier.padding(horizontal = Dimens.contentPadding),
                    config = ScrollableTabBarConfig(paddingValues = PaddingValues(end = Dimens.contentPadding, top = Dimens.contentPadding)),
                    tabs = tabs,
                    selectedTab = selectedTabIndex.intValue,
                    onTabSelected = { index ->
                        selectedTabIndex.intValue = index
                        model.createInput(AllMallViewModel.AllMallEvent.SwitchingTab(index))
                    }
                )
            }
            LazyColumn(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding), state = listState) {
                // Only general and network errors add a row, placed above the malls. Any other
                // error value, or none, adds nothing.
                when (val error = errorState.value) {
                    is Output.Error.GeneralError -> item {
                        // Only the first error code is shown; a null code list passes null.
                        GeneralErrorBox(Modifier.fillMaxWidth(), error.errorCode?.firstOrNull(), error.traceId, error.message)
                    }
                    is Output.Error.NetworkError -> item {
                        NetworkErrorBox(modifier = Modifier.fillMaxWidth(), message = error.message)
                    }
                    else -> {}
                }
                // A mall row is selected only when itemSelectedMalls is a Set that holds the
                // mall's id. Null or any other value leaves every row unselected. A tap sends
                // ClickMall, and the new selection comes back through itemSelectedMalls.
                items(malls) { mall ->
                    RewardListItem(
                        modifier = Modifier.fillMaxWidth().padding(top = Dimens.contentPadding),
                        text = mall.mallName,
                        selected = (itemSelectedMalls as? Set<*>)?.contains(mall.mallId) == true,
                        onClick = { model.createInput(MyRewardListMallViewModel.MyRewardListEvent.ClickMall(mall.mallId)) }
                    )
                }
            }
        }
    }
}

/** Reads the last known position into the given states, then stops the location spinner. */
internal fun getLocation(
    context: Context,
    latitude: MutableState<Double?>,
    longitude: MutableState<Double?>,
    loading: MutableState<Boolean>,
) {
    // With no last known position both coordinates become null, so turning the nearby switch on
    // then reports Error.
    val location = getLastKnownLocation(context)
    latitude.value = location?.latitude
    longitude.value = location?.longitude
    // The loading flag is cleared whether or not a position was found.
    loading.value = false
}

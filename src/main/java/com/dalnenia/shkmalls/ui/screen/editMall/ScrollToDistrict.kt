/*
 * Selects a district tab, animates the list to that district's first row, and then, if asked, logs
 * a tab-click analytics event for the district.
 */
package com.dalnenia.shkmalls.ui.screen.editMall

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.google.accompanist.permissions.a_2
import com.dalnenia.shkmalls.share.data.malldirectory.toRegion
import com.dalnenia.shkmalls.share.helper.firebase.AllMallGAEvent
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import mall.directory.CampaignRegion
import district.MallDistrictGroup

suspend fun scrollToDistrict(
    index: Int,
    offset: Int,
    itemSizes: List<Int>,
    listState: LazyListState,
    trackEvent: Boolean,
    analyticsHelper: FirebaseAnalyticsHelper,
    permissionState: a_2,
    selectedTab: MutableIntState,
    headerOffsetState: MutableIntState,
    districts: State<List<MallDistrictGroup>>
) {
    // This must be set before the loop, which reads the selected tab to know how many earlier
    // groups to skip.
    selectedTab.intValue = index
    var total = offset
    // Every tab before the selected one contributes its items plus one extra entry
    for (i in 0 until selectedTab.intValue) {
        // With offset 2, itemSizes [3, 4, 5] and index 2, the total is 2 + (1+3) + (1+4) = 11;
        // itemSizes needs at least index entries.
        total += 1 + itemSizes[i]
    }
    // The header offset is passed negated, placing the target row that many pixels below the
    // list's top edge.
    listState.animateScrollToItem(total, -headerOffsetState.intValue)
    // The event is logged only after animateScrollToItem returns, so a cancelled scroll sends
    // nothing.
    if (trackEvent) {
        analyticsHelper.logEvent(
            AllMallGAEvent.RestaurantAllMallClickTabEvent(
                isLocationEnabled = permissionState.a(),
                districtGroup = districts.value[index].district?.toRegion() ?: CampaignRegion.Favour
            )
        )
    }
}

/*
 * Finds where the selected tab sits in the tab list and writes that position to the index state,
 * using zero when it cannot be found.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.data.campaign.CampaignTabStatus

fun updateSelectedTabIndex(
    tabsState: State<List<CampaignTabStatus>?>,
    selectedTabState: State<CampaignTabStatus?>,
    selectedTabIndexState: MutableIntState
) {
    val tabList = tabsState.value
    // Tabs match by kind, not equality, so any Campaign tab matches a selected Campaign tab. A
    // null list gives -1, and so does a null selection, since it matches no kind.
    val selectedTabIndex = tabList?.indexOfFirst { 
        when {
            it is CampaignTabStatus.EStampMission && selectedTabState.value is CampaignTabStatus.EStampMission -> true
            it is CampaignTabStatus.Campaign && selectedTabState.value is CampaignTabStatus.Campaign -> true
            else -> false
        }
    } ?: -1
    // Falls back to the first tab when the selected tab is not in the list
    selectedTabIndexState.intValue = if(selectedTabIndex != -1) selectedTabIndex else 0
}

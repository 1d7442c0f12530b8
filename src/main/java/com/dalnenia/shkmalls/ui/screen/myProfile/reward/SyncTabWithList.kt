/*
 * Aligns the category and the selected tab index with the tab chosen in rewardState. It maps each
 * MyRewardTab to its MyRewardCategory and to that tab's position in the list.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.myreward.MyRewardListTab

internal fun syncTabWithList(
    list: List<MyRewardListTab>,
    rewardState: MyRewardState,
    category: MutableState<MyRewardCategory>,
    tabIndex: MutableIntState,
) {
    // An empty list leaves both the category and the index unchanged.
    if (list.isEmpty()) return
    when (rewardState.selectedTab.value) {
        MyRewardTab.REWARD -> {
            setCategory(category, MyRewardCategory.REWARDS)
            val idx = list.indexOf(MyRewardListTab.Reward)
            // A tab missing from the list falls back to index 0. For example, with REWARD selected
            // and the list [Event, Promo], indexOf gives -1, so the index becomes 0 and points at
            // Event.
            setTabIndex(tabIndex, if (idx >= 0) idx else 0)
        }

        MyRewardTab.EVENT -> {
            setCategory(category, MyRewardCategory.EVENTS)
            val idx = list.indexOf(MyRewardListTab.Event)
            setTabIndex(tabIndex, if (idx >= 0) idx else 0)
        }

        MyRewardTab.Promo -> {
            setCategory(category, MyRewardCategory.Promos)
            val idx = list.indexOf(MyRewardListTab.Promo)
            setTabIndex(tabIndex, if (idx >= 0) idx else 0)
        }
    }
}

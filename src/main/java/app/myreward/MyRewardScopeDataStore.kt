/*
 * Reward scope state: currentMyReward is an observable flow starting at null, while
 * myRewardHistory is a plain property that notifies nobody.
 */
package app.myreward

import com.dalnenia.shkmalls.share.data.myreward.MyReward
import com.dalnenia.shkmalls.share.data.myreward.MyRewardHistory
import kotlinx.coroutines.flow.MutableStateFlow

data class MyRewardScopeDataStore(
    val currentMyReward: MutableStateFlow<MyReward?> = MutableStateFlow(null),
    var myRewardHistory: MyRewardHistory? = null
)

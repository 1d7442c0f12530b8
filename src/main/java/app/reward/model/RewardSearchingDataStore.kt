/*
 * Keeps reward search state as observable flows that each start null: history tags, the available
 * keyword and the typed keyword.
 */
package app.reward.model

import kotlinx.coroutines.flow.MutableStateFlow

data class RewardSearchingDataStore(
    val rewardHistoryTagsList: MutableStateFlow<List<String>?> = MutableStateFlow(null),
    val availableKeyword: MutableStateFlow<String?> = MutableStateFlow(null),
    val inputKeyword: MutableStateFlow<String?> = MutableStateFlow(null),
)

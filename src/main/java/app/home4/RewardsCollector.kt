/*
 * Stores each non-null reward list into the state; a null emission is ignored, so the last list
 * stays shown.
 */
package app.home4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import models.CampaignReward

internal class RewardsCollector(
    private val rewardsState: MutableState<List<CampaignReward>>
) : FlowCollector<List<CampaignReward>?> {
    override suspend fun emit(value: List<CampaignReward>?) {
        value?.let { rewardsState.value = it }
    }
}

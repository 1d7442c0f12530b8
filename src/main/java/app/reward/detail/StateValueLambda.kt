/*
 * Extracts the event id from a FetchRewardEventInfo intent; the result may be null.
 */
package app.reward.detail

class StateValueLambda {

    suspend fun invoke(it: RewardEventDetailViewModel.RewardEventIntent.FetchRewardEventInfo):
            String? {
        return it.eventId
    }
}

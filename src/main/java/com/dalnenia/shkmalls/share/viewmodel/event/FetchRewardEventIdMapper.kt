package com.dalnenia.shkmalls.share.viewmodel.event

/**
 * Maps a [RewardEventDetailViewModel.RewardEventDetailInput.FetchRewardEventInfo] to its event id.
 */
private class FetchRewardEventIdMapper {
    /**
     * Returns the id as given, with no trimming or check.
     */
    suspend operator fun invoke(input: RewardEventDetailViewModel.RewardEventDetailInput.FetchRewardEventInfo): String =
        input.eventId
}

/*
 * Defines the states a player pager can be told to show: loading, a load failure, dismissal,
 * playing one index, or feed elements to append or to load with a selected index.
 */
package com.zendevia.player.pager.internal

import com.zendevia.common.feed.FeedElement

internal sealed interface PlayerPagerViewState {
    data class AppendData(val feedElements: List<FeedElement>) : PlayerPagerViewState
    data class LoadData(val feedElements: List<FeedElement>, val selectedPlayableIndex: Int) : PlayerPagerViewState
    object Loading : PlayerPagerViewState
    object VideoFeedsLoadingFailed : PlayerPagerViewState
    object DismissPlayer : PlayerPagerViewState
    data class PlayPlayer(val index: Int) : PlayerPagerViewState
}

/*
 * Shows or hides the trivia giveaway mini view and calls switchVisible on the link header for
 * every value. Unlike the poll and question observers, it collapses nothing.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import androidx.core.view.isVisible
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerFragmentReplayV2Binding

internal fun ReplayFragmentV2.TriviaGiveawayBooleanObserver(thisInitTriviaGiveawayView: FwLivestreamPlayerFragmentReplayV2Binding): (Boolean) -> Unit {
    return { isVisible ->
        thisInitTriviaGiveawayView.triviaGiveawayMiniView.isVisible = isVisible
        thisInitTriviaGiveawayView.linkHeaderView.switchVisible()
    }
}

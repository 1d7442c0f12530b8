/*
 * Turns shared player actions into playback, view-model and subtitle calls for this replay page.
 * For each action it works out whether this page is the visible feed element.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.pager.livestreamplayer.internal.replay.ReplayViewModel
import kotlinx.coroutines.flow.FlowCollector

internal fun ReplayFragmentV2.ActionCollector(): FlowCollector<PlayerSharedViewModel.Action> {
    return FlowCollector { action ->
        val isVisible = streamable.id == playerSharedViewModel.visibleElementId.value
        when (action) {
            is PlayerSharedViewModel.Action.StartPlayer -> {
                // A start on a page that is not visible is dropped, while resume and viewport
                // entry still pass the flag on.
                if (isVisible) {
                    videoPlayerView.play()
                }
            }

            is PlayerSharedViewModel.Action.PausePlayer -> {
                // Called before pause, so it reads the state from before the pause takes effect.
                calculatePlayingState()
                videoPlayerView.pause()
            }

            is PlayerSharedViewModel.Action.ResumePlayer -> {
                // Resume and viewport entry send the same event, carrying the visibility flag.
                viewModel.onEvent(ReplayViewModel.UiEvent.OnUiResumed(isVisible))
            }

            is PlayerSharedViewModel.Action.EnterViewPort -> {
                viewModel.onEvent(ReplayViewModel.UiEvent.OnUiResumed(isVisible))
            }

            is PlayerSharedViewModel.Action.SubtitleOpen -> {
                subtitleToggle.onSubtitleChanged(true)
            }

            is PlayerSharedViewModel.Action.SubtitleClose -> {
                subtitleToggle.onSubtitleChanged(false)
            }

            else -> Unit
        }
    }
}

/*
 * Reacts to actions from the shared player view model by turning them into replay view model
 * events, direct video player calls or subtitle toggles for this fragment. Every action first
 * computes whether this fragment's streamable is the visible feed element, but only resume,
 * enter-viewport and start use that result.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.pager.livestreamplayer.internal.replay.ReplayViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerSharedActionCollector(private val fragment: ReplayFragment) :
    FlowCollector<PlayerSharedViewModel.Action> {

    override suspend fun emit(value: PlayerSharedViewModel.Action) {

        // True when this fragment's streamable is the currently visible feed element
        val shouldPlay =
            fragment.streamable.id == fragment.playerSharedViewModel.visibleElementId.value

        // ResumePlayer and EnterViewPort both send OnUiResumed with the same flag, so a page that
        // is not visible is still resumed, just with shouldPlay false; any other action falls
        // through to Unit.
        when (value) {
            is PlayerSharedViewModel.Action.ResumePlayer -> fragment.viewModel.onEvent(
                ReplayViewModel.UiEvent.OnUiResumed(shouldPlay)
            )

            is PlayerSharedViewModel.Action.PausePlayer -> {
                // Runs before the pause call, so the playing state is computed while the player
                // has not yet been paused.
                fragment.calculatePlayingState()
                fragment.videoPlayerView.pause()
            }

            is PlayerSharedViewModel.Action.EnterViewPort -> {
                fragment.viewModel.onEvent(
                    ReplayViewModel.UiEvent.OnUiResumed(
                        shouldPlay
                    )
                )
            }

            is PlayerSharedViewModel.Action.StartPlayer -> {
                // Plays only on the visible page; for example, streamable id "a" with visible id
                // "b" does nothing.
                if (shouldPlay) fragment.videoPlayerView.play()
            }

            is PlayerSharedViewModel.Action.SubtitleClose -> {
                // SubtitleClose and SubtitleOpen only differ in the flag passed, false and true
                // respectively.
                fragment.subtitleToggle.onSubtitleChanged(false)
            }

            is PlayerSharedViewModel.Action.SubtitleOpen -> {
                fragment.subtitleToggle.onSubtitleChanged(true)
            }

            else -> Unit
        }
    }
}

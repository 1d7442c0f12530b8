/*
 * Routes actions from the shared player view model into this live view model. Restart and audio
 * actions take effect only in compact story block view, and subtitle actions are forwarded as UI
 * actions.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.player.common.PlayerSharedViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class SharedViewModelActionCollector(private val viewModel: LiveViewModel) :
    FlowCollector<PlayerSharedViewModel.Action> {

    override suspend fun emit(value: PlayerSharedViewModel.Action) {
        when (value) {
            is PlayerSharedViewModel.Action.RestartLivestreamInCompactStoryblock -> {
                if (viewModel.isStoryBlockCompactView()) {
                    viewModel.startLivestreamPlayer(value.restartMuted)
                }
            }

            is PlayerSharedViewModel.Action.NotifyStoryBlockAttached -> {
                // Unmutes on reattach only if audio was not muted when the block was detached and
                // this instance is not in picture-in-picture.
                if (viewModel.isStoryBlockCompactView() && !viewModel.wasMutedBeforeDetached
                    && !viewModel.pipObservable.isInPipMode(viewModel.embedInstanceId)
                ) {
                    viewModel.audioStateObservable.unMute()
                }
            }

            is PlayerSharedViewModel.Action.NotifyStoryBlockDetached -> {
                // The mute state is recorded before muting, and even outside compact view, so the
                // attach branch can tell a user's mute from the mute applied here.
                viewModel.wasMutedBeforeDetached = viewModel.audioStateObservable.isMuted()
                if (viewModel.isStoryBlockCompactView() && !viewModel.pipObservable.isInPipMode(
                        viewModel.embedInstanceId
                    )
                ) {
                    viewModel.audioStateObservable.mute()
                }
            }

            PlayerSharedViewModel.Action.SubtitleClose -> {
                viewModel.sendUiAction(LiveUiAction.SubtitleClose)
            }

            PlayerSharedViewModel.Action.SubtitleOpen -> {
                viewModel.sendUiAction(LiveUiAction.SubtitleOpen)
            }
        }
    }
}

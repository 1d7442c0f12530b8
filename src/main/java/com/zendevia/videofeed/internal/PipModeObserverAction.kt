/*
 * Feeds the PiP state flow into PipModeCollector. collect suspends until the flow completes or the
 * coroutine is cancelled.
 */
package com.zendevia.videofeed.internal

import kotlinx.coroutines.CoroutineScope

/**
 * The pip mode observer action.
 */
internal class PipModeObserverAction(
    private val viewModel: VideoFeedViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pipObservable.isInPipModeStateFlow()
            .collect(PipModeCollector(viewModel))
    }
}

/*
 * When PiP turns on for this same embed instance, it cancels any pending autoplay job and releases
 * the autoplay player. All other values are ignored.
 */
package com.zendevia.videofeed.internal

import kotlinx.coroutines.flow.FlowCollector

/**
 * The Pip mode collector.
 */
internal class PipModeCollector(
    private val viewModel: VideoFeedViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value && viewModel.pipObservable.embedInstanceId == viewModel.embedInstanceId) {
            viewModel.autoplayJob?.cancel()
            viewModel.autoplayPlayerManager.release()
        }
    }
}

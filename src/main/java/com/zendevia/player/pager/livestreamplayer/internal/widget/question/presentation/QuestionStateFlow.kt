/*
 * Exposes a Flow of QuestionViewModelV2.State as a Flow of QuestionUiState by wrapping each
 * downstream collector in QuestionStateCollector.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.question.presentation

import com.zendevia.player.common.widget.question.presentation.QuestionUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class QuestionStateFlow(
    private val upstream: Flow<QuestionViewModelV2.State>
) : Flow<QuestionUiState> {

    override suspend fun collect(collector: FlowCollector<QuestionUiState>) {
        // Nothing runs until collect is called, and each collect call collects the upstream again.
        upstream.collect(
            QuestionStateCollector(collector)
        )
    }
}

/*
 * Collects string values from a flow and passes each one straight to the fragment's
 * handleVisibilityChanged.
 */
package com.zendevia.player.pager.livestreamplayer.live

import kotlinx.coroutines.flow.FlowCollector

internal class LiveFragmentVisibilityCollector(
    private val fragment: LiveFragment
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        fragment.handleVisibilityChanged(value)
    }
}

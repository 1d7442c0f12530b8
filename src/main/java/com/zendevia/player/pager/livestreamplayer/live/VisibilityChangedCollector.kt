/*
 * Forwards each emitted String to the fragment's handleVisibilityChanged, making one call per
 * emission.
 */
package com.zendevia.player.pager.livestreamplayer.live

import kotlinx.coroutines.flow.FlowCollector

internal class VisibilityChangedCollector(private val fragment: LiveFragmentV2) :
    FlowCollector<String> {

    override suspend fun emit(value: String) {
        fragment.handleVisibilityChanged(value)
    }
}

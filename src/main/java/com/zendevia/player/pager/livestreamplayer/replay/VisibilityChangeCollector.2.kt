/*
 * Collects streamable ids and passes each one to handleVisibilityChanged on the fragment.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import kotlinx.coroutines.flow.FlowCollector

internal fun ReplayFragmentV2.VisibilityChangeCollector(): FlowCollector<String> {
    return FlowCollector { streamableId ->
        handleVisibilityChanged(streamableId)
    }
}

package com.zendevia.videofeed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class ScrollToIndexCollector(
    private val view: FwVideoFeedView
) {
    /**
     * Switches to the Main dispatcher for each emitted [index] and defers to
     * [ScrollToIndexIfNotInPip] to apply the scroll only when PiP mode is inactive.
     */
    suspend fun collect(index: Int) = withContext(Dispatchers.Main) {
        // The RecyclerView must be touched on the main thread, whatever dispatcher the flow emits
        // on.
        ScrollToIndexIfNotInPip(view, index).scroll()
    }
}

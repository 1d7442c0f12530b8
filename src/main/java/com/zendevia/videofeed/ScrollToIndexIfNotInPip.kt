package com.zendevia.videofeed

private class ScrollToIndexIfNotInPip(
    private val view: FwVideoFeedView,
    private val index: Int
) {
    /**
     * Scrolls the RecyclerView to [index] unless Picture-in-Picture mode is active
     * for this embed instance.
     */
    fun scroll() {
        // While this embed instance is in PiP, the scroll request is dropped, not deferred.
        if (!view.pipObservable.isInPipMode(view.embedInstanceId)) {
            view.binding.recyclerView.scrollToPosition(index)
        }
    }
}

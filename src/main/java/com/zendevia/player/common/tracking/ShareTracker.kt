package com.zendevia.player.common.tracking

/**
 * A tracker class for managing and notifying listeners on video share events.
 * This class allows external components to observe when a user shares a video.
 */
internal class ShareTracker {
    /**
     * Because this is a set, adding an equal listener twice still notifies it only once.
     */
    private val listeners = mutableSetOf<ShareListener>()

    /**
     * Adds a listener that will be notified of share events.
     * @param listener The [ShareListener] to add.
     */
    fun addShareListener(listener: ShareListener) {
        listeners.add(listener)
    }

    /**
     * Removes all currently registered share listeners.
     */
    fun clearAllListeners() {
        // After clearing, share notifications reach no one until listeners are added again.
        listeners.clear()
    }

    /**
     * Notifies all registered listeners that a video has been shared.
     * @param feedElementId The unique identifier of the feed element that was shared.
     */
    fun notifyClickShareVideo(feedElementId: String) {
        listeners.forEach {
            // An exception from one listener is caught and printed, so the listeners after it are
            // still notified.
            try {
                it.onClickShareVideo(feedElementId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Removes a specific share listener.
     * @param listener The [ShareListener] to remove.
     */
    fun removeShareListener(listener: ShareListener) {
        // Removing a listener that was never added does nothing.
        listeners.remove(listener)
    }

    /**
     * An interface for components that need to be notified when a video is shared.
     */
    interface ShareListener {
        /**
         * Called when a video is shared.
         * @param feedElementId The ID of the shared feed element.
         */
        fun onClickShareVideo(feedElementId: String)
    }
}

package com.zendevia.player.pager

/**
 * Base class of close event.
 */
sealed class CloseEvent {
    /**
     * Close event that targets the class that will handle it.
     *
     * @param activityClass Activity that will handle this event.
     */
    data class ByClass(val activityClass: Class<*>?) : CloseEvent()

    /**
     * Close event identified by a tag.
     *
     * @param tag A tag for processing it.
     */
    data class ByTag(val tag: String?) : CloseEvent()
}

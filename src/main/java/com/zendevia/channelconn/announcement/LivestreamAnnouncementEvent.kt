package com.zendevia.channelconn.announcement

/**
 * Represents an event related to livestream announcements.
 * This sealed interface is used to encapsulate various types of events that can occur during an announcement
 * in a livestream. It provides a structured way to handle different announcement event types such as
 * pinning, unpinning, or resetting announcement states.
 */
public sealed interface LivestreamAnnouncementEvent {

    /**
     * Represents events related to pinning or unpinning announcements during a livestream.
     * This sealed interface extends [LivestreamAnnouncementEvent] and defines specific announcement-related
     * actions that may occur in the context of a livestream, such as pinning or unpinning announcements.
     */
    sealed interface AnnouncementEvent : LivestreamAnnouncementEvent {

        /**
         * Represents an event where an announcement is pinned during a livestream.
         * This data class implements the [AnnouncementEvent] sealed interface and carries
         * the text content of the announcement.
         *
         * @property text The pinned announcement text.
         */
        data class Pin(val text: String): AnnouncementEvent

        /**
         * Represents an unpin action for an announcement during a livestream.
         */
        object Unpin: AnnouncementEvent
    }

    /**
     * Represents an event that resets the announcement state to the given [announcementEvent].
     */
    data class ResetEvent(val announcementEvent: AnnouncementEvent): LivestreamAnnouncementEvent
}

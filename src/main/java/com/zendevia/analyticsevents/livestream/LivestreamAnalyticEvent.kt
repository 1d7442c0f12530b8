package com.zendevia.analyticsevents.livestream

import com.zendevia.analyticsevents.AnalyticsEvent
import com.zendevia.analyticsevents.VideoInfo

/**
 * Interface defining livestream-related analytics events.
 */
interface LivestreamAnalyticEvent : AnalyticsEvent {
    /**
     * Every subtype must supply videoInfo, so a listener can read it from the interface without
     * checking which event arrived. These are data classes, so two UserJoined or UserSentLike
     * events for the same video compare equal; they carry no count or timestamp.
     */
    val videoInfo: VideoInfo

    /**
     * Represents an event indicating that a user has joined.
     *
     * @property videoInfo The video information related to the event.
     */
    data class UserJoined(override val videoInfo: VideoInfo) : LivestreamAnalyticEvent

    /**
     * Represents an event indicating that a user has left.
     *
     * @property videoInfo The video information related to the event.
     */
    data class UserLeft(override val videoInfo: VideoInfo) : LivestreamAnalyticEvent

    /**
     * Represents an event indicating that a user has send a chat message.
     *
     * @property videoInfo The video information related to the event.
     * @property username the username of the user who sent the message.
     * @property messageId the unique id of the sent message
     * @property messageText the text of the sent message
     */
    data class UserSentChatMessage(
        override val videoInfo: VideoInfo,
        val username: String,
        val messageId: String,
        val messageText: String
    ) : LivestreamAnalyticEvent

    /**
     * Represents an event indicating that a user has liked the video.
     *
     * @property videoInfo The video information related to the event.
     */
    data class UserSentLike(override val videoInfo: VideoInfo) : LivestreamAnalyticEvent
}

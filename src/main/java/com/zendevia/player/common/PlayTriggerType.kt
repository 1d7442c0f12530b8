package com.zendevia.player.common

import java.io.Serializable

/**
 * Enum that contains the different types
 * of reasons leading to the beginning of a playback.
 * @property value Analytic value of the event corresponding to the type.
 */
enum class PlayTriggerType(val value: String) : Serializable {
    /**
     * Trigger to signal that the invitation has
     * been clicked.
     */
    CLICK_PLAY("clickplay"),

    /**
     * Trigger emitted by a `play_instance`
     * message, (play request from an admin).
     */
    PLAY_TRIGGER("play_trigger"),

    /**
     * Trigger determining that the player is
     * starting from an URL, to play a singular video.
     */
    PLAY_URL("playurl"),

    /**
     * Trigger enabling to tell when the invitation
     * autostart has been encountered.
     */
    AUTO_PLAY("autoplay"),

    /**
     * Trigger determining that the player is
     * starting from a swipe in the feed.
     */
    SWIPE_PLAY("swipeplay"),

    /**
     * Trigger determining that the player
     * has been started from the app launch
     * (no invitation present).
     */
    LAUNCH_PLAY("launchplay"),
    /**
     * Constants serialize by name, so renaming one breaks stored values; value is the analytics
     * string for the trigger.
     */
    ;

    companion object {
        @Suppress("Unused")
        internal const val serialVersionUID: Long = 1
    }
}

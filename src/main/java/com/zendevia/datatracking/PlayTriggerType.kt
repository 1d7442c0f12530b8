/*
 * Each play trigger carries the string stored under its key property.
 */
package com.zendevia.datatracking

enum class PlayTriggerType(val key: String) {
    AUTOPLAY("autoplay"),
    CLICK_PLAY("clickplay"),
    SWIPE_PLAY_LEFT("swipeplay_left"),
    SWIPE_PLAY_RIGHT("swipeplay_right")
}

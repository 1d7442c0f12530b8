/*
 * Holds one feed item's playback data: its stream location, timing, ad flags, subtitles, triggers
 * and an untyped payload, made serializable so it can be passed whole. Layout state is supplied by
 * replaceable functions, so callers read the live value when they need it.
 */
package com.zendevia.player.common

import com.zendevia.player.player.layout.VideoPlayerLayoutState
import java.io.Serializable
import java.util.concurrent.TimeUnit

data class Playable(
    val id: String,
    val duration: Double,
    val variant: String,
    val uri: String,
    val title: String = "",
    val triggers: List<PlayableTrigger> = listOf(),
    val subtitles: List<Subtitle> = listOf(),
    val clip: Clip = Clip.emptyClip(),
    val adTagUri: String = "",
    val isAd: Boolean = false,
    val engagementUrl: String,
    val hashtags: List<String>,
    val height: Int?,
    val width: Int?,
    val autoplay: Boolean = false,
    val playTriggerType: PlayTriggerType = PlayTriggerType.SWIPE_PLAY,
    val payload: Any,
) : Serializable {

    /**
     * Fractional seconds are cut off before converting, so a duration of 12.9 becomes 12000 ms.
     */
    val durationInMillis = TimeUnit.SECONDS.toMillis(duration.toLong())

    val isHls: Boolean
        get() = uri.endsWith(HTTP_LIVE_STREAMING)

    /**
     * Declared in the body rather than the constructor, so these are left out of equals, hashCode
     * and copy. Each call runs the current function, so a newly assigned function takes effect at
     * once.
     */
    var currentVideoPlayerLayoutState: () -> VideoPlayerLayoutState =
        { VideoPlayerLayoutState.DEFAULT }

    var initialVideoPlayerLayoutState: () -> VideoPlayerLayoutState =
        { VideoPlayerLayoutState.DEFAULT }

    companion object {
        private const val HTTP_LIVE_STREAMING = "m3u8"
        const val serialVersionUID: Long = 1L
    }
}

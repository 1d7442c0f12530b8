package com.zendevia.player.lifecycle

import com.zendevia.player.common.AspectRatio
import com.zendevia.player.common.Playable
import com.zendevia.player.common.Progress
import com.zendevia.player.errors.PlayerError

/**
 * This sealed interface represents different events that can occur during playback. Can contain some extra data.
 */
sealed interface PlayerEvent {

    /**
     * Represents the currently played [Playable] for which the event was triggered
     */
    val playable: Playable

    /**
     * Represents the current progress of the player for which the event was triggered
     */
    val progress: Progress

    /**
     * This field indicates whether an ad is currently playing at the time the event was triggered.
     */
    val isPlayingAd: Boolean

    /**
     * Stream is started
     */
    data class OnStarted(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean
    ) : PlayerEvent

    /**
     * Stream is paused
     */
    data class OnPaused(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean
    ) : PlayerEvent

    /**
     * Stream is resumed
     */
    data class OnResumed(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean
    ) : PlayerEvent

    /**
     * Player enters buffering state
     */
    data class OnBuffering(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean
    ) : PlayerEvent

    /**
     * Player enters idle state
     */
    data class OnIdle(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean
    ) : PlayerEvent

    /**
     * Player is prepared
     */
    data class OnPrepared(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean
    ) : PlayerEvent

    /**
     * Stream is ended
     */
    data class OnEnded(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean
    ) : PlayerEvent

    /**
     * Stream is failed
     */
    data class OnError(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean,
        val playerError: PlayerError
    ) : PlayerEvent

    /**
     * Seek action is finished
     */
    data class OnSeek(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean
    ) : PlayerEvent

    /**
     * Stream progress is changed
     */
    data class OnPlaybackProgressChanged(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean,
        val isMuted: Boolean
    ) : PlayerEvent

    /**
     * Video is repeated
     */
    data class OnRepeat(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean
    ) : PlayerEvent

    /**
     * Video size changed
     */
    data class OnVideoSizeChanged(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean,
        val aspectRatio: AspectRatio
    ) : PlayerEvent

    /**
     * Represents a progress-related event that can be either a [OnFirstQuartile], [OnSecondQuartile], [OnThirdQuartile]
     * or [OnLast90PercentOfTheVideo].
     */
    sealed interface OnProgress : PlayerEvent {
        /**
         * More than 25% of the video has been watched
         */
        data class OnFirstQuartile(
            override val playable: Playable,
            override val progress: Progress,
            override val isPlayingAd: Boolean
        ) : OnProgress

        /**
         * More than 50% of the video has been watched
         */
        data class OnSecondQuartile(
            override val playable: Playable,
            override val progress: Progress,
            override val isPlayingAd: Boolean
        ) : OnProgress

        /**
         * More than 75% of the video has been watched
         */
        data class OnThirdQuartile(
            override val playable: Playable,
            override val progress: Progress,
            override val isPlayingAd: Boolean
        ) : OnProgress

        /**
         * More than 90% of the video has been watched
         */
        data class OnLast90PercentOfTheVideo(
            override val playable: Playable,
            override val progress: Progress,
            override val isPlayingAd: Boolean
        ) : OnProgress
    }
}

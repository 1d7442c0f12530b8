/*
 * Decides which analytics event a play/pause tap stands for, reports it and passes a general
 * tracking event to a callback. It listens to player state changes to learn whether the last state
 * was Paused. That lets a tap from a stopped player be told apart as a resume or a first play.
 * `registerPlaybackLifeCycle` must run before taps for that flag to be kept up to date.
 */
package com.zendevia.player.common.widget.playpause

import androidx.lifecycle.ViewModel
import com.zendevia.analyticsevents.player.VideoAnalyticsEvent
import com.zendevia.datatracking.analytics.GeneralTrackingEvent
import com.zendevia.player.common.Playable
import com.zendevia.player.common.PlayerState
import com.zendevia.player.common.analytics.AnalyticsEventsMapper
import com.zendevia.player.common.analytics.VideoAnalystsReporter
import com.zendevia.player.listeners.StateListener
import com.zendevia.player.player.Player
import com.zendevia.player.player.controller.PlayerPlaybackController

internal open class PlayInteractionTrackingViewModel(
    private val analyticsEventsMapper: AnalyticsEventsMapper,
    private val videoAnalystsReporter: VideoAnalystsReporter,
) : ViewModel(), StateListener {
    /**
     * Set only by `onPlayerEvent`; stays false until a Paused state is seen.
     */
    private var pauseFlag = false

    fun makeAnalyticsEventAndCallback(
        playbackController: PlayerPlaybackController,
        playable: Playable,
        callback: (GeneralTrackingEvent) -> Unit,
    ) {
        // Progress is divided by 1000 into a Double, so 2500 becomes 2.5.
        val seekTime = playbackController.currentProgress.current.toDouble() / 1000
        // The branch reads playback state before the caller toggles it: playing means this tap
        // pauses.
        val generalEvent =
            if (playbackController.isPlaying()) {
                analyticsEventsMapper.mapVideoAnalyticsEvent(
                    VideoAnalyticsEvent.OnClickToPause::class,
                    playable,
                    seekTime,
                )?.let { videoAnalystsReporter.report(it) }
                GeneralTrackingEvent.VideoPaused
            } else {
                // Not playing after a Paused state means a resume; any other stopped state counts
                // as a first play.
                if (pauseFlag) {
                    analyticsEventsMapper.mapVideoAnalyticsEvent(
                        VideoAnalyticsEvent.OnClickToResume::class,
                        playable,
                        seekTime,
                    )?.let { videoAnalystsReporter.report(it) }
                    GeneralTrackingEvent.VideoResumed
                } else {
                    analyticsEventsMapper.mapVideoAnalyticsEvent(
                        VideoAnalyticsEvent.OnClickToPlay::class,
                        playable,
                        seekTime,
                    )?.let { videoAnalystsReporter.report(it) }
                    GeneralTrackingEvent.IMPRESSION
                }
            }
        callback(generalEvent)
    }

    override fun onPlayerEvent(
        state: PlayerState,
        playable: Playable,
        player: Player,
    ) {
        // Every state event overwrites the flag, so only the latest state counts.
        pauseFlag = state is PlayerState.Paused
    }

    fun registerPlaybackLifeCycle(playbackController: PlayerPlaybackController) {
        playbackController.addPlayerStateListener(this)
    }
}

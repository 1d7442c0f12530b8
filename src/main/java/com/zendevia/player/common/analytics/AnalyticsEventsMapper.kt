/*
 * Turns player lifecycle events, playables, click types and shopping tracking events into
 * analytics event objects, and attaches video info to each. Every public method first builds that
 * info from the payload when it is a FeedElement. It combines the embed instance id, the feed
 * type, channel and playlist ids from the feed resource provider, and the autoplay status read at
 * the moment of mapping. Player events carry a progress value that is divided by 1000.0 before it
 * is passed on. Two families of results exist: VideoAnalyticsEvent mappings cover only some cases
 * and return null for the rest, while PlayerLifecycleAnalyticsEvent mappings cover every
 * PlayerEvent.
 */
package com.zendevia.player.common.analytics

import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.analyticsevents.player.PlayerLifecycleAnalyticsEvent
import com.zendevia.analyticsevents.player.VideoAnalyticsEvent
import com.zendevia.analyticsevents.player.VideoEngagedEvent
import com.zendevia.analyticsevents.shopping.ShoppingAnalyticsEvent
import com.zendevia.analyticsevents.toVideoInfo
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Streamable
import com.zendevia.datatracking.FeedResourceInfoProvider
import com.zendevia.player.common.Playable
import com.zendevia.player.common.autoplay.AutoPlayStatusObservable
import com.zendevia.player.lifecycle.PlayerEvent
import com.zendevia.shopping.ShoppingTrackingEvent
import kotlin.reflect.KClass

/**
 * Holds no mutable state of its own; the provider and the autoplay observable are read again on
 * every call, so two mappings of the same playable can differ if the feed or the autoplay status
 * changed in between.
 */
internal class AnalyticsEventsMapper(
    private val feedResourceInfoProvider: FeedResourceInfoProvider,
    private val embedInstanceId: String,
    private val autoPlayStatusObservable: AutoPlayStatusObservable,
) {
    /**
     * Always yields an impression event; when the payload is not a FeedElement the safe cast gives
     * null, and the event carries null video info instead of failing.
     */
    fun mapVideoAnalyticsEvent(playable: Playable): VideoAnalyticsEvent.OnImpression {
        val videoInfo = (playable.payload as? FeedElement)?.toVideoInfo(
            embedInstanceId = embedInstanceId,
            feedType = feedResourceInfoProvider.feedType,
            channelId = feedResourceInfoProvider.channelId,
            playlistId = feedResourceInfoProvider.playlistId,
            autoPlay = autoPlayStatusObservable.getAutoPlayStatus()
        )

        return VideoAnalyticsEvent.OnImpression(videoInfo)
    }

    /**
     * Maps only started, ended and progress player events; any other PlayerEvent yields null, so
     * callers must be ready to skip the result.
     */
    fun mapVideoAnalyticsEvent(event: PlayerEvent): VideoAnalyticsEvent? {
        val videoInfo = (event.playable.payload as? FeedElement)?.toVideoInfo(
            embedInstanceId = embedInstanceId,
            feedType = feedResourceInfoProvider.feedType,
            channelId = feedResourceInfoProvider.channelId,
            playlistId = feedResourceInfoProvider.playlistId,
            autoPlay = autoPlayStatusObservable.getAutoPlayStatus()
        )

        // Example: a current of 2500 becomes 2.5; the Double divisor keeps the fraction even if
        // current is an integer type.
        val progress: Double = event.progress.current / MILLIS_IN_SECOND

        return mapInternalVideoAnalyticsEvent(
            playerEvent = event,
            videoInfo = videoInfo,
            progress = progress
        )
    }

    /**
     * Picks the event by its exact KClass; matching uses class equality, so only the listed
     * classes are recognised and any other class, including a subclass of one of them, returns
     * null.
     */
    fun mapVideoAnalyticsEvent(
        eventType: KClass<out VideoAnalyticsEvent>,
        playable: Playable,
        progress: Double? = null
    ): VideoAnalyticsEvent? {
        val videoInfo = (playable.payload as? FeedElement)?.toVideoInfo(
            embedInstanceId = embedInstanceId,
            feedType = feedResourceInfoProvider.feedType,
            channelId = feedResourceInfoProvider.channelId,
            playlistId = feedResourceInfoProvider.playlistId,
            autoPlay = autoPlayStatusObservable.getAutoPlayStatus()
        )

        return when (eventType) {
            VideoAnalyticsEvent.OnClickMute::class -> VideoAnalyticsEvent.OnClickMute(videoInfo)
            VideoAnalyticsEvent.OnClickUnMute::class -> VideoAnalyticsEvent.OnClickUnMute(videoInfo)
            // Only play, pause and resume carry progress; the default null is passed through
            // unchanged when the caller gives none, and the other branches ignore progress.
            VideoAnalyticsEvent.OnClickToPlay::class -> VideoAnalyticsEvent.OnClickToPlay(
                videoInfo,
                progress
            )

            VideoAnalyticsEvent.OnClickToPause::class -> VideoAnalyticsEvent.OnClickToPause(
                videoInfo,
                progress
            )

            VideoAnalyticsEvent.OnClickToResume::class -> VideoAnalyticsEvent.OnClickToResume(
                videoInfo,
                progress
            )

            VideoAnalyticsEvent.OnClickToFullScreen::class ->
                VideoAnalyticsEvent.OnClickToFullScreen(videoInfo)

            VideoAnalyticsEvent.OnClickToQuitFullScreen::class ->
                VideoAnalyticsEvent.OnClickToQuitFullScreen(videoInfo)

            else -> null
        }
    }

    /**
     * Unlike the PlayerEvent overload of mapVideoAnalyticsEvent, this never returns null, because
     * mapInternal has a branch for every PlayerEvent.
     */
    fun map(event: PlayerEvent): PlayerLifecycleAnalyticsEvent {
        val videoInfo = (event.playable.payload as? FeedElement)?.toVideoInfo(
            embedInstanceId = embedInstanceId,
            feedType = feedResourceInfoProvider.feedType,
            channelId = feedResourceInfoProvider.channelId,
            playlistId = feedResourceInfoProvider.playlistId,
            autoPlay = autoPlayStatusObservable.getAutoPlayStatus()
        )

        val progress: Double = event.progress.current / MILLIS_IN_SECOND

        return mapInternal(
            playerEvent = event,
            videoInfo = videoInfo,
            progress = progress,
        )
    }

    /**
     * Streaming status comes from a separate safe cast to Streamable, so it can be null while
     * video info is present, and the reverse.
     */
    fun mapEngagedEvent(playable: Playable): VideoEngagedEvent {
        val videoInfo = (playable.payload as? FeedElement)?.toVideoInfo(
            embedInstanceId = embedInstanceId,
            feedType = feedResourceInfoProvider.feedType,
            channelId = feedResourceInfoProvider.channelId,
            playlistId = feedResourceInfoProvider.playlistId,
            autoPlay = autoPlayStatusObservable.getAutoPlayStatus()
        )

        val streamingStatus = (playable.payload as? Streamable)?.status
        return VideoEngagedEvent(videoInfo, streamingStatus)
    }

    /**
     * Builds video info the same way as the playable overload of mapVideoAnalyticsEvent, but
     * returns the lifecycle impression type instead.
     */
    fun mapImpressionEvent(playable: Playable): PlayerLifecycleAnalyticsEvent {
        val videoInfo = (playable.payload as? FeedElement)?.toVideoInfo(
            embedInstanceId = embedInstanceId,
            feedType = feedResourceInfoProvider.feedType,
            channelId = feedResourceInfoProvider.channelId,
            playlistId = feedResourceInfoProvider.playlistId,
            autoPlay = autoPlayStatusObservable.getAutoPlayStatus()
        )

        return PlayerLifecycleAnalyticsEvent.OnImpression(videoInfo)
    }

    /**
     * Takes the FeedElement directly, so video info here is never null; only the three listed
     * impression kinds are mapped, and any other tracking event gives null.
     */
    fun mapShoppingAnalyticsEvent(
        event: ShoppingTrackingEvent,
        feedElement: FeedElement
    ): ShoppingAnalyticsEvent? {
        val videoInfo = feedElement.toVideoInfo(
            embedInstanceId = embedInstanceId,
            feedType = feedResourceInfoProvider.feedType,
            channelId = feedResourceInfoProvider.channelId,
            playlistId = feedResourceInfoProvider.playlistId,
            autoPlay = autoPlayStatusObservable.getAutoPlayStatus()
        )

        return when (event) {
            is ShoppingTrackingEvent.ProductListImpression -> {
                ShoppingAnalyticsEvent.OnProductListImpression(
                    videoInfo = videoInfo,
                    productList = event.productList
                )
            }

            is ShoppingTrackingEvent.HighLightProductCardImpression -> {
                ShoppingAnalyticsEvent.OnHighLightProductImpression(
                    videoInfo = videoInfo,
                    product = event.product
                )
            }

            is ShoppingTrackingEvent.ProductCardImpression -> {
                ShoppingAnalyticsEvent.OnHighLightProductImpression(
                    videoInfo = videoInfo,
                    product = event.product
                )
            }

            else -> null
        }
    }

    /**
     * Used by the PlayerEvent overload of mapVideoAnalyticsEvent; progress events are passed on
     * further so that each milestone maps to its own type.
     */
    private fun mapInternalVideoAnalyticsEvent(
        playerEvent: PlayerEvent,
        videoInfo: VideoInfo?,
        progress: Double,
    ): VideoAnalyticsEvent? {
        return when (playerEvent) {
            is PlayerEvent.OnStarted -> {
                VideoAnalyticsEvent.OnStarted(videoInfo, progress)
            }

            is PlayerEvent.OnEnded -> {
                VideoAnalyticsEvent.OnEnded(videoInfo, progress)
            }

            is PlayerEvent.OnProgress -> {
                mapVideoAnalyticsProgressEvent(playerEvent, videoInfo, progress)
            }

            else -> {
                null
            }
        }
    }

    /**
     * The when has no else, so the compiler requires a branch for every PlayerEvent subtype;
     * adding a subtype breaks the build here until it is mapped.
     */
    private fun mapInternal(
        playerEvent: PlayerEvent,
        videoInfo: VideoInfo?,
        progress: Double,
    ): PlayerLifecycleAnalyticsEvent {
        return when (playerEvent) {
            is PlayerEvent.OnStarted -> {
                PlayerLifecycleAnalyticsEvent.OnStarted(videoInfo, progress)
            }

            is PlayerEvent.OnPrepared -> {
                PlayerLifecycleAnalyticsEvent.OnPrepared(videoInfo, progress)
            }

            is PlayerEvent.OnPaused -> {
                PlayerLifecycleAnalyticsEvent.OnPaused(videoInfo, progress)
            }

            is PlayerEvent.OnResumed -> {
                PlayerLifecycleAnalyticsEvent.OnResumed(videoInfo, progress)
            }

            is PlayerEvent.OnBuffering -> {
                PlayerLifecycleAnalyticsEvent.OnBuffering(videoInfo, progress)
            }

            is PlayerEvent.OnIdle -> {
                PlayerLifecycleAnalyticsEvent.OnIdle(videoInfo, progress)
            }

            is PlayerEvent.OnRepeat -> {
                PlayerLifecycleAnalyticsEvent.OnRepeat(videoInfo, progress)
            }

            is PlayerEvent.OnEnded -> {
                PlayerLifecycleAnalyticsEvent.OnEnded(videoInfo, progress)
            }

            is PlayerEvent.OnError -> {
                // The error is passed as its toString text, so what the analytics event receives
                // depends on how that player error type renders itself.
                PlayerLifecycleAnalyticsEvent.OnError(
                    videoInfo,
                    playerEvent.playerError.toString(),
                    progress
                )
            }

            is PlayerEvent.OnSeek -> {
                PlayerLifecycleAnalyticsEvent.OnSeek(videoInfo, progress)
            }

            is PlayerEvent.OnVideoSizeChanged -> {
                PlayerLifecycleAnalyticsEvent.OnVideoSizeChanged(videoInfo, progress)
            }

            is PlayerEvent.OnPlaybackProgressChanged -> {
                PlayerLifecycleAnalyticsEvent.OnPlaybackProgressChanged(videoInfo, progress)
            }

            is PlayerEvent.OnProgress -> {
                mapProgressEvent(playerEvent, videoInfo, progress)
            }
        }
    }

    /**
     * The parameter already has the narrowed OnProgress type, so this exhaustive when needs
     * branches only for the OnProgress subtypes, with no else.
     */
    private fun mapProgressEvent(
        playerEvent: PlayerEvent.OnProgress,
        videoInfo: VideoInfo?,
        progress: Double,
    ): PlayerLifecycleAnalyticsEvent {
        return when (playerEvent) {
            is PlayerEvent.OnProgress.OnFirstQuartile -> {
                PlayerLifecycleAnalyticsEvent.OnFirstQuartile(videoInfo, progress)
            }

            is PlayerEvent.OnProgress.OnSecondQuartile -> {
                PlayerLifecycleAnalyticsEvent.OnSecondQuartile(videoInfo, progress)
            }

            is PlayerEvent.OnProgress.OnThirdQuartile -> {
                PlayerLifecycleAnalyticsEvent.OnThirdQuartile(videoInfo, progress)
            }

            is PlayerEvent.OnProgress.OnLast90PercentOfTheVideo -> {
                PlayerLifecycleAnalyticsEvent.OnLast90PercentOfTheVideo(videoInfo, progress)
            }
        }
    }

    /**
     * Mirrors mapProgressEvent for the VideoAnalyticsEvent family; when a new progress milestone
     * is added, both methods need a new branch or the build fails.
     */
    private fun mapVideoAnalyticsProgressEvent(
        playerEvent: PlayerEvent.OnProgress,
        videoInfo: VideoInfo?,
        progress: Double,
    ): VideoAnalyticsEvent {
        return when (playerEvent) {
            is PlayerEvent.OnProgress.OnFirstQuartile -> {
                VideoAnalyticsEvent.OnFirstQuartile(videoInfo, progress)
            }

            is PlayerEvent.OnProgress.OnSecondQuartile -> {
                VideoAnalyticsEvent.OnSecondQuartile(videoInfo, progress)
            }

            is PlayerEvent.OnProgress.OnThirdQuartile -> {
                VideoAnalyticsEvent.OnThirdQuartile(videoInfo, progress)
            }

            is PlayerEvent.OnProgress.OnLast90PercentOfTheVideo -> {
                VideoAnalyticsEvent.OnLast90PercentOfTheVideo(videoInfo, progress)
            }
        }
    }

    companion object {
        /**
         * Divisor for progress values; because it is a Double, the division is always floating
         * point.
         */
        const val MILLIS_IN_SECOND = 1000.0
    }
}

/*
 * Maps each GeneralTrackingEvent to tracking calls on a VastCommanderContext, building every event
 * from the context's playable and playId. Most playback events emit an old-style event through
 * trackOldVastEvent and then a VastEvent through trackNewVastEvent. Empty, CTA and engagement
 * events go only through trackCommonEvent. Events that are not listed fall to the else branch and
 * produce nothing.
 */
package com.zendevia.player.common.tracking

import com.zendevia.datatracking.PlaybackEvent
import com.zendevia.datatracking.VastEvent
import com.zendevia.datatracking.VisitorEvent
import com.zendevia.datatracking.analytics.GeneralTrackingEvent

internal class GeneralEventHandler : EventHandlingStrategy<GeneralTrackingEvent> {

    override fun handle(event: GeneralTrackingEvent, context: VastCommanderContext) {
        when (event) {
            // Even an empty event is forwarded, as VisitorEvent.EmptyEvent on the common channel.
            GeneralTrackingEvent.Empty -> {
                context.trackCommonEvent(VisitorEvent.EmptyEvent(context.playable, context.playId))
            }

            // Creative view has only an old-style event; no VastEvent counterpart is sent.
            GeneralTrackingEvent.CREATE_VIEW -> {
                context.trackOldVastEvent(VisitorEvent.OnVideoCreativeView(context.playable, context.playId))
            }

            GeneralTrackingEvent.IMPRESSION -> {
                context.trackOldVastEvent(VisitorEvent.OnVideoImpression(context.playable, context.playId))
                context.trackNewVastEvent(VastEvent.Impression(context.playable, context.playId))
            }

            GeneralTrackingEvent.VideoPaused -> {
                context.trackOldVastEvent(PlaybackEvent.OnVideoPaused(context.playable, context.playId))
                context.trackNewVastEvent(VastEvent.Pause(context.playable, context.playId))
            }

            GeneralTrackingEvent.VideoResumed -> {
                context.trackOldVastEvent(PlaybackEvent.OnVideoResumed(context.playable, context.playId))
                context.trackNewVastEvent(VastEvent.Resume(context.playable, context.playId))
            }

            is GeneralTrackingEvent.VideoMute -> {
                // Both events carry the isMuted flag from the incoming event, so muting and
                // unmuting share this branch.
                context.trackOldVastEvent(
                    VisitorEvent.OnVideoMute(
                        playable = context.playable,
                        playId = context.playId,
                        isMuted = event.isMuted
                    )
                )

                context.trackNewVastEvent(
                    VastEvent.VideoMute(
                        playable = context.playable,
                        playId = context.playId,
                        isMuted = event.isMuted
                    )
                )
            }

            GeneralTrackingEvent.VideoEnterFullScreen -> {
                context.trackOldVastEvent(VisitorEvent.OnVideoEnterFullScreen(context.playable, context.playId))
                context.trackNewVastEvent(VastEvent.FullScreen(context.playable, context.playId))
            }

            // Leaving fullscreen pairs OnVideoGoneFullScreen with VastEvent.ExitFullScreen.
            GeneralTrackingEvent.VideoGoneFullScreen -> {
                context.trackOldVastEvent(VisitorEvent.OnVideoGoneFullScreen(context.playable, context.playId))
                context.trackNewVastEvent(VastEvent.ExitFullScreen(context.playable, context.playId))
            }

            GeneralTrackingEvent.CtaVisited -> {
                context.trackCommonEvent(VisitorEvent.CtaVisited(context.playable, context.playId))
            }

            GeneralTrackingEvent.CtaClicked -> {
                // Nothing is sent when the context has no CTA video or that video has no
                // callToAction. AutoPlayTrackingCommander always supplies null here, so autoplay
                // never records a click.
                val cta = context.videoForCta?.callToAction ?: return

                context.trackCommonEvent(
                    VisitorEvent.CtaClicked(
                        playable = context.playable,
                        playId = context.playId,
                        actionUrl = cta.actionUrl,
                        actionType = cta.type,
                        trackUrl = cta.trackUrl
                    )
                )
            }

            // EngagedV1 and EngagedV2 map to separate visitor events, and neither is sent on the
            // VAST channels.
            GeneralTrackingEvent.EngagedV1 -> {
                context.trackCommonEvent(VisitorEvent.OnUserEngaged(context.playable, context.playId))
            }

            GeneralTrackingEvent.EngagedV2 -> {
                context.trackCommonEvent(VisitorEvent.OnUserEngagedV2(context.playable, context.playId))
            }

            else -> {}
        }
    }
}

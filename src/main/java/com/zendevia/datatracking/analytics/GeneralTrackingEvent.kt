/*
 * A closed set of general player tracking events. Every member but one is a stateless singleton,
 * so a when expression over it can be exhaustive.
 */
package com.zendevia.datatracking.analytics

sealed interface GeneralTrackingEvent {
    /**
     * The only event that carries a value. It is a plain class, not a data class, so two instances
     * with the same flag are not equal.
     */
    class VideoMute(val isMuted: Boolean) : GeneralTrackingEvent
    object CREATE_VIEW : GeneralTrackingEvent
    object VideoEnterFullScreen : GeneralTrackingEvent
    object VideoGoneFullScreen : GeneralTrackingEvent
    object CtaClicked : GeneralTrackingEvent
    object CtaVisited : GeneralTrackingEvent
    object EngagedV1 : GeneralTrackingEvent
    object EngagedV2 : GeneralTrackingEvent
    object IMPRESSION : GeneralTrackingEvent
    object Empty : GeneralTrackingEvent
    object VideoPaused : GeneralTrackingEvent
    object VideoResumed : GeneralTrackingEvent
}

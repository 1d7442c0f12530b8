/*
 * Internal player events for entering or closing picture-in-picture and closing full-screen, each
 * carrying an integer taskId.
 */
package com.zendevia.analyticsevents.player

import com.zendevia.analyticsevents.AnalyticsEvent

internal interface PlayerActivityEvent : AnalyticsEvent {
    data class PiPPlayerEnterEvent(
        val taskId: Int
    ) : PlayerActivityEvent

    data class PiPPlayerClosedEvent(
        val taskId: Int
    ) : PlayerActivityEvent

    data class FullScreenPlayerClosedEvent(
        val taskId: Int
    ) : PlayerActivityEvent
}

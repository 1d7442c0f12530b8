/*
 * Hands analytics events to the bus from whatever thread calls report, by queuing each send on the
 * main looper.
 */
package com.zendevia.analyticsevents.internal

import android.os.Handler
import android.os.Looper
import com.zendevia.analyticsevents.AnalyticsEvent
import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.bus.FwBus

internal class MainThreadAnalyticsReporter(private val fwBus: FwBus) : HostAppAnalyticsReporter {

    private val handler = Handler(Looper.getMainLooper())

    // Events are sent to the bus on the main thread.
    override fun report(event: AnalyticsEvent) {
        // report returns before the send runs, and events posted from one thread reach the bus in
        // the order they were posted.
        handler.post {
            fwBus.send(event)
        }
    }
}

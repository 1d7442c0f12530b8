/*
 * Lets the host app receive analytics events the SDK reports.
 */
package com.zendevia.analyticsevents

interface HostAppAnalyticsReporter {
    fun report(event: AnalyticsEvent)
}

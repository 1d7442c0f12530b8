package analytics

import app.analytics.TrackingEvent2

/** A screen step's event (ExploreMallEvent): its analytics name, screen and step stand as a TrackingEvent2's category, action and label. */
abstract class TrackingEvent(analyticsName: String, screen: String, stepName: String, params: Map<String, Any>? = null) :
    TrackingEvent2(analyticsName, screen, stepName, params)

package com.zendevia.analyticsevents

/** An event the SDK posts to the host's analytics subscribers. */
interface AnalyticsEvent

package com.zendevia.tracking

/** How much the SDK tracks: everything, only essential events, or nothing. */
enum class TrackingLevel { ALL, ESSENTIAL_ONLY, NONE }

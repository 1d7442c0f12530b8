package com.zendevia.sdk

/** How much the SDK tracks: everything, only what it needs to work, or nothing. */
enum class FwTrackingLevel { ALL, ESSENTIAL_ONLY, NONE }

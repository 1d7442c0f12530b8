/*
 * Supplies the DI module that builds the TrackingFilter implementation from its injected
 * dependencies.
 */
package com.zendevia.tracking.filter

import com.zendevia.di.functions.module
import com.zendevia.di.module.DiModule
import com.zendevia.tracking.filter.internal.TrackingFilterImpl

/**
 * The tracking-level function is resolved by the qualifier string, while the repository and
 * matcher are resolved by type alone.
 */
private val trackingFilterServiceModule: DiModule.() -> Unit = {
    singleProvide<TrackingFilter> { TrackingFilterImpl(
        getTrackingLevel = provide("TRACKING_LEVEL_QUALIFIER"),
        environmentSettingsRepository = provide(),
        asteriskNotationFilterMatcher = provide()
    ) }
}

internal fun getTrackingFilterServiceModule(): DiModule = module(trackingFilterServiceModule)

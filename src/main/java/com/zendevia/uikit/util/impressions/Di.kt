/*
 * Registers factories for two impression trackers, one for a single view and one for RecyclerView
 * items, plus the ImpressionTimer they use. Each tracker factory reads two values from the
 * caller's parameters by qualifier: an Int visibility percentage and a Long duration in
 * milliseconds. It then requests an ImpressionTimer from the same module with an empty
 * ParametersHolder. getImpressionsModule exposes these registrations as a DiModule.
 */
package com.zendevia.uikit.util.impressions

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.module
import com.zendevia.di.module.DiModule

/**
 * The two tracker registrations differ only in the type they build. Callers must supply both
 * qualified values, because checkNotNull throws IllegalStateException when getOrNull returns null.
 */
internal val impressionsModule: DiModule.() -> Unit = {
    factoryProvide(ViewImpressionsTracker::class.java, "") { parametersHolder ->
        ViewImpressionsTracker(
            impressionVisibilityPercentage = checkNotNull(
                parametersHolder.getOrNull(
                    Int::class.javaObjectType,
                    "IMPRESSION_VISIBILITY_PERCENTAGE_THRESHOLD_QUALIFIER"
                )
            ) { "No value found for type ${Int::class.javaObjectType}" },
            impressionMillis = checkNotNull(
                parametersHolder.getOrNull(
                    Long::class.javaObjectType,
                    "IMPRESSION_DURATION_MILLIS_QUALIFIER"
                )
            ) { "No value found for type ${Long::class.javaObjectType}" },
            impressionTimer = provide(createKey("", ImpressionTimer::class.java), ParametersHolder())
        )
    }

    factoryProvide(RecyclerViewItemsImpressionsTracker::class.java, "") { parametersHolder ->
        RecyclerViewItemsImpressionsTracker(
            impressionVisibilityPercentage = checkNotNull(
                parametersHolder.getOrNull(
                    Int::class.javaObjectType,
                    "IMPRESSION_VISIBILITY_PERCENTAGE_THRESHOLD_QUALIFIER"
                )
            ) { "No value found for type ${Int::class.javaObjectType}" },
            impressionMillis = checkNotNull(
                parametersHolder.getOrNull(
                    Long::class.javaObjectType,
                    "IMPRESSION_DURATION_MILLIS_QUALIFIER"
                )
            ) { "No value found for type ${Long::class.javaObjectType}" },
            impressionTimer = provide(createKey("", ImpressionTimer::class.java), ParametersHolder())
        )
    }

    factoryProvide(ImpressionTimer::class.java, "") {
        // ImpressionTimer takes no constructor arguments, which is why the trackers resolve it
        // with an empty ParametersHolder.
        ImpressionTimer()
    }
}

internal fun getImpressionsModule(): DiModule = module(impressionsModule)

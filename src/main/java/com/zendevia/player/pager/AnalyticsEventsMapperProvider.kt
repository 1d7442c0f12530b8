/*
 * Builds an AnalyticsEventsMapper from three bindings looked up in the DiModule: the
 * FeedResourceInfoProvider, the String bound under "embedInstanceId", and the
 * AutoPlayStatusObservable.
 */
package com.zendevia.player.pager

import com.zendevia.datatracking.FeedResourceInfoProvider
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.analytics.AnalyticsEventsMapper
import com.zendevia.player.common.autoplay.AutoPlayStatusObservable

internal class AnalyticsEventsMapperProvider(
    private val module: DiModule,
) : (ParametersHolder) -> AnalyticsEventsMapper {
    /**
     * The params argument is not used. Each lookup gets its own empty ParametersHolder, so nothing
     * the caller passes reaches these dependencies.
     */
    override fun invoke(params: ParametersHolder): AnalyticsEventsMapper =
        AnalyticsEventsMapper(
            module.provide(createKey("", FeedResourceInfoProvider::class.java), ParametersHolder()),
            module.provide(createKey("embedInstanceId", String::class.java), ParametersHolder()),
            module.provide(createKey("", AutoPlayStatusObservable::class.java), ParametersHolder()),
        )
}

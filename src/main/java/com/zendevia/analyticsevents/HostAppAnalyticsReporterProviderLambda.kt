/*
 * Builds the host-app analytics reporter by resolving an FwBus from the DI module and wrapping it
 * in MainThreadAnalyticsReporter.
 */
package com.zendevia.analyticsevents

import com.zendevia.analyticsevents.internal.MainThreadAnalyticsReporter
import com.zendevia.bus.FwBus
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

class HostAppAnalyticsReporterProviderLambda(
    private val module: DiModule,
) : (ParametersHolder) -> HostAppAnalyticsReporter {

    override fun invoke(params: ParametersHolder): HostAppAnalyticsReporter {
        // The incoming params are ignored. FwBus is requested with a new empty ParametersHolder,
        // so the module must be able to provide FwBus before this runs.
        val fwBus: FwBus = module.provide(createKey("", FwBus::class.java), ParametersHolder())
        return MainThreadAnalyticsReporter(fwBus)
    }
}

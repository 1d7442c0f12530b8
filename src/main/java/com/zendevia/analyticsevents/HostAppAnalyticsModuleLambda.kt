/*
 * Registers the host-app analytics reporter in a DI module through singleProvide, using a factory
 * that keeps a reference to this module.
 */
package com.zendevia.analyticsevents

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.functions.module
import com.zendevia.di.module.DiModule

object HostAppAnalyticsModuleLambda : (DiModule) -> Unit {
    override fun invoke(module: DiModule) {
// The factory resolves FwBus from the module only when the factory itself runs.
val reporterFactory: (ParametersHolder) -> HostAppAnalyticsReporter = HostAppAnalyticsReporterProviderLambda(module)
        module.singleProvide(HostAppAnalyticsReporter::class.java, "", reporterFactory)
    }
}

internal fun getHostAppAnalyticsServiceModule(): DiModule = module(HostAppAnalyticsModuleLambda)

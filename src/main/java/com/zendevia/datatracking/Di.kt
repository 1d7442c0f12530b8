package com.zendevia.datatracking

import com.zendevia.di.functions.module
import com.zendevia.di.module.DiModule

/** The tracker, its enrichers, filters and the VAST repository, installed into each feed or player scope. */
internal val dataTrackingServiceScopedModule: DiModule.() -> Unit = DataTrackingServiceScopedModuleBuilder

/** The sender, purchase tracking, commerce settings and traffic sources, shared by the whole SDK. */
internal fun getDataTrackingServiceModule(): DiModule = module(DataTrackingServiceModuleBuilder)

package com.zendevia.cta

import com.zendevia.di.functions.module
import com.zendevia.di.module.DiModule

/** The CTA view model and animator, installed into each player scope. */
internal val ctaFeatureModule: DiModule.() -> Unit = CtaScopeModuleSetup

internal fun getCtaFeatureModule(): DiModule = module(CtaFeatureModuleSetup)

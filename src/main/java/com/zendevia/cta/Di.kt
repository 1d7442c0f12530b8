package com.zendevia.cta

import com.zendevia.di.functions.module
import com.zendevia.di.functions.scope
import com.zendevia.di.module.DiModule
import com.zendevia.di.scope.DiScope

/** The CTA view model and animator, installed into each player scope. */
internal val ctaFeatureModule: DiModule.() -> Unit = CtaScopeModuleSetup

internal fun getCtaFeatureModule(): DiModule = module(CtaFeatureModuleSetup)

/** The scope each FwCtaButtonView resolves its view model and animator from. */
internal fun getCtaFeatureScope(): DiScope = scope(CtaFeatureScopeSetup)

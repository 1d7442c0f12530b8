package com.zendevia.common.locale

import com.zendevia.common.locale.internal.LocaleHelper
import com.zendevia.di.functions.module
import com.zendevia.di.module.DiModule

// create the provide functions to be used in the DiModule
internal val localeModule: DiModule.() -> Unit = {
    // Provide the LocaleHelper instance that implements the LocaleController interface
    singleProvide(LocaleController::class.java, "") { LocaleHelper }
    // Provide the LocaleHelper instance that implements the LocaleProvider interface
    singleProvide(LocaleProvider::class.java, "") { LocaleHelper }
}

internal fun getLocaleModule(): DiModule = module(localeModule)

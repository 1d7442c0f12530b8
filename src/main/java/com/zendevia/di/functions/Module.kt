package com.zendevia.di.functions

import com.zendevia.di.module.DiModule
import com.zendevia.di.module.DiModuleImpl

fun module(moduleLambda: DiModule.() -> Unit): DiModule {
    val module = DiModuleImpl(null)
    module.moduleLambda()
    return module
}

/**
 * Keeps this module first; further modules chain through the standard List plus.
 */
operator fun DiModule.plus(another: DiModule): List<DiModule> {
    return listOf(this, another)
}

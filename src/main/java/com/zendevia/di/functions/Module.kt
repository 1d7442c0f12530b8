package com.zendevia.di.functions

import com.zendevia.di.module.DiModule
import com.zendevia.di.module.DiModuleImpl
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.DiParameter
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.scope.DiScope
import com.zendevia.di.scope.DiScopeImpl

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

/**
 * Builds a new unbound scope; bind it with ScopeComponent.bindDi.
 */
fun scope(scopeLambda: DiScope.() -> Unit): DiScope = DiScopeImpl().apply(scopeLambda)

/**
 * Registers the SDK's global modules.
 */
fun startDi(diLambda: DiScope.() -> Unit) {
    GlobalDiScope.diLambda()
}

fun parametersOf(vararg parameters: DiParameter): ParametersHolder = ParametersHolder(parameters.toList())

/**
 * The empty id (the global scope) and the id of a bound scope are valid.
 */
fun String.isScopeValid(): Boolean = GlobalDiScope.getScope(this) != null

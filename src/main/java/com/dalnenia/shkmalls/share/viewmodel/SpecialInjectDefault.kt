/*
 * Resolves a CoroutineDispatcher from Koin each time it is called. It uses the component's own
 * scope when the component is a KoinScopeComponent, and otherwise uses the scope that c_2.o
 * returns for it.
 */
package com.dalnenia.shkmalls.share.viewmodel

import com.google.firebase.c_2
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

data class SpecialInjectDefault(
    val koinComponent: KoinComponent,
    val qualifier: Qualifier?,
    val parameterCallBack: ParametersDefinition?
) : () -> CoroutineDispatcher {
    override fun invoke(): CoroutineDispatcher {
        val scope = when (koinComponent) {
            is KoinScopeComponent -> koinComponent.scope
            else -> c_2.o(koinComponent)
        }
        // The qualifier and parameter callback are passed through unchanged, and either may be
        // null.
        return scope.get(CoroutineDispatcher::class, qualifier, parameterCallBack)
    }
}

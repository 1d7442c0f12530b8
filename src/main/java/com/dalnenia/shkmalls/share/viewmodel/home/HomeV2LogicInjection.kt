/*
 * Resolves a HomeV2Logic through Koin, preferring the component's own scope.
 */
package com.dalnenia.shkmalls.share.viewmodel.home

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.logic.home.HomeV2Logic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal fun injectHomeV2Logic(
    component: KoinComponent,
    qualifier: Qualifier?,
    params: ParametersDefinition?,
): HomeV2Logic {
    // Scope components use their own scope; any other component gets one from c_2.o.
    val scope = if (component is KoinScopeComponent) component.scope else c_2.o(component)

    // Qualifier and params pass through unchanged, and either may be null.
    return scope.get(HomeV2Logic::class, qualifier, params)
}

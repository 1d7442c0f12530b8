/*
 * Resolves a MarkedDirtyCleanJobLogic through Koin, choosing the scope the same way as
 * injectHomeV2Logic.
 */
package com.dalnenia.shkmalls.share.viewmodel.home

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.logic.MarkedDirtyCleanJobLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal fun injectMarkedDirtyCleanJobLogic(
    component: KoinComponent,
    qualifier: Qualifier?,
    params: ParametersDefinition?,
): MarkedDirtyCleanJobLogic {
    // A KoinScopeComponent supplies its own scope; otherwise c_2.o(component) supplies it.
    val scope = if (component is KoinScopeComponent) component.scope else c_2.o(component)

    // Lookup is by class, and a null qualifier selects the unqualified definition.
    return scope.get(MarkedDirtyCleanJobLogic::class, qualifier, params)
}

/*
 * Builds a deferred Koin lookup of MarkedDirtyCleanJobLogic that uses the component's own scope
 * when it is a scope component.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.logic.MarkedDirtyCleanJobLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

fun MarkedDirtyCleanJobInjector(
    thisRef: KoinComponent,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?,
) = {
    when (thisRef) {
        is KoinScopeComponent ->
            thisRef.scope
        else ->
            c_2.o(thisRef)
    }
        .get<MarkedDirtyCleanJobLogic>(
            qualifier = qualifier,
            parameters = parameters,
        )
}

/*
 * Resolves a CyviTiaEditLogic through Koin whenever it is invoked, so it can stand in for any
 * no-argument factory function.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.logic.CyviTiaEditLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Nothing is resolved when this is built; the qualifier and parameters are only stored for later.
 */
class CyviTiaEditLogicLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val defaultParameters: ParametersDefinition?
) : () -> CyviTiaEditLogic {
    /**
     * A KoinScopeComponent supplies its own scope; any other component goes through c_2.o.
     */
    override fun invoke() : CyviTiaEditLogic =
        ( if (component is KoinScopeComponent) component.scope else c_2.o(component) ).get(
            clazz = CyviTiaEditLogic::class,
            qualifier = qualifier,
            parameters = defaultParameters
        )
}

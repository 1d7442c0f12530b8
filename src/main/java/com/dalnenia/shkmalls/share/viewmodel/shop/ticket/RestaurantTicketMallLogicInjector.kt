/*
 * Supplies a RestaurantTicketMallLogic from Koin each time it is invoked, as a function returning
 * Any. The qualifier and parameters captured at construction are reused on every call. Whether a
 * call yields a new or a shared instance depends on how the logic is defined in Koin.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.ticket

import com.dalnenia.shkmalls.share.logic.norronia.RestaurantTicketMallLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class RestaurantTicketMallLogicInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
): () -> Any {

    /**
     * Each call does a fresh lookup, and any resolution failure from Koin's get reaches the
     * caller, because nothing is caught here.
     */
    override fun invoke(): Any {
        // Resolve from the component's own scope if it has one, otherwise from the root scope
        return when (component) {
            is KoinScopeComponent -> {
                component.scope
            }
            else -> {
                component.getKoin().scopeRegistry.rootScope
            }
        }
            .get<RestaurantTicketMallLogic>(
                RestaurantTicketMallLogic::class,
                qualifier,
                parameters
            )
    }
}

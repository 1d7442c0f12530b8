/*
 * Resolves a RestaurantTicketLogic through Koin on every invoke call, passing along the stored
 * qualifier and parameters, so callers can hold it as a plain () -> RestaurantTicketLogic factory.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.ticket

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.logic.norronia.RestaurantTicketLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The qualifier and parameters may be null; they are handed to get as they are, with no defaults
 * added here.
 */
class RestaurantTicketLogicProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> RestaurantTicketLogic {
    // Resolves from the component's own scope when it has one, otherwise from the global one
    override fun invoke(): RestaurantTicketLogic =
        when (component) {
            is KoinScopeComponent -> component.scope
            else -> c_2.o(component)
        }.get(RestaurantTicketLogic::class, qualifier, parameters)
}

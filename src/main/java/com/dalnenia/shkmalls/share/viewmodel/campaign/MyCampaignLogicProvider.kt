/*
 * Supplies MyCampaignLogic as a zero-argument function, so callers can defer the lookup until it
 * is first needed. Each invoke does a new Koin lookup with the stored qualifier and parameters,
 * and this class caches nothing.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.logic.campaign.MyCampaignLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves MyCampaignLogic through Koin, using the component's own scope when it has one.
internal class MyCampaignLogicProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> MyCampaignLogic {

    override fun invoke(): MyCampaignLogic {
        val component = component
        // A KoinScopeComponent resolves from its own scope; any other component goes through
        // c_2.o(component), and both paths use the same typed get call.
        return (if (component is KoinScopeComponent) component.scope else c_2.o(component))
            .get<MyCampaignLogic>(MyCampaignLogic::class, qualifier, parameters)
    }
}

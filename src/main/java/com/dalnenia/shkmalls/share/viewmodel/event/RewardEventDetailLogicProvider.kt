/*
 * Wraps a Koin lookup of RewardEventDetailLogic in a no-argument function, so callers can resolve
 * it later with a fixed qualifier and parameters.
 */
package com.dalnenia.shkmalls.share.viewmodel.event

import com.dalnenia.shkmalls.share.logic.reward.RewardEventDetailLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class RewardEventDetailLogicProvider  (
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): () -> RewardEventDetailLogic {

    // Resolves from the component's own scope if it has one, else from the root scope.
    override operator fun invoke(): RewardEventDetailLogic {
        return if(component is KoinScopeComponent){
            component.scope.get(RewardEventDetailLogic::class, qualifier, parameters)
        } else {
            // Every call repeats the lookup, so whether it returns the same instance depends on
            // how the definition is registered, not on this class.
            component.getKoin().get(RewardEventDetailLogic::class, qualifier, parameters)
        }
    }
}

package com.dalnenia.shkmalls.share.viewmodel.reward

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.logic.reward.RewardDetailLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Deferred lookup of RewardDetailLogic; a null qualifier or null parameters are passed through
 * unchanged.
 */
class RewardDetailLogicInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): () -> Any? {

    /**
     * Every call makes a new lookup, so the scope's definition decides whether instances are
     * shared.
     */
    override fun invoke(): Any? {
        // Resolve from the component's own scope when it has one, otherwise from the component's default scope
        return (if (component is KoinScopeComponent) component.scope else c_2.o(component))
            .get<RewardDetailLogic>(RewardDetailLogic::class, qualifier, parameters)
    }
}

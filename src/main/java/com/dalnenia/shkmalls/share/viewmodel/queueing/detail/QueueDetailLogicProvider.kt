/*
 * Supplies a QueueDetailLogic as a no-argument function: each invoke picks a Koin scope and asks
 * it for the logic, passing the qualifier and parameters stored at construction, so resolution
 * happens on every call rather than once.
 */
package com.dalnenia.shkmalls.share.viewmodel.queueing.detail

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.logic.QueueDetailLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [QueueDetailLogic] through Koin, using the component's own scope when it is a
 * [KoinScopeComponent].
 */
class QueueDetailLogicProvider(
    private val koin: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> QueueDetailLogic {
    override fun invoke(): QueueDetailLogic {
        return when {
            // A scoped component resolves from its own scope; any other component gets its scope
            // through c_2.o.
            koin is KoinScopeComponent -> koin.scope
            else -> c_2.o(koin)
        }
            .get(QueueDetailLogic::class, qualifier, parameters)
    }

}

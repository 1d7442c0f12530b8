/*
 * Defers fetching a RealTimeEventRepository until invoke is called, which keeps construction free
 * of Koin lookups.
 */
package com.dalnenia.shkmalls.share.logic.parking

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.repository.RealTimeEventRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class RealTimeEventRepositoryFactory(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> RealTimeEventRepository {
    /**
     * The is-check picks the component's own scope; a plain KoinComponent instead goes through
     * c_2.o, and get receives the stored qualifier and parameters.
     */
    override fun invoke(): RealTimeEventRepository =
        (if (component is KoinScopeComponent) component.scope else c_2.o(component))
            .get(RealTimeEventRepository::class, qualifier, parameters)
}

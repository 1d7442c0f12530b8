/*
 * Supplies a ParkingRepository from Koin on demand, so the lookup happens when invoked rather than
 * at construction.
 */
package com.dalnenia.shkmalls.share.logic.parking

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.repository.ParkingRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ParkingRepositoryFactory(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ParkingRepository {
    /**
     * Scope-aware components resolve from their own scope, others through c_2.o(component); if
     * nothing matches, Koin's get throws.
     */
    override fun invoke(): ParkingRepository =
        (if (component is KoinScopeComponent) component.scope else c_2.o(component))
            .get(ParkingRepository::class, qualifier, parameters)
}

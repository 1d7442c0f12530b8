/*
 * Builds a ParkingStatusDataStore provider for Koin: every invoke resolves again, through the
 * scope of a KoinScopeComponent or through c_2.o(component) for a plain KoinComponent, passing
 * qualifier and parameters unchanged.
 */
package com.dalnenia.shkmalls.share.logic.parking

import com.google.firebase.c_2
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import app.parking.ParkingStatusDataStore

internal class ParkingStatusDataStoreFactory(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ParkingStatusDataStore {
    override fun invoke(): ParkingStatusDataStore =
        (if (component is KoinScopeComponent) component.scope else c_2.o(component))
            .get(ParkingStatusDataStore::class, qualifier, parameters)
}

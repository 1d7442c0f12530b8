/*
 * Acts as a zero-argument function whose result depends on the index fixed at construction. Index
 * 0 yields a Koin scope found or created under a fixed id. Any other index reads component.scope
 * and injects one store from it, so that scope must already exist when those indexes are invoked.
 */
package com.dalnenia.shkmalls.share.logic.parking

import org.koin.core.qualifier.TypeQualifier
import app.parking.ParkingSoldaToStore
import app.parking.PrivoRoBySpendingDataStore
import parkingdata.ParkingRedeemDataStore
import app.parking.PrivoRoScopeDataStore

// Provides the redeem scope (index 0) or one of the data stores held in it
class ParkingStatusRedeemProvider(
    private val component: ParkingStatusRedeemScopeComponent,
    private val providerIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (providerIndex) {
            0 -> {
                component.getKoin().let {
                    val qualifier =
                        TypeQualifier(
                            ParkingStatusRedeemScopeComponent::class
                        )
                    // The scope is looked up before it is created, so later calls with index 0
                    // return the same scope instead of making another one under the same id.
                    it.scopeRegistry.getScopeOrNull(
                        "ParkingStatusRedeemScopeComponent"
                    ) ?: it.createScope(
                        "ParkingStatusRedeemScopeComponent",
                        qualifier
                    )
                }
            }

            1 -> {
                val scope = component.scope
                scope.inject<ParkingSoldaToStore>().value

            }

            2 -> {
                val scope = component.scope
                scope.inject<PrivoRoScopeDataStore>().value
            }

            3 -> {
                val scope = component.scope
                scope.inject<PrivoRoBySpendingDataStore>().value
            }


            else -> {
                val scope = component.scope
                scope.inject<ParkingRedeemDataStore>().value
            }


        }
    }
}

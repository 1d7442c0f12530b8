package com.dalnenia.shkmalls.share.logic.parking

import com.dalnenia.shkmalls.share.data.scope.BaseScopeComponent
import org.koin.core.component.createScope
import org.koin.core.scope.Scope
import app.parking.ConfirmRedeemParkingScopeDataStore
import app.parking.ParkingSoldaToStore
import app.parking.PrivoRoBySpendingDataStore
import app.parking.PrivoRoScopeDataStore

open class ParkingStatusRedeemScopeComponent : BaseScopeComponent() {

    /**
     * Created on first access rather than at construction, so reading any data store opens it;
     * each component instance gets its own scope.
     */
    override val scope: Scope by lazy {
        createScope(this)
    }

    // Each data store is resolved from this component's own Koin scope on first access.
    val parkingSoldaToStore: ParkingSoldaToStore by lazy {
        scope.inject<ParkingSoldaToStore>().value
    }

    /**
     * This holds the Confirm store; PrivoRoScopeDataStore is exposed as
     * privoRoDataStore below.
     */
    val redeemScopeDataStore: ConfirmRedeemParkingScopeDataStore by lazy {
        scope.inject<ConfirmRedeemParkingScopeDataStore>().value
    }

    internal val redeemBySpendingDataStore: PrivoRoBySpendingDataStore by lazy {
        scope.inject<PrivoRoBySpendingDataStore>().value
    }

    internal val privoRoDataStore: PrivoRoScopeDataStore by lazy {
        scope.inject<PrivoRoScopeDataStore>().value
    }

}

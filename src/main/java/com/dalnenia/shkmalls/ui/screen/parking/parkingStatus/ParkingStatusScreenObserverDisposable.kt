/*
 * Removes a lifecycle observer from its lifecycle when the owning disposable effect leaves
 * composition, which ends that observer's registration.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingStatus

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

class ParkingStatusScreenObserverDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}

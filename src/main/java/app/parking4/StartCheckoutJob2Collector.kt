/*
 * Logs a parking checkout click analytics event, built from the plate status, network-error and
 * cache flags in the shared GA parameters.
 */
package app.parking4

import app.analytics4.ParkingStatusEvent
import app.parking2.ParkingStatusLogic

fun ParkingStatusViewModelImpl.startCheckoutJob2Collector(
    param: ParkingStatusLogic.GaEventCommonParam,
) {
    // Any exception from register is swallowed, so a failed analytics call cannot end the gaEvents
    // flow whose onEach calls this.
    try {
        register(
            ParkingStatusEvent.ParkingStatusClickParkingCheckout(
                param.carPlateParkingStatus,
                param.fromNetworkError,
                param.hasCache,
            )
        )
    } catch (e: Exception) {
        // analytics failures are ignored
    }
}

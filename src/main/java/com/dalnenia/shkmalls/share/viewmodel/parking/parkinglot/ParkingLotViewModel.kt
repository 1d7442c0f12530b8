/*
 * Defines the abstract view model contract for a parking lot screen. The screen sends
 * ParkingLotInput events in, and a concrete subclass answers with ParkingLotNavigation targets and
 * Error values on flows, while holding screen state in StateFlows.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.parkinglot

import app.parking.MallCarparkLocation
import com.dalnenia.shkmalls.share.data.abstract_.Output.Error
import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class ParkingLotViewModel : BaseKMMViewModel() {

    /**
     * Each input extends Event, and because the interface is sealed, a when over inputs in the
     * subclass can be exhaustive.
     */
    sealed interface ParkingLotInput : Event {

        data class LocationAccess(val isLocationAccessOn: Boolean) : ParkingLotInput

        object FetchByFavouriteMallId : ParkingLotInput

        data class FetchByMallId(val mallId: Int) : ParkingLotInput

        data class FetchByLatLng(val latitude: Double, val longitude: Double) : ParkingLotInput

        data class SuperCharge(val carParkId: Int) : ParkingLotInput

        data class GetLocation(val latitude: Double, val longitude: Double) : ParkingLotInput
    }

    /**
     * Destinations that need data carry it as fields; the tutorial and offer targets pass
     * ready-made strings rather than objects.
     */
    sealed interface ParkingLotNavigation : Navigation {
        object Back : ParkingLotNavigation
        object ScanSuperCharge : ParkingLotNavigation
        data class SuperChargeTutorial(val tutorialGsonStr: String) : ParkingLotNavigation
        data class ParkingOffer(val offerHtml: String) : ParkingLotNavigation
        object UserLogin : ParkingLotNavigation
        data class MallSelector(val isNearby: Boolean, val selectedMallId: Int?) : ParkingLotNavigation
        object MapLegendBottomSheet : ParkingLotNavigation
        data class InAppBrowser(val url: String) : ParkingLotNavigation
        data class ExternalMap(val latitude: Double, val longitude: Double) : ParkingLotNavigation
        data class ConfirmGoToMapDialog(val latitude: Double, val longitude: Double): ParkingLotNavigation
    }

    /**
     * navigate and error are plain Flows with no current value, unlike the StateFlows below, whose
     * nullable types let collectors tell an unset value from false or an empty list.
     */
    abstract val navigate: Flow<ParkingLotNavigation>
    abstract val error: Flow<Error>
    abstract val isNearby: StateFlow<Boolean?>
    abstract val carparkList: StateFlow<List<MallCarparkLocation>?>
    abstract val mallName: StateFlow<String?>
    abstract val isUnderThePointSystem: StateFlow<Boolean?>
}

/*
 * Abstract parking screen view model that declares the events a screen can send, the navigation
 * targets and tabs it can reach, and a login-required error type. A concrete subclass supplies the
 * error and navigation flows and the selectedTab flag.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.logic.parking.baddebt.CheckAutoPayState
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class ParkingViewModel : BaseKMMViewModel() {


    sealed interface ParkingInput : Input.Event {
        object Fetch : ParkingInput
        /**
         * Carries the tab to switch to, which is one of the three ParkingTab objects.
         */
        data class ChangeTab(val tab: ParkingTab) : ParkingInput
    }

    sealed interface ParkingNavigation : Input.Navigation {
        object ParkingSetting : ParkingNavigation
        object Back : ParkingNavigation
        object Login : ParkingNavigation

        data class AutoPayEvent(val state: CheckAutoPayState):ParkingNavigation
    }

    sealed interface ParkingTab {
        object ParkingLot : ParkingTab
        object ParkingStatus : ParkingTab
        object ContactlessParking : ParkingTab
    }

    sealed interface ParkingError : Output.Error {
        data class RequiredLoginError(val message: String) : ParkingError
    }
    abstract val error: MutableSharedFlow<Output.Error>
    /**
     * Elements may be null, so collectors must handle a null navigation value.
     */
    abstract val navigate: Flow<ParkingNavigation?>

    abstract val selectedTab: Boolean
}

/*
 * Turns screen events for contactless parking registration into navigation and error streams.
 * Inputs and navigation requests are emitted on the main dispatcher into shared flows. Two jobs,
 * started at construction, filter inputs by type and throttle them to one per second. Each job
 * answers with a navigation or an error.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.contactless

import com.dalnenia.shkmalls.share.data.abstract_.Input
import app.userdata.RequireLoginException
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.ContactlessParkingRegEvent
import com.dalnenia.shkmalls.share.logic.MyVehicleListLogic
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterViewModel.ContactlessParkingRegisterError
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterViewModel.ContactlessParkingRegisterInput
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterViewModel.ContactlessParkingRegisterNavigation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class ContactlessParkingRegisterViewModelImpl :
    ContactlessParkingRegisterViewModel() {

    override fun createInput(input: Input.Event) {
        // The cast throws ClassCastException for any event that is not this screen's input type.
        input as ContactlessParkingRegisterInput
        scopeHolder.launch(mainDispatcher) {
            inputFlow.emit(input)
        }
    }

    override fun navigate(request: Input.Navigation) {
        request as ContactlessParkingRegisterNavigation
        scopeHolder.launch(mainDispatcher) {
            // With no replay, a request emitted while nothing collects navigate is dropped.
            navigationFlow.emit(request)
        }
    }

    override val error get() = errorFlow

    private val myVehicleListLogic by inject<MyVehicleListLogic>()

    /**
     * Replay of 1 hands the latest input to late collectors; it must sit above the jobs because
     * properties initialize in order and the jobs collect it at construction.
     */
    private val inputFlow = MutableSharedFlow<ContactlessParkingRegisterInput>(replay = 1)
    private val navigationFlow = MutableSharedFlow<ContactlessParkingRegisterNavigation>()
    private val errorFlow = MutableSharedFlow<Output.Error>()

    /**
     * Each read builds a new throttled flow, so clicks at 0 ms and 600 ms yield only the first for
     * that collector.
     */
    override val navigate: Flow<ContactlessParkingRegisterNavigation>
        get() = navigationFlow.throttleFirst(1000L) //throttleFirst prevent double click registeration

    private val _addCarPlateJob =
        inputFlow.filterIsInstance<ContactlessParkingRegisterInput.AddCarPlate>()
            .throttleFirst(1000L)
            .loadingPrimaryButtonScope(
                {
                    // A missing login opens the login screen instead of surfacing an error.
                    when (it) {
                        is RequireLoginException -> {
                            navigationFlow.emit(ContactlessParkingRegisterNavigation.Login)
                        }
                        else -> {
                            errorFlow.emit(toOutputErrorWithMessage("unknown exception when fetch", it))
                        }
                    }
                },
                {
                    myVehicleListLogic.isAvailableAddCarPlate()
                }
            )
            .onEach {
                // True means another plate may be added, so the form opens; false gives the limit
                // error.
                if (it) {
                    navigationFlow.emit(ContactlessParkingRegisterNavigation.ContactlessParkingRegisterForm)
                } else {
                    errorFlow.emit(ContactlessParkingRegisterError.MaxCarPlateReachedError("You have reached car plate registration limit, please remove to process."))
                }
            }
            .flowOn(ioDispatcher)
            .launchIn(scopeHolder)

    private val _clickViewCarParkJob = inputFlow
        .filterIsInstance<ContactlessParkingRegisterInput.ClickToViewCarPark>()
        .throttleFirst(1000L)
        .onEach {
            // Going through navigate moves the emit to the main dispatcher, where the navigate
            // throttle applies again.
            navigate(ContactlessParkingRegisterNavigation.ViewAvailableCarPark)
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    init {
        // Runs after the properties above, so both jobs already collect when this event is sent.
        sendEvent(ContactlessParkingRegEvent.ContactlessParkingLandingScreenOpen)
    }
}

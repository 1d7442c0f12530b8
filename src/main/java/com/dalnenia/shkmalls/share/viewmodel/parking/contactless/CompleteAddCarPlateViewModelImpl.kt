/*
 * Logs the success-screen-open event once on construction, then relays navigation requests from
 * the view into a shared flow, which the view reads through throttleFirst(1000L).
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.contactless

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.ContactlessParkingRegEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CompleteAddCarPlateViewModelImpl : CompleteAddCarPlateViewModel() {

    private val navigationFlow =
        MutableSharedFlow<CompleteAddCarPlateViewModel.CompleteAddCarPlateNavigation>()

    init {
        sendEvent(ContactlessParkingRegEvent.CarPlateRegistrationSuccessScreenOpen)
    }

    override fun navigate(request: Input.Navigation) {
        // Any Navigation that is not a CompleteAddCarPlateNavigation makes this cast throw
        // ClassCastException before anything is emitted.
        request as CompleteAddCarPlateViewModel.CompleteAddCarPlateNavigation
        scopeHolder.coroutineScope.launch(mainDispatcher) {
            // With no replay or buffer, emit waits for current collectors and drops the value if
            // none is collecting.
            navigationFlow.emit(request)
        }
    }

    /**
     * Each read wraps navigationFlow anew with throttleFirst.
     */
    override val navigate: Flow<CompleteAddCarPlateViewModel.CompleteAddCarPlateNavigation>
        get() = navigationFlow.throttleFirst(1000L)
}

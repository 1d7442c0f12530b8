/*
 * Defines the contract for the contactless parking registration screen. The view sends Event
 * inputs to add a plate or view car parks. It observes an error stream and a navigation stream
 * whose values are the nested objects.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.contactless

import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.data.abstract_.Output.Error
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class ContactlessParkingRegisterViewModel : BaseKMMViewModel() {

    /**
     * Declared as a MutableSharedFlow, so any holder can emit errors as well as collect them.
     */
    abstract val error: MutableSharedFlow<Error>

    abstract val navigate: Flow<ContactlessParkingRegisterNavigation>

    /**
     * Not sealed, unlike the error and navigation types, so a when over these inputs needs an else
     * branch.
     */
    interface ContactlessParkingRegisterInput : Event {
        object AddCarPlate : ContactlessParkingRegisterInput

        object ClickToViewCarPark : ContactlessParkingRegisterInput
    }

    /**
     * Sealed, so a when over this type is exhaustive with the single MaxCarPlateReachedError
     * branch.
     */
    sealed interface ContactlessParkingRegisterError : Error {
        data class MaxCarPlateReachedError(val message: String) : ContactlessParkingRegisterError
    }

    /**
     * Sealed with four singleton destinations, so a when over them needs no else branch.
     */
    sealed interface ContactlessParkingRegisterNavigation : Navigation {
        object Login : ContactlessParkingRegisterNavigation
        object MyVehicle : ContactlessParkingRegisterNavigation
        object ContactlessParkingRegisterForm : ContactlessParkingRegisterNavigation
        object ViewAvailableCarPark : ContactlessParkingRegisterNavigation
    }
}

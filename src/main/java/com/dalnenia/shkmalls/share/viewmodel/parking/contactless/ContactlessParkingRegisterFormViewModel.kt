/*
 * Defines the abstract contract for a view model behind a contactless parking registration form;
 * concrete subclasses supply all state and handling. The UI sends input events such as Fetch,
 * field updates, focus changes, GetDefaultCard and Confirm. It then observes flows for field
 * values, readiness, the selected card, warnings, loading and navigation. Errors are emitted as
 * events on a shared flow, while warnings and loading are held as nullable state.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.contactless

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import card.CardInfo

abstract class ContactlessParkingRegisterFormViewModel : BaseKMMViewModel() {
    /**
     * Field updates carry the whole field text as data classes, so two UpdateInputPlate events
     * with the same text are equal.
     */
    interface ContactlessParkingRegisterFormInput : Input.Event {
        object Fetch : ContactlessParkingRegisterFormInput
        data class UpdateInputPlate(val input: String) : ContactlessParkingRegisterFormInput
        data class UpdateInputOctopusNumber(val input: String) : ContactlessParkingRegisterFormInput
        data class UpdateOctopusInputFieldFocus(val isFocus: Boolean) : ContactlessParkingRegisterFormInput
        data class UpdateInputOctopusBlanketNumber(val input: String) : ContactlessParkingRegisterFormInput
        object GetDefaultCard : ContactlessParkingRegisterFormInput
        object Confirm : ContactlessParkingRegisterFormInput
    }

    /**
     * Errors and warnings both carry a message and an optional title; the warning subtypes are
     * sealed, so a `when` over them must cover all three.
     */
    sealed interface ContactlessParkingRegisterFormOutput : Output.Error {
        sealed class ContactlessParkingRegisterFormError(open val message: String) : ContactlessParkingRegisterFormOutput {
            data class Error(override val message: String, val title: String? = null) : ContactlessParkingRegisterFormError(message)
        }

        sealed class ContactlessParkingRegisterFormWarning(open val message: String) : ContactlessParkingRegisterFormOutput {
            data class InvalidCarPlate(override val message: String, val title: String? = null) : ContactlessParkingRegisterFormWarning(message)
            data class InvalidOctopusFormat(override val message: String, val title: String? = null) : ContactlessParkingRegisterFormWarning(message)
            data class CarPlateHasBeenRegister(override val message: String, val title: String? = null) : ContactlessParkingRegisterFormWarning(message)
        }
    }

    /**
     * Show and Dismiss are separate objects, and loading holds the latest one or null, so a Show
     * stays current until its matching Dismiss replaces it.
     */
    sealed interface ContactlessParkingRegisterFormLoading : Output.Loading {
        object BlockLoadingShow : ContactlessParkingRegisterFormLoading
        object BlockLoadingDismiss : ContactlessParkingRegisterFormLoading
        object ButtonLoadingShow : ContactlessParkingRegisterFormLoading
        object ButtonLoadingDismiss : ContactlessParkingRegisterFormLoading
    }

    /**
     * Navigation extends Input.Navigation rather than an Output type, yet it is exposed to the UI
     * through the navigate flow.
     */
    sealed interface ContactlessParkingRegisterFormNavigation : Input.Navigation {
        object Back : ContactlessParkingRegisterFormNavigation
        object MyWallet : ContactlessParkingRegisterFormNavigation
        object AddCard : ContactlessParkingRegisterFormNavigation
        data class InAppBrowser(val url: String) : ContactlessParkingRegisterFormNavigation
        data class CompleteAddCarPlate(val isSuccess: Boolean) : ContactlessParkingRegisterFormNavigation
        object CarPlateRegisterFail : ContactlessParkingRegisterFormNavigation
    }

    /**
     * Read-only here, so only subclasses decide when the form may be submitted.
     */
    abstract val isReadyToSubmit: StateFlow<Boolean>
    abstract val inputPlateNumber: StateFlow<String>
    /**
     * Null until GetDefaultCard has found the default wallet card.
     */
    abstract val selectedCard: StateFlow<CardInfo?>
    abstract val picUrl: StateFlow<String>
    abstract val inputOctopusNumber: StateFlow<String>
    /**
     * Unlike the other flows, error is exposed as mutable, so code holding the view model can emit
     * into it directly.
     */
    abstract val error: MutableSharedFlow<ContactlessParkingRegisterFormOutput.ContactlessParkingRegisterFormError>
    abstract val warning: StateFlow<ContactlessParkingRegisterFormOutput.ContactlessParkingRegisterFormWarning?>
    /**
     * Kept apart from warning, so an Octopus number warning and a plate warning can be shown at
     * the same time.
     */
    abstract val octopusWarning: StateFlow<ContactlessParkingRegisterFormOutput.ContactlessParkingRegisterFormWarning?>
    abstract val loading: StateFlow<ContactlessParkingRegisterFormLoading?>
    abstract val navigate: Flow<ContactlessParkingRegisterFormNavigation>
    /**
     * A shared flow rather than a StateFlow, so unlike inputOctopusNumber it has no current value
     * that can be read.
     */
    abstract val inputOctopusBlanketNumber: MutableSharedFlow<String>
}

/*
 * Splits a shared action stream into flows typed by action class, and turns phone-number edits
 * into a flow of their text. Two suspend helpers each emit one value to a collector the caller
 * passes in: a flag from a token lookup on the full number, and an input state judged by the
 * number's length.
 */
package app.login2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class LoginViewModel {

    // Typed streams split off the shared action flow.
    private val loginActions = actions.filterIsInstance<HomeEvent.Action.Login>()
    private val biometricLoginActions = actions.filterIsInstance<HomeEvent.Action.LoginWithBiometric>()
    private val countryCodeActions = actions.filterIsInstance<HomeEvent.Action.SelectCountryCode>()
    private val registerActions = actions.filterIsInstance<HomeEvent.Action.Register>()
    private val clearActions = actions.filterIsInstance<HomeEvent.Action.ClearPhoneNumber>()
    private val biometricSuccesses = actions.filterIsInstance<BiometricAuthSuccess>()
    private val biometricFailures = actions.filterIsInstance<BiometricAuthFailure>()

    /**
     * Only the phoneNumber text of each PhoneNumberChanged action passes through; all other
     * actions are dropped.
     */
    private val phoneNumberInput: Flow<String> =
        actions.filterIsInstance<HomeEvent.Action.PhoneNumberChanged>().map { it.phoneNumber }

    // Emits whether a biometric profile is stored for the entered phone number.
    suspend fun checkProfileForBiometrics(emitter: FlowCollector<Boolean>) {
        // The full number joins the selected country prefix and the typed digits, so prefix "+1"
        // and number "5550100" give "+15550100".
        val fullNumber = repository.phoneInputs.countryCode.value.prefix + repository.phoneInputs.number.value
        val hasProfile = repository.sessionStore.peekRawTokenFor(fullNumber)
        emitter.emit(hasProfile)
    }

    private suspend fun observeInputValidation(
        emitter: FlowCollector<HomeEvent.InputState>,
        fullNumber: String?
    ) {
        // Valid numbers have between 8 and 12 characters.
        val inputState = when {
            // Bounds are inclusive: 8 and 12 characters are Valid. A null number counts as still
            // inputting, as does 7 characters, while 13 gives MAXIMUM_INPUT.
            fullNumber == null || fullNumber.length < 8 -> HomeEvent.InputState.Invalid(HomeEvent.InputReason.INPUTTING)
            fullNumber.length > 12 -> HomeEvent.InputState.Invalid(HomeEvent.InputReason.MAXIMUM_INPUT)
            else -> HomeEvent.InputState.Valid
        }
        emitter.emit(inputState)
    }
}

/*
 * Holds the state of a six-digit payment PIN entry and submits it. pinInput and errorState are the
 * shared state: formState derives isValid from both, and the two job flows make a new error clear
 * the PIN and new input clear the error. These three flows are cold, so their effects only happen
 * while something collects them. submitPin sends the PIN with requestId and turns an IAM1030 reply
 * into the SameAsPrevious error.
 */
package app.payment.pin

import app.errors.FrontEndException
import app.errors.PaymentStatus
import app.flow2.ResponseUtils
import app.gql.input.GqlMemberUpsertPaymentPinInput
import app.graphql.PaymentPinSetupMutation
import app.logic.MemberDataLogic
import app.payment.model.PinSetupError
import app.repository.ParkingRepository
import app.scope.PaymentScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject

class PaymentPinSetupLogic : PaymentScope() {
    private val accountRepo: MemberDataLogic by inject()
    private val paymentApi: ParkingRepository by inject()

    val pinInput = MutableStateFlow<String?>(null)
    val isValid = MutableStateFlow(false)
    val errorState = MutableStateFlow<PinSetupError?>(null)

    /**
     * Valid only with no error and exactly six characters, so "12345" gives false and "123456"
     * gives true. The flow emits Unit, and its real work is the write to isValid.
     */
    val formState = combine(pinInput, errorState) { pin, error ->
        isValid.value = error == null && pin != null && pin.length == 6
    }

    // A new error wipes the entered PIN
    val clearPinJob = errorState.filterNotNull().onEach {
        val pin = pinInput.value
        if (pin != null && !pin.isBlank()) {
            pinInput.value = null
        }
    }

    // New input clears the shown error
    val clearErrorJob = pinInput.filterNotNull().onEach {
        if (errorState.value != null) {
            errorState.value = null
        }
    }

    suspend fun clearInputs() {
        pinInput.value = null
        errorState.value = null
    }

    suspend fun submitPin(): Boolean {
        val pin = pinInput.value ?: throw FrontEndException(message = "", status = PaymentStatus.PaymentCode1018)
        val res = paymentApi.execute(
            PaymentPinSetupMutation(
                GqlMemberUpsertPaymentPinInput(
                    pin,
                    requestId
                )
            )
        )
        // Only IAM1030 is matched here, and any other response goes on to extractData.
        val errorData = res.errors?.firstOrNull {
            it.extensions?.get("errorCode") == "IAM1030"
        }
        if (errorData != null) {
            errorState.value = PinSetupError.SameAsPrevious
            return false
        } else {
            val data = ResponseUtils.extractData(res, "setupPaymentPin").setupPaymentPin.result
            return data.authentication
        }
    }
}

/*
 * Holds the payment PIN being typed, works out whether setup may go ahead, and sends the PIN setup
 * mutation. Input and error live in two state flows. When collected, three derived flows keep the
 * button flag in step and make a new error and new input clear each other.
 */
package com.dalnenia.shkmalls.share.logic.payment.setup

import com.dalnenia.shkmalls.share.PaymentPinSetupMutation
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.errors.frontend.PaymentSectionErrorCode
import com.dalnenia.shkmalls.share.data.scope.PaymentPinSetupScopeComponent
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.repository.PaymentRepository
import errors.MissingDataException
import app.gql.input.GqlMemberUpsertPaymentPinInput
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject
import app.payment.store.SetupErrorState

internal class PaymentPinSetupLogic : PaymentPinSetupScopeComponent() {
    val memberDataLogic = inject<MemberDataLogic>()
    private val paymentRepository by inject<PaymentRepository>()

    private val _currentPin = MutableStateFlow<String?>(null)
    private val _isSetupEnable = MutableStateFlow<Boolean>(false)
    private val _setupError = MutableStateFlow<SetupErrorState?>(null)
    /**
     * Exposed as mutable so callers write the PIN straight into it, which drives all three derived
     * flows.
     */
    val currentPin: MutableStateFlow<String?> get() = _currentPin
    val isSetupEnable: StateFlow<Boolean> get() = _isSetupEnable
    val setupError: StateFlow<SetupErrorState?> get() = _setupError

    // Setup is enabled only for a complete 6-digit PIN with no pending error
    val buttonStatusJob = combine(
        _currentPin,
        _setupError,
    ) { pin, errorState ->
        _isSetupEnable.emit(
            value = errorState == null &&
                pin != null &&
                pin.length == 6,
        )
    }
    /**
     * When collected, a new error wipes a non-blank PIN so it must be re-entered. The null it
     * writes does not reach clearErrorJob, because that flow drops nulls, so the two flows do not
     * loop.
     */
    val clearPinJob = _setupError.filterNotNull().onEach {
        val pin = _currentPin.value
        if (!pin.isNullOrBlank()) {
            _currentPin.value = null
        }
    }

    /**
     * When collected, any non-null PIN, such as the first digit typed after an error, clears the
     * error so the button can enable again.
     */
    val clearErrorJob = _currentPin.filterNotNull().onEach {
        if (_setupError.value != null) {
            _setupError.emit(null)
        }
    }

    suspend fun clearAllPin() {
        _currentPin.value = null
        _setupError.value = null
    }

    suspend fun setupPaymentPin(): Boolean {
        // A null PIN fails before any request is sent, but an empty string passes through.
        val pin = _currentPin.value ?: throw MissingDataException("", PaymentSectionErrorCode.MissingPaymentSetupPinException.code)
        val input = GqlMemberUpsertPaymentPinInput(
            pin = pin,
            requestId = requestId,
        )
        val mutationResult = paymentRepository.sendMutation(PaymentPinSetupMutation(input))

        // The reused-PIN error code is checked before throwApiResponseException, so that case
        // becomes SameAsPrevious and false instead of an exception.
        return if (mutationResult.errors?.any {
            it.extensions?.get(Constant.ApiCode.Key.errorCodeKey) == Constant.ApiCode.Error.IAM.iam1030Code
        } == true) {
            // If clearPinJob is collected, this also clears the entered PIN.
            _setupError.value = SetupErrorState.SameAsPrevious
            false
        } else {
            mutationResult.throwApiResponseException("setupPaymentPin")
                .authentication.upsertPaymentPin.run {
                    successful
                }
        }
    }
}

/*
 * Turns screen inputs and navigation requests into shared flows for the screen shown after a reset
 * email is requested, and tracks analytics for opening it and for its back and reset-via-SMS
 * clicks. createInput and navigate each launch a coroutine that emits into a private shared flow.
 * A debounced SMS input is re-emitted into requestChannel as PasswordForgotActionSecond.
 * requestChannel feeds both the debounced navigation flow and the click-tracking pipelines, so one
 * request reaches both. The error message is read from the injected PasswordForgotUiState.
 */
package app.passwordforgot

import app.analytics4.ForgotPwEvent
import app.coroutines.coroutineScope
import app.coroutines.debounce
import app.passwordforgot.PasswordForgotViewModel.PasswordForgotAction
import app.passwordforgot.PasswordForgotViewModel.PasswordForgotEvent
import app.passwordforgot2.PasswordForgotUiState
import com.google.android.gms.internal.measurement.X1_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class PasswordForgotEmailRequestSentViewModelImpl : PasswordForgotViewModel() {

    private val dependencies by inject<PasswordForgotUiState>()
    private val inputChannel = MutableSharedFlow<PasswordForgotEvent>()
    private val requestChannel = MutableSharedFlow<PasswordForgotAction>()
    /**
     * Exposed only as resetState; with no replay and no buffer, a value emitted while nothing
     * collects is dropped.
     */
    private val eventChannel = MutableSharedFlow<PasswordForgotAction>(0)

    init {
        // A reset-via-SMS input becomes a reset-via-SMS navigation request
        inputChannel.filterIsInstance<PasswordForgotEvent.ResetPasswordViaSms>().debounce(1000)
            .onEach { requestChannel.emit(PasswordForgotAction.PasswordForgotActionSecond) }
            .launchIn(viewModelScope.coroutineScope)

        // flowOf(true) yields a single value, so the open event is tracked once per collection of
        // this pipeline.
        X1_2.q(
            flowOf(true)
                .onEach { track(ForgotPwEvent.ForgotPwRequestedEmailScreenOpen) },
            trackingConfig(),
        ).launchIn(viewModelScope.coroutineScope)

        // These pipelines read requestChannel directly, ahead of the debounce that navigation
        // applies.
        X1_2.q(
            requestChannel
                .filterIsInstance<PasswordForgotAction.PasswordForgotActionBack>()
                .onEach { track(ForgotPwEvent.ForgotPwRequestedEmailClickBack) },
            trackingConfig(),
        ).launchIn(viewModelScope.coroutineScope)

        X1_2.q(
            requestChannel
                .filterIsInstance<PasswordForgotAction.PasswordForgotActionSecond>()
                .onEach { track(ForgotPwEvent.ForgotPwRequestedEmailClickResetViaSms) },
            trackingConfig(),
        ).launchIn(viewModelScope.coroutineScope)
    }

    override val resetState: MutableSharedFlow<PasswordForgotAction>
        get() = eventChannel

    override val errorMessage: StateFlow<String>
        get() = dependencies.state.errorMessage

    /**
     * Started eagerly with no replay, so only collectors active when a request passes the debounce
     * receive it.
     */
    override val navigation: SharedFlow<PasswordForgotAction>
        = requestChannel.debounce(1000)
            .shareIn(viewModelScope.coroutineScope, SharingStarted.Eagerly, 0)

    /**
     * The emit runs in a launched coroutine so callers never suspend; the SMS pipeline in init
     * consumes these inputs.
     */
    override fun createInput(input: PasswordForgotEvent) {
        viewModelScope.coroutineScope.launch(launchContext()) {
            inputChannel.emit(input)
        }
    }

    override fun navigate(request: PasswordForgotAction) {
        viewModelScope.coroutineScope.launch(launchContext()) {
            requestChannel.emit(request)
        }
    }

}

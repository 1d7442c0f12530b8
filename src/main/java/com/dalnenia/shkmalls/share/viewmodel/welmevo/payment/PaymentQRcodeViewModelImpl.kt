/*
 * Runs a payment QR screen. Inputs passed to createInput go into a shared flow. Its Fetch
 * collector stores the amount, QR content and expiry, then follows a scheduled job from the
 * payment logic. Each job result becomes a navigation event or a countdown update, and a success
 * also refreshes user data. Observers read navigation through throttleFirst(1000), and both
 * collectors start in viewModelScope when the object is built.
 */
package com.dalnenia.shkmalls.share.viewmodel.welmevo.payment

import androidx.lifecycle.viewModelScope
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.WelmeVoEvent
import com.dalnenia.shkmalls.share.logic.WelmeVoPaymentLogic
import com.dalnenia.shkmalls.share.logic.UserLogic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import app.points.FailReason

class PaymentQRcodeViewModelImpl : PaymentQRcodeViewModel() {

    private val logic: WelmeVoPaymentLogic by inject()

    private val userLogic: UserLogic by inject()

    /**
     * Replays the last two inputs to any subscriber that joins later. The Fetch collector itself
     * subscribes during construction.
     */
    val inputEvents = MutableSharedFlow<PaymentQRcodeViewModelInput>(replay = 2)

    val navigationEvents = MutableSharedFlow<PaymentQRcodeViewModelNavigation>()

    val errorEvents = MutableSharedFlow<Output.Error>()

    private val _welmeVo = MutableStateFlow(0)
    private val _qrCodeContent = MutableStateFlow("")
    private val _expireTimeCountDown = MutableStateFlow(0)

    // Sends a screen-open analytics event whenever the point dollar amount changes
    private val initJob = _welmeVo.onEach {
        sendEvent(WelmeVoEvent.WelmeVoQrScreenOpen(logic.getGaEntranceText().orEmpty(), it))
    }.launchIn(viewModelScope)

    /**
     * flatMapLatest cancels the previous scheduled job when a new Fetch arrives, so only the
     * newest convertId's results are turned into navigation.
     */
    private val _fetchJob = inputEvents.filterIsInstance<PaymentQRcodeViewModelInput.Fetch>()
        .flatMapLatest { event ->
            _welmeVo.emit(event.welmeVo)
            _qrCodeContent.emit(event.qrCodeContent)
            _expireTimeCountDown.emit(event.expiryTime)
            logic.scheduleJob(event.expiryTime, event.convertId)
                .onEach {
                    when(it) {
                        WelmeVoPaymentLogic.ScheduleJobResult.Fail ->
                            navigationEvents.emit(PaymentQRcodeViewModelNavigation.PaymentFail(FailReason.Other))
                        is WelmeVoPaymentLogic.ScheduleJobResult.Success -> {
                            // _welmeVo still holds the amount from the Fetch that started this
                            // job, because a newer Fetch would have cancelled this job first.
                            navigationEvents.emit(PaymentQRcodeViewModelNavigation.PaymentSuccess(_welmeVo.value))
                            userLogic.refreshUserData()
                        }
                        is WelmeVoPaymentLogic.ScheduleJobResult.Expired -> {
                            navigationEvents.emit(PaymentQRcodeViewModelNavigation.PaymentFail(FailReason.OverTwoMin))
                        }
                        is WelmeVoPaymentLogic.ScheduleJobResult.CountDown -> {
                            // Each countdown tick overwrites the expiry value seeded from the
                            // Fetch event.
                            _expireTimeCountDown.emit(it.time)
                        }
                    }
                }
        }.flowOn(ioDispatcher).launchIn(viewModelScope)

    /**
     * The getter builds a new throttled flow on every read, so each collector gets its own
     * throttle window.
     */
    override val navigate: Flow<PaymentQRcodeViewModelNavigation>
        get() = navigationEvents.throttleFirst(1000)

    override fun createInput(event: Input.Event) {
        // The cast throws ClassCastException for any Input.Event that is not a
        // PaymentQRcodeViewModelInput; callers must pass only this screen's inputs.
        val input = event as PaymentQRcodeViewModelInput
        viewModelScope.launch(mainDispatcher) {
            inputEvents.emit(input)
        }
    }

    override fun navigate(navigation: Input.Navigation) {
        // Same cast rule applies: the navigation must be a PaymentQRcodeViewModelNavigation, or a
        // ClassCastException is thrown.
        val request = navigation as PaymentQRcodeViewModelNavigation
        viewModelScope.launch(mainDispatcher) {
            navigationEvents.emit(request)
        }
    }

    override val error: MutableSharedFlow<Output.Error> = errorEvents

    override val welmeVo: MutableStateFlow<Int> = _expireTimeCountDown

    override val qrCodeContent: String
        get() = logic.getGaEntranceText().orEmpty()
}

/*
 * Drives a screen that shows a payment QR code and its countdown. Inputs sent through createInput
 * go into a replaying shared flow. Each FetchConvertEvent stores the amount, code and expiry time
 * in state flows, then collects the countdown returned by RedeemCouponLogic.createJob. Countdown
 * states either update the remaining time exposed by getRewardFlow or emit Tick and Expired UI
 * events, which getEvents hands out through Coroutines.throttle. Every new amount is also logged
 * as an analytics event.
 */
package app.convert.state

import app.analytics4.WelmeVoEvent
import app.imaging.Coroutines
import app.imaging.extractScope
import app.logic.RedeemCouponLogic
import app.logic.UserLogic
import app.points.PaymentMethodType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class PaymentQrCodeViewModel : ConvertState() {

    private val repository: RedeemCouponLogic by inject()

    private val logic: UserLogic by inject()

    /**
     * A replay of 2 lets the latest two inputs sent before the init collector subscribes still
     * reach it.
     */
    private val inputChannel = MutableSharedFlow<ConvertEvent>(replay = 2)

    /**
     * This flow has no replay or buffer, so emit suspends until collectors take the event, and an
     * event sent with no collector is dropped.
     */
    private val eventFlow = MutableSharedFlow<ConvertUiEvent>()
    private val navigationChannel = MutableSharedFlow<ConvertUiEvent>()

    /**
     * Starts at 0, so the analytics collector below logs one open event with amount 0 before any
     * code arrives.
     */
    private val amountState = MutableStateFlow(0)
    private val codeState = MutableStateFlow("")
    private val rewardFlow = MutableStateFlow(0)

    override fun getConvertFlow(): MutableSharedFlow<ConvertUiEvent> {
        return navigationChannel
    }

    override fun getConvertId(): String {
        return repository.currentConvertId()
    }

    init {
        // StateFlow skips equal values, so a second code with the same amount logs no new open
        // event.
        amountState.onEach {
            register(
                WelmeVoEvent.WelmeVoQrScreenOpen(
                    getConvertId(),
                    it,
                )
            )
        }.launchIn(scopeHolder.extractScope())
        // Every new QR code restarts the countdown for that code
        inputChannel.filterIsInstance<ConvertEvent.FetchConvertEvent>()
            .flatMapLatest {
                // A newer FetchConvertEvent cancels collection of the previous code's countdown,
                // so only the latest code ticks.
                this@PaymentQrCodeViewModel.amountState.value = it.welmeVo
                this@PaymentQrCodeViewModel.codeState.value = it.qrCodeContent
                // Seeds the remaining time with the full expiry, for example 120, until the first
                // CountDown state replaces it.
                this@PaymentQrCodeViewModel.rewardFlow.value = it.expiryTime
                repository.createJob(
                    it.expiryTime,
                    it.convertId,
                ).onEach {
                    when (it) {
                        is RedeemCouponLogic.CountDownState.Cancelled -> {
                            val value =
                                this@PaymentQrCodeViewModel.amountState.value
                            // Tick carries the amount of the code now shown.
                            eventFlow.emit(ConvertUiEvent.Tick(value))
                            // A Cancelled countdown leads to a refetch of the user's point
                            // balance.
                            logic.fetchPointBalanceAndUpdateUser()
                        }

                        is RedeemCouponLogic.CountDownState.Idle -> {
                            PaymentMethodType.OverTwoMin
                            eventFlow.emit(ConvertUiEvent.Expired())
                        }

                        is RedeemCouponLogic.CountDownState.CountDown -> {
                            // Collectors of getRewardFlow see each remaining time the countdown
                            // reports.
                            this@PaymentQrCodeViewModel.rewardFlow.value = it.time
                        }

                        RedeemCouponLogic.CountDownState.Finished -> {
                            PaymentMethodType.OverTwoMin
                        }
                    }
                }
            }
            .flowOn(getIoRepository())
            .launchIn(scopeHolder.extractScope())

    }

    /**
     * The emit runs in the holder's scope, so callers don't suspend.
     */
    override fun createInput(event: ConvertEvent) {
        scopeHolder.extractScope().launch {
            inputChannel.emit(event)
        }
    }

    override fun navigate() {
        scopeHolder.extractScope().launch {
            // Navigate goes on eventFlow, so it reaches getEvents collectors rather than the flow
            // from getConvertFlow.
            eventFlow.emit(ConvertUiEvent.Navigate)
        }
    }


    override fun getRewardFlow(): StateFlow<Int> {
        return rewardFlow
    }

    override fun getEvents(): Flow<ConvertUiEvent> {
        // Collectors only ever see eventFlow through Coroutines.throttle with a 1000 ms argument.
        return Coroutines.throttle(eventFlow, 1000L)
    }


}

/*
 * Turns user actions on the redeem result screen into analytics calls, and passes screen events on
 * to the UI through a debounced stream. Actions come in through onInput and go into a shared flow.
 * Five collectors, started at construction, each take one action type. Each reads the current
 * redeem type and payment details from the injected PaymentDataSource and sends a Reward or an
 * Event analytics object through registerScreen or register. A null redeem type sends nothing.
 * Screen events go in through onEvent and come out of uiState only after one second with no newer
 * event.
 */
package app.payment3

import app.analytics4.PaymentEvent
import app.analytics4.RewardRedeemEvent
import app.payment.PaymentDataSource
import app.result.RewardRedeemType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * All analytics work is wired up in init and runs in the scope returned by
 * scopeHolder.extractScope(). The collectors live only as long as that scope.
 */
class RedeemResultViewModel : RedeemViewModelBase() {

    /**
     * Koin's inject is lazy, so the data source is resolved on first use. That is the first log or
     * analytics call in a collector, not construction.
     */
    private val viewModel by inject<PaymentDataSource>()
    /**
     * This is a getter, so it can refer to state, which is declared below. Each access wraps state
     * in a fresh debounce, so every collector gets its own timing. Events at 0 ms and 600 ms yield
     * only the second one, at about 1600 ms.
     */
    override val uiState: Flow<RedeemViewModelBase.RedeemEvent>
        get() = state.debounce(1000L)

    /**
     * The first argument is the replay count. The five most recent actions are kept, so an action
     * emitted before a collector from init has subscribed still reaches that collector when it
     * subscribes.
     */
    private val events: MutableSharedFlow<RedeemViewModelBase.RedeemAction> =
        MutableSharedFlow(5)

    /**
     * There is no replay and no buffer. An event emitted while nobody collects uiState is dropped.
     * While someone does collect, emit waits until each collector has taken the event.
     */
    private val state: MutableSharedFlow<RedeemViewModelBase.RedeemEvent> = MutableSharedFlow()

    // Each user action on the redeem result screen is reported to analytics,
    // either as a reward redemption or as an event redemption.
    init {
        // This collector reports a success or failure screen view. Unlike the click collectors
        // below, it is not debounced, so each InitRedeemResult is reported. The flowOn further
        // down runs these map and onEach steps on mainDispatcher.
        events.filterIsInstance<RedeemViewModelBase.RedeemAction.InitRedeemResult>().map {
            it.isSuccess
        }.onEach {
            // The redeem type and the success flag are logged under the tag "ga test" before any
            // branch is chosen, including when the type is null.
            stateStore.info("ga test", "getRedeemType: ${viewModel.paymentService.redeemType}")
            stateStore.info("ga test", "isSuccess: $it")
            // The redeem type is read when the action is handled, not when onInput was called. If
            // it changes in between, the later value picks the event family.
            when (viewModel.paymentService.redeemType) {
                // With no redeem type known, no analytics event is sent for this action.
                null -> {
                }

                RewardRedeemType.Reward -> {
                    // isSuccess chooses between the success and fail screen-open events. Both
                    // carry the same six values: the payment map for Reward, required payment,
                    // biometric flag, confirm method, amount and config id.
                    when (it) {
                        true -> {
                            registerScreen(
                                RewardRedeemEvent.RedeemSuccessScreenOpen(
                                    viewModel.toPaymentMap(RewardRedeemType.Reward),
                                    viewModel.paymentService.requiredPayment,
                                    viewModel.paymentService.isBiometricEnable,
                                    viewModel.paymentService.confirmMethod,
                                    viewModel.paymentService.paymentAmount,
                                    viewModel.configId
                                )
                            )
                        }

                        false -> {
                            registerScreen(
                                RewardRedeemEvent.RedeemFailScreenOpen(
                                    viewModel.toPaymentMap(RewardRedeemType.Reward),
                                    viewModel.paymentService.requiredPayment,
                                    viewModel.paymentService.isBiometricEnable,
                                    viewModel.paymentService.confirmMethod,
                                    viewModel.paymentService.paymentAmount,
                                    viewModel.configId
                                )
                            )
                        }
                    }
                }

                // This follows the same success and fail split as the Reward branch, but uses the
                // PaymentEvent classes and a payment map built for Event.
                RewardRedeemType.Event -> {
                    when (it) {
                        true -> {
                            registerScreen(
                                PaymentEvent.RedeemSuccessScreenOpen(
                                    viewModel.toPaymentMap(RewardRedeemType.Event),
                                    viewModel.paymentService.requiredPayment,
                                    viewModel.paymentService.isBiometricEnable,
                                    viewModel.paymentService.confirmMethod,
                                    viewModel.paymentService.paymentAmount,
                                    viewModel.configId
                                )
                            )
                        }

                        false -> {
                            registerScreen(
                                PaymentEvent.RedeemFailScreenOpen(
                                    viewModel.toPaymentMap(RewardRedeemType.Event),
                                    viewModel.paymentService.requiredPayment,
                                    viewModel.paymentService.isBiometricEnable,
                                    viewModel.paymentService.confirmMethod,
                                    viewModel.paymentService.paymentAmount,
                                    viewModel.configId
                                )
                            )
                        }
                    }
                }
            }
        }.flowOn(mainDispatcher).launchIn(this.scopeHolder.extractScope())

        // Each click collector is debounced by one second. Taps at 0, 300 and 700 ms give one
        // event at about 1700 ms. These collectors use register rather than registerScreen and
        // have no flowOn, so they run on the scope's own dispatcher. A cancel action is reported
        // as the "view my rewards" success event.
        events.filterIsInstance<RedeemViewModelBase.RedeemAction.RedeemActionCancel>()
            .debounce(1000L).onEach {
                // As above, the redeem type read here picks between RewardRedeemEvent and
                // PaymentEvent, and null sends nothing.
                when (viewModel.paymentService.redeemType) {
                    null -> {

                    }

                    // This passes the same six values as the screen-open events, with the payment
                    // map built for Reward.
                    RewardRedeemType.Reward -> {
                        register(
                            RewardRedeemEvent.RedeemSuccessViewMyRewards(
                                viewModel.toPaymentMap(RewardRedeemType.Reward),
                                viewModel.paymentService.requiredPayment,
                                viewModel.paymentService.isBiometricEnable,
                                viewModel.paymentService.confirmMethod,
                                viewModel.paymentService.paymentAmount,
                                viewModel.configId
                            )
                        )
                    }

                    RewardRedeemType.Event -> {
                        register(
                            PaymentEvent.RedeemSuccessViewMyRewards(
                                viewModel.toPaymentMap(RewardRedeemType.Event),
                                viewModel.paymentService.requiredPayment,
                                viewModel.paymentService.isBiometricEnable,
                                viewModel.paymentService.confirmMethod,
                                viewModel.paymentService.paymentAmount,
                                viewModel.configId
                            )
                        )
                    }
                }
            }.launchIn(this.scopeHolder.extractScope())


        // A start action is reported as the "back to list" success event for the current redeem
        // type, after the same one-second debounce.
        events.filterIsInstance<RedeemViewModelBase.RedeemAction.RedeemActionStart>()
            .debounce(1000L).onEach {
                when (viewModel.paymentService.redeemType) {
                    null -> {

                    }

                    RewardRedeemType.Reward -> {
                        register(
                            RewardRedeemEvent.RedeemSuccessBackToList(
                                viewModel.toPaymentMap(RewardRedeemType.Reward),
                                viewModel.paymentService.requiredPayment,
                                viewModel.paymentService.isBiometricEnable,
                                viewModel.paymentService.confirmMethod,
                                viewModel.paymentService.paymentAmount,
                                viewModel.configId
                            )
                        )
                    }

                    RewardRedeemType.Event -> {
                        register(
                            PaymentEvent.RedeemSuccessBackToList(
                                viewModel.toPaymentMap(RewardRedeemType.Event),
                                viewModel.paymentService.requiredPayment,
                                viewModel.paymentService.isBiometricEnable,
                                viewModel.paymentService.confirmMethod,
                                viewModel.paymentService.paymentAmount,
                                viewModel.configId
                            )
                        )
                    }
                }
            }.launchIn(this.scopeHolder.extractScope())

        // A reset action is reported as the retry click on the failure screen.
        events.filterIsInstance<RedeemViewModelBase.RedeemAction.RedeemActionReset>()
            .debounce(1000L).onEach {
                when (viewModel.paymentService.redeemType) {
                    null -> {

                    }

                    RewardRedeemType.Reward -> {
                        register(
                            RewardRedeemEvent.RedeemFailClickRetry(
                                viewModel.toPaymentMap(RewardRedeemType.Reward),
                                viewModel.paymentService.requiredPayment,
                                viewModel.paymentService.isBiometricEnable,
                                viewModel.paymentService.confirmMethod,
                                viewModel.paymentService.paymentAmount,
                                viewModel.configId
                            )
                        )
                    }

                    RewardRedeemType.Event -> {
                        register(
                            PaymentEvent.RedeemFailClickRetry(
                                viewModel.toPaymentMap(RewardRedeemType.Event),
                                viewModel.paymentService.requiredPayment,
                                viewModel.paymentService.isBiometricEnable,
                                viewModel.paymentService.confirmMethod,
                                viewModel.paymentService.paymentAmount,
                                viewModel.configId
                            )
                        )
                    }
                }
            }.launchIn(this.scopeHolder.extractScope())

        // A confirm action is reported as the close click on the failure screen.
        events.filterIsInstance<RedeemViewModelBase.RedeemAction.RedeemActionConfirm>()
            .debounce(1000L).onEach {
                when (viewModel.paymentService.redeemType) {
                    null -> {

                    }

                    RewardRedeemType.Reward -> {
                        register(
                            RewardRedeemEvent.RedeemFailClickClose(
                                viewModel.toPaymentMap(RewardRedeemType.Reward),
                                viewModel.paymentService.requiredPayment,
                                viewModel.paymentService.isBiometricEnable,
                                viewModel.paymentService.confirmMethod,
                                viewModel.paymentService.paymentAmount,
                                viewModel.configId
                            )
                        )
                    }

                    RewardRedeemType.Event -> {
                        register(
                            PaymentEvent.RedeemFailClickClose(
                                viewModel.toPaymentMap(RewardRedeemType.Event),
                                viewModel.paymentService.requiredPayment,
                                viewModel.paymentService.isBiometricEnable,
                                viewModel.paymentService.confirmMethod,
                                viewModel.paymentService.paymentAmount,
                                viewModel.configId
                            )
                        )
                    }
                }
            }.launchIn(this.scopeHolder.extractScope())
    }


    /**
     * This hands an action to the collectors set up in init. The emit runs in its own coroutine on
     * ioDispatcher, so the caller returns at once and never waits on emit.
     */
    override fun onInput(input: RedeemViewModelBase.RedeemAction) {
        this.scopeHolder.extractScope().launch(ioDispatcher) {
            events.emit(input)
        }
    }

    /**
     * This publishes a screen event to uiState in the same fire-and-forget way.
     */
    override fun onEvent(action: RedeemViewModelBase.RedeemEvent) {
        this.scopeHolder.extractScope().launch(ioDispatcher) {
            // Only current collectors of uiState see this event, after their debounce. With none,
            // it is lost, because state keeps no replay.
            state.emit(action)
        }
    }
}

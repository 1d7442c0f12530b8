/*
 * Turns inputs from inputFlow into parking payment work and navigation, with every pipeline
 * collected in viewModelScope from construction. An init input stores session parameters in the
 * injected logic. A confirm input starts a card payment or a WeChat checkout, and a status-check
 * input queries the WeChat result. Payment responses become success or fail navigation, while
 * loading and errors go through the shared helpers.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import analytics.toOutputError
import androidx.lifecycle.viewModelScope
import com.dalnenia.shkmalls.share.data.payment.PollingPaymentStatusResponse
import com.dalnenia.shkmalls.share.extension.flatMapLatestScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.payment.ParkingPaymentLogic
import com.dalnenia.shkmalls.share.logic.payment.SettlementMethod
import kotlinx.coroutines.flow.*
import org.koin.core.component.inject

internal class ParkingPaymentViewModelImpl : ParkingPaymentViewModel() {

    /**
     * Every pipeline below reads this instance through logicLazy.value, so injection happens as
     * soon as the first initializer runs.
     */
    private val logicLazy: Lazy<ParkingPaymentLogic> = inject()

    /**
     * Each payment method the logic emits is written back into its own payment state's
     * paymentMethodForApi.
     */
    private val updatePaymentForApiJob = logicLazy.value.updatePaymentMethodFlow()
        .onEach {
            logicLazy.value.getPaymentState().paymentMethodForApi.emit(it)
        }.launchIn(viewModelScope)

    private val _initRefIdState = inputFlow
        .filterIsInstance<ParkingPaymentInput.InitParkingPayment>()
        .flatMapConcat {
            flow {
                logicLazy.value.updateParkingPaymentParams(it.createSessionResponseGsonStr)
                emit(Unit)
            }.catchPaymentError()
        }
        .launchIn(viewModelScope)

    private val clickManualCheckoutJob = inputFlow
        .filterIsInstance<BasePaymentViewModel.BasePaymentInput.ClickConfirmPayment>()
        .throttleFirst(1000)
        .filter { logicLazy.value.selectedCreditCard != null }
        // show loading, dismiss loading, report errors, then run the payment
        .flatMapLatestScope(
            {
                _loadingState.emit(ParkingPaymentLoading.ButtonLoadingShow)
            },
            {
                _loadingState.emit(ParkingPaymentLoading.ButtonLoadingDismiss)
            },
            {
                errorFlow.emit(it.toOutputError("unknown exception throw in payment", screenName, errorMapper))
            }
        ) {
            flow { emit(logicLazy.value.processParkingPayment()) }
        }
        .filterNotNull()
        .mapLatest {
            when (it) {
                is PollingPaymentStatusResponse.Success -> {
                    // The success payload is cast to Int for the success destination.
                    ParkingPaymentNavigation.PaymentSuccess(it.successData as Int)
                }
                is PollingPaymentStatusResponse.Fail, PollingPaymentStatusResponse.Timeout -> {
                    ParkingPaymentNavigation.PaymentFail
                }
            }
        }.onEach {
            navigate(it)
        }.flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    private val clickWeChatCheckoutJob = inputFlow
        .filterIsInstance<BasePaymentViewModel.BasePaymentInput.ClickConfirmPayment>()
        .filter { logicLazy.value.getPaymentState().paymentMethod.value == SettlementMethod.Wechat }
        .flatMapLatest {
            flow {
                emit(logicLazy.value.parkingWeChatPayCheckOut())
            }.paymentFlowLoading().catchPaymentError()
        }.onEach {
            navigate(ParkingPaymentNavigation.WeChatPayment(it))
        }.flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    private val checkWeChatPaymentStatusJob = inputFlow
        .filterIsInstance<ParkingPaymentInput.CheckWeChatPaymentStatus>()
        .flatMapLatest {
            flow {
                emit(logicLazy.value.checkParkingWeChatPaymentStatus())
            }.paymentFlowLoading().catchPaymentError()
        }
        .mapLatest {
            when (it) {
                is PollingPaymentStatusResponse.Success -> ParkingPaymentNavigation.PaymentSuccess(it.successData as Int)
                is PollingPaymentStatusResponse.Fail,
                PollingPaymentStatusResponse.Timeout -> ParkingPaymentNavigation.PaymentFail
            }
        }
        .onEach {
            navigate(it)
        }.flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    /**
     * Emits true only when hasInitParkingPaymentParams and loading are both true, and reads false
     * before the first combined value.
     */
    override val isReadyToConfirmPayment: StateFlow<Boolean> = combine(
            loading,
            logicLazy.value.hasInitParkingPaymentParams
        ) { loading, hasInitParkingInfo ->
            hasInitParkingInfo && loading
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
}

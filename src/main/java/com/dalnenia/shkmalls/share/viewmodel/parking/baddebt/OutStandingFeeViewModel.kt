/*
 * Abstract view model contract for paying outstanding parking fees. The screen can send InitData
 * with receipts and a gross total, or Payment, and it observes grossTotal, navigate and error.
 * Show and dismiss loading outputs are also declared. Concrete subclasses implement the flows. The
 * ParkingPayment target carries the receipts together with the payment session response, both as
 * an object and in its string form.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.baddebt

import app.parking.ParkingReceipt
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.parking.CreateParkingPaymentSessionResponse
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Bad Debt viewModel
 */
abstract class OutStandingFeeViewModel : BaseKMMViewModel() {

    sealed interface OutStandingFeeLoading : Output.Loading {
        object LoadingShow : OutStandingFeeLoading
        object LoadingDismiss : OutStandingFeeLoading
    }

    /**
     * input model
     */
    sealed interface OutStandingFeeInput : Input.Event {
        /**
         * Supplies the receipts and their gross total as a Double; ParkingPayment passes on the
         * same List<ParkingReceipt> type.
         */
        data class InitData(val list: List<ParkingReceipt>, val grossTotal: Double) : OutStandingFeeInput
        object Payment : OutStandingFeeInput
    }

    /**
     * general
     */
    abstract val grossTotal: StateFlow<Double?>

    /**
     * navigation
     */
    sealed interface OutStandingFeeNavigation : Input.Navigation {
        object Back : OutStandingFeeNavigation

        data class ParkingPayment(
            val list: List<ParkingReceipt>,
            val createSessionResponse: CreateParkingPaymentSessionResponse,
            val createSessionResponseGsonStr: String
        ) : OutStandingFeeNavigation
    }

    /**
     * Elements may be null, so collectors must skip or handle a null target.
     */
    abstract val navigate: Flow<OutStandingFeeNavigation?>

    /**
     * error
     */
    abstract val error: MutableSharedFlow<Output.Error>
}

/*
 * Records an analytics event each time a payment result is pushed into the view model. Results
 * emitted to the shared flow pass through a filter that keeps only SuccessPaymentBy values. For
 * each of these, stored parking and redeem data are read from a lazily resolved
 * EmptyParkingViewModel and built into a point or spend success event, which sendEvent dispatches.
 * Collection starts in init on the scope from scopeHolder, and results emitted with no subscriber
 * are lost.
 */
package app.privoro

import app.analytics4.PrivoRoPtEvent
import app.analytics4.PrivoRoSpendScreen.PrivoRoSpendSuccessOpen
import app.parking2.EmptyParkingViewModel
import app.parking3.PrivoRoNavigation
import app.privoro.RedeemResultViewModelImpl.PaymentSuccess
import app.privoro.RedeemResultViewModelImpl.PaymentSuccess.SuccessPaymentBy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.get

class PrivoRoResultSuccessViewModelImpl : RedeemResultViewModelImpl(){

    /**
     * With no replay or buffer, emit suspends until the collector started in init takes the value,
     * and values sent before it subscribes are dropped.
     */
    val channel = MutableSharedFlow<PaymentSuccess>()

    /**
     * Resolved through Koin on first use and then reused; the lock stops concurrent first reads
     * from resolving it twice.
     */
    private val repositoryLazy: Lazy<EmptyParkingViewModel> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<EmptyParkingViewModel>(
            qualifier = null,
            parameters = null
        )
    }

    init {
        PrivoRoByPointSuccessFilterFlow(channel)
            .onEach {
                // Every field comes from getSoldaToStore; a null store leaves each one null, so
                // the events below use their fallbacks.
                val redeemResult = repositoryLazy.value.getSoldaToStore()?.privoRoResult
                val carPlate = repositoryLazy.value.getSoldaToStore()?.currentCarPlateParkingStatus
                val selection = repositoryLazy.value.getSoldaToStore()?.privoRoItemByPoint
                val byPointSelectionHours = repositoryLazy.value.getSoldaToStore()?.redeemByPointSelectedHoursIndex
                val event = when(it.isByPoint){
                    // Missing numbers fall back to -1 here; the stored selection index starts at
                    // zero, so index 0 is reported as option 1.
                    true -> PrivoRoPtEvent.PrivoRoPtSuccessScreenOpen(
                        carPark = repositoryLazy.value.getSoldaToStore()?.carParkName ?: "",
                        carParkingTime = carPlate?.parkingTimeMin ?: -1,
                        redeemByPointStatusAvailable = carPlate?.privoRo?.redeemBySpendingStatus?.isAvailable?: false,
                        redeemByPointStatusActive = carPlate?.privoRo?.redeemBySpendingStatus?.isActive?: false,
                        hasOutstandingAmount = redeemResult?.hasOutstandingAmount ?: false,
                        numberOfTotalAvailableRedeemOptions = redeemResult?.availableRedeemOptions ?: -1,
                        numberOfTotalDisabledRedeemOptionsWithInsufficientPoint = redeemResult?.enoughPointOptions ?: -1,
                        selectedRedeemOption = byPointSelectionHours?.plus(1) ?: -1,
                        selectedRedeemParkingHours = selection?.redeemHours ?: -1,
                        selectedRedeemPointUsed = selection?.pointToUse ?: -1
                    )
                    // The spend event falls back to 0, 1, false or RedeemConfirmNavigation instead
                    // of -1, and counts the options from getRedeemOptionsState even when the store
                    // is null.
                    false -> PrivoRoSpendSuccessOpen(
                        carPark = repositoryLazy.value.getSoldaToStore()?.carParkName ?: "",
                        redeemByPointStatusActive = carPlate?.privoRo?.redeemByPointStatus?.isActive ?: false,
                        redeemByPointStatusAvailable = carPlate?.privoRo?.redeemByPointStatus?.isAvailable ?: false,
                        hasOutstandingAmount = redeemResult?.hasOutstandingAmount ?: false,
                        redeemByPointOptions = redeemResult?.availableRedeemOptions ?: 1,
                        disabledRedeemByPointOptions = redeemResult?.enoughPointOptions ?: 0,
                        numberOfTotalPrivoRoItemsAvailable = carPlate?.parkingTimeMin ?: 0,

                        numberOfTotalPrivoRoItemscollapsed = repositoryLazy.value.getRedeemOptionsState().options.value.size,

                        redeemSource = repositoryLazy.value.getSoldaToStore()?.recordTab ?: PrivoRoNavigation.RedeemConfirmNavigation,

                        redeemHours = repositoryLazy.value.getSoldaToStore()?.calculatedRedeemParkingHours ?: 0,
                        isExtendedOffer = repositoryLazy.value.getSoldaToStore()?.isExtendedParkingOffer ?: false,
                    )
                }
                // Runs once per filtered result, in emission order.
                sendEvent(event)

            }
            .launchIn(scopeHolder.extractScope())
    }

    // Passes on only the SuccessPaymentBy values emitted to the shared flow
    class PrivoRoByPointSuccessFilterFlow(private val channel: MutableSharedFlow<PaymentSuccess>) : Flow<SuccessPaymentBy>{
        /**
         * Each collect subscribes anew to the shared flow and passes every value through the
         * filtering collector.
         */
        override suspend fun collect(collector: FlowCollector<SuccessPaymentBy>) {
            channel.collect(PrivoRoByPointSuccessCollector(collector))
        }

        class PrivoRoByPointSuccessCollector(private val collector: FlowCollector<SuccessPaymentBy>) : FlowCollector<PaymentSuccess>{
            /**
             * Other PaymentSuccess values are dropped silently, so downstream sees only
             * SuccessPaymentBy.
             */
            override suspend fun emit(value: PaymentSuccess) {
                when(value){
                    is SuccessPaymentBy -> collector.emit(value)
                    else -> {

                    }
                }
            }

        }
    }

}

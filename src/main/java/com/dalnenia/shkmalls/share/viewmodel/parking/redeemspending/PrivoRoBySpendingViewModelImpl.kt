/*
 * Drives a parking screen where a stay is redeemed against spending. Every UI event goes through
 * createInput into one replaying shared flow, and several jobs each pick out one input type. Fetch
 * loads display data through the logic and spreads the result over state flows. RedeemParking
 * places a hold and then asks for navigation. SelectedTab copies one receipt category into the
 * shared receipt list. IsExtendedParkingOffer stores a flag. The jobs share state through
 * logic.parkingSoldaToStore and logic.redeemBySpendingDataStore, and a separate job reports a
 * screen-open analytics event from the approved count and the shown receipts.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.myprofile.ReceiptStatus
import com.dalnenia.shkmalls.share.data.parking.RecordTab
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.PrivoRoSpendEvent
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.PrivoRoBySpendingViewModel.PrivoRoBySpendingInput
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.PrivoRoBySpendingViewModel.PrivoRoBySpendingInput.Fetch
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.PrivoRoBySpendingViewModel.PrivoRoBySpendingInput.IsExtendedParkingOffer
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.PrivoRoBySpendingViewModel.PrivoRoBySpendingInput.RedeemParking
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.PrivoRoBySpendingViewModel.PrivoRoBySpendingInput.SelectedTab
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.PrivoRoBySpendingViewModel.PrivoRoBySpendingNavigation
import app.parking.ParkingOffer
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import com.dalnenia.shkmalls.share.logic.parking.PrivoRoBySpendingLogic

/**
 * The opt-in is needed for mapLatest in the tab job.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PrivoRoBySpendingViewModelImpl : PrivoRoBySpendingViewModel() {
    /**
     * Koin resolves this lazily, on first use, and every job below shares the one instance.
     */
    private val logic: PrivoRoBySpendingLogic by inject()
    /**
     * There is no replay, so a navigation emitted while nothing collects is dropped.
     */
    private val navigationFlow = MutableSharedFlow<PrivoRoBySpendingNavigation>()
    /**
     * With a replay of 2, a job that subscribes after inputs were sent still receives up to the
     * last two of them. This lets the Fetch queued during construction reach its collector even if
     * it is emitted before that collector subscribes.
     */
    private val inputFlow = MutableSharedFlow<PrivoRoBySpendingInput>(
        replay = 2
    )
    private val errorFlow = MutableSharedFlow<Output.Error>()
    /**
     * These hold empty defaults until the first Fetch succeeds and overwrites them.
     */
    private val _mallName = MutableStateFlow("")
    private val _mallLogoUrl = MutableStateFlow("")
    private val _weekdayParkingOfferList = MutableStateFlow<List<ParkingOffer>>(listOf())
    private val _weekendParkingOfferList = MutableStateFlow<List<ParkingOffer>>(listOf())
    private val _weekdayParkingOfferDesc = MutableStateFlow("")
    private val _weekendParkingOfferDesc = MutableStateFlow("")

    private val _location = MutableStateFlow("")
    private val _carPlate = MutableStateFlow("")
    /**
     * Hours start as null, not 0, so the time shows no value until it is fetched, while minutes
     * default to 0.
     */
    private val _parkingTimeHour = MutableStateFlow<Int?>(null)
    private val _parkingTimeMin = MutableStateFlow(0)
    /**
     * Property initializers run in declaration order, so the fetch starts while the object is
     * being constructed. Inside run, this is the Fetch object, and the stored value is the Job
     * returned by launchIn.
     */
    private val fetchDisplayDataJob = PrivoRoBySpendingInput.Fetch.run {
        // Queue the initial fetch; the replaying input flow hands it to the collector below
        scopeHolder.launch(mainDispatcher) {
            inputFlow.emit(this@run)
        }
        // Errors from fetchLaunch are turned into an Output.Error labelled fetchLaunch and emitted
        // on errorFlow.
        inputFlow.filterIsInstance<Fetch>()
            .loadingPageScope(
                "fetchDisplayData",
                { errorFlow.emit(toOutputErrorWithMessage("fetchLaunch", it)) }
            ) {
                // The result is a pair: first carries the parking details (location, plate, time)
                // and second carries the mall and offer data.
                logic.fetchLaunch()
            }
            .onEach {
                // Because flowOn sits below onEach, these emissions run on ioDispatcher too.
                _location.emit(it.first.location)
                _carPlate.emit(it.first.carPlate)
                _parkingTimeHour.emit(it.first.parkingTimeHour)
                _parkingTimeMin.emit(it.first.parkingTimeMin)
                _mallName.emit(it.second.mallName)
                _mallLogoUrl.emit(it.second.mallLogoUrl)
                _weekdayParkingOfferList.emit(it.second.weekdayParkingOfferList)
                _weekendParkingOfferList.emit(it.second.weekendParkingOfferList)
                _weekdayParkingOfferDesc.emit(it.second.weekdayParkingOfferDesc)
                _weekendParkingOfferDesc.emit(it.second.weekendParkingOfferDesc)
            }
            .flowOn(ioDispatcher)
            .launchIn(scopeHolder)
    }
    /**
     * Redeem taps pass through throttleFirst(1000) before the hold call.
     */
    private val redeemParkingJob = inputFlow.filterIsInstance<RedeemParking>()
        .throttleFirst(1000)
        .loadingPrimaryButtonScope(
            {
                // A failed hold is reported on errorFlow with the redeemBySpendingHold label.
                errorFlow.emit(toOutputErrorWithMessage("redeemBySpendingHold", it))
            },
            {
                logic.redeemBySpendingHold()
            }
        )
        .onEach {
            // Navigation is requested only for a value that comes out of the hold step, so the
            // user is sent to confirm only after the hold call returns one.
            navigationFlow.emit(PrivoRoBySpendingNavigation.ConfirmToRedeem)
        }.flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    /**
     * mapLatest cancels a tab switch still in progress when a newer selection arrives. The empty
     * catch ends the flow on any exception, and tab selections are then no longer handled.
     */
    private val updatedRecordTabJob = inputFlow.filterIsInstance<SelectedTab>()
        .mapLatest {
            logic.redeemBySpendingDataStore.run {
                // This copies a snapshot: choosing Pending puts pendingReceiptList.value into
                // receiptList. Later changes to the pending list are not followed until a tab is
                // selected again.
                when (it.tab) {
                    is RecordTab.Approved -> receiptList.emit(approvedReceiptList.value)
                    is RecordTab.Pending -> receiptList.emit(pendingReceiptList.value)
                    is RecordTab.Redeemed -> receiptList.emit(redeemedReceiptList.value)
                }
            }
            // This is set only after the list for the tab has been emitted. Nothing is recorded
            // when parkingSoldaToStore is null.
            logic.parkingSoldaToStore?.recordTab = it.tab
        }.catch {
        }.launchIn(scopeHolder)
    /**
     * openScreenJob reads this at construction and collects it while the scope lives, so under
     * WhileSubscribed the upstream stays active from then on. The value is 0 until the logic
     * emits.
     */
    override val noOfApprovedReceipt: StateFlow<Int>
        by lazy { logic.noOfApprovedReceipt.stateIn(scopeHolder, SharingStarted.WhileSubscribed(), 0) }
    /**
     * combine emits once both sources have a value, then again on each change of either one. For
     * example, an approved count going from 0 to 3 sends a second event with approvedReceiptNumber
     * 3.
     */
    private val openScreenJob = combine(noOfApprovedReceipt, logic.redeemBySpendingDataStore.receiptList) { approvedCount, receipts ->
        val privoRoResult = logic.parkingSoldaToStore?.privoRoResult
        val carPlateParkingStatus = logic.parkingSoldaToStore?.currentCarPlateParkingStatus
        val carParkName = logic.parkingSoldaToStore?.carParkName ?: ""
        // A missing status or a missing point-redeem state counts as false.
        val hasPointRedeem =
            carPlateParkingStatus?.privoRo?.redeemByPointStatus?.isActive ?: false
        sendEvent(
            PrivoRoSpendEvent.PrivoRoSpendScreenOpen(
                fromNetworkError = false,
                carParkName,
                hasPointRedeem,
                hasPointRedeem,
                hasOutstandingAmount = privoRoResult?.hasOutstandingAmount ?: false,
                availableRedeemOptions = privoRoResult?.availableRedeemOptions ?: 1,
                enoughPointOptions = privoRoResult?.enoughPointOptions
                    ?: 0,
                parkingTimeInMin =
                carPlateParkingStatus?.parkingTimeMin ?: 0,
                approvedReceiptNumber = approvedCount,
                isApproved = !receipts.isNullOrEmpty()
            )
        )
    }.catch {
        // If the combined sources throw, one event is sent with fromNetworkError true and
        // zero/false receipt fields, and the job then ends.
        val privoRoResult = logic.parkingSoldaToStore?.privoRoResult
        val carPlateParkingStatus = logic.parkingSoldaToStore?.currentCarPlateParkingStatus
        val carParkName = logic.parkingSoldaToStore?.carParkName ?: ""
        val hasPointRedeem =
            carPlateParkingStatus?.privoRo?.redeemByPointStatus?.isActive ?: false
        sendEvent(
            PrivoRoSpendEvent.PrivoRoSpendScreenOpen(
                fromNetworkError = true,
                carParkName,
                hasPointRedeem,
                hasPointRedeem,
                hasOutstandingAmount = privoRoResult?.hasOutstandingAmount ?: false,
                availableRedeemOptions = privoRoResult?.availableRedeemOptions ?: 1,
                enoughPointOptions = privoRoResult?.enoughPointOptions
                    ?: 0,
                parkingTimeInMin =
                carPlateParkingStatus?.parkingTimeMin ?: 0,
                approvedReceiptNumber = 0,
                isApproved = false,
            )
        )
    }.launchIn(scopeHolder)

    private val isExtendedParkingOfferJob =
        inputFlow.filterIsInstance<IsExtendedParkingOffer>()
            .onEachScope {
                // When parkingSoldaToStore is null, the flag is not stored anywhere.
                logic.parkingSoldaToStore?.isExtendedParkingOffer = it.isExtended
            }
            .launchIn(scopeHolder)

    /**
     * Any event that is not a PrivoRoBySpendingInput fails the cast with ClassCastException. The
     * emit runs in a new coroutine on mainDispatcher, so callers never suspend.
     */
    override fun createInput(input: Input.Event) {
        input as PrivoRoBySpendingInput
        scopeHolder.launch(mainDispatcher) {
            inputFlow.emit(input)
        }
    }

    override fun navigate(navigation: Input.Navigation) {
        // This is the same stream the redeem job uses for ConfirmToRedeem, and it has no replay.
        navigation as PrivoRoBySpendingNavigation
        scopeHolder.launch(mainDispatcher) {
            navigationFlow.emit(navigation)
        }
    }

    override val navigate: Flow<PrivoRoBySpendingNavigation>
        get() = navigationFlow
    /**
     * This is exposed as mutable, so collectors outside the class can also emit errors into it.
     */
    override val error: MutableSharedFlow<Output.Error>
        get() = errorFlow
    override val mallLogoUrl: StateFlow<String>
        get() = _mallLogoUrl
    override val mallName: StateFlow<String>
        get() = _mallName
    override val carPlate: StateFlow<String>
        get() = _carPlate
    override val parkingTimeHour: StateFlow<Int?>
        get() = _parkingTimeHour
    override val parkingTimeMin: StateFlow<Int>
        get() = _parkingTimeMin
    /**
     * This flow is the one the tab job writes and openScreenJob watches.
     */
    override val receiptList: StateFlow<List<ReceiptStatus>>
        get() = logic.redeemBySpendingDataStore.receiptList
    override val location: StateFlow<String>
        get() = _location
    /**
     * This is false until the logic emits. Like the counters below, it is shared only while
     * subscribed.
     */
    override val isRedeemEnable: StateFlow<Boolean>
        by lazy { logic.isRedeemEnable.stateIn(scopeHolder, SharingStarted.WhileSubscribed(), false) }
    /**
     * This starts as true, so the screen shows the empty state until the logic reports otherwise.
     */
    override val isEmptyReceiptList: StateFlow<Boolean>
        by lazy { logic.isEmptyReceiptList.stateIn(scopeHolder, SharingStarted.WhileSubscribed(), true) }
    override val noOfPendingReceipt: StateFlow<Int>
        by lazy { logic.noOfPendingReceipt.stateIn(scopeHolder, SharingStarted.WhileSubscribed(), 0) }
    override val noOfRedeemedReceipt: StateFlow<Int>
        by lazy { logic.noOfRedeemedReceipt.stateIn(scopeHolder, SharingStarted.WhileSubscribed(), 0) }
    override val weekdayParkingOfferList: StateFlow<List<ParkingOffer>>
        get() = _weekdayParkingOfferList
    override val weekendParkingOfferList: StateFlow<List<ParkingOffer>>
        get() = _weekendParkingOfferList
    override val weekdayParkingOfferDesc: StateFlow<String>
        get() = _weekdayParkingOfferDesc
    override val weekendParkingOfferDesc: StateFlow<String>
        get() = _weekendParkingOfferDesc
}

/*
 * Backs a redeem-by-spending parking screen: it turns ParkingAction inputs into repository calls
 * and exposes the results as state flows. Every input passes through onInput into refreshChannel,
 * and init sets up one filtered collector per action type, all launched in the view model's
 * extracted scope. Start loads display data into the private state flows, Dismiss fetches car info
 * and then emits ParkingEffectEnd, SelectedTab copies one of the three receipt lists into
 * receiptList, and IsExtendedParkingOffer clears a flag on the status model. Receipt counts and
 * enabled flags are derived from the auto-pay model's lists, and the approved count and the
 * current receipt list also feed a screen-open analytics event.
 */
package app.parking.redeemspending

import app.parking.redeemspending.PrivoRoBySpendingViewModel.ParkingAction
import app.parking.redeemspending.PrivoRoBySpendingViewModel.ParkingAction.ParkingActionDismiss
import app.parking.redeemspending.PrivoRoBySpendingViewModel.ParkingAction.ParkingActionStart
import app.parking.redeemspending.PrivoRoBySpendingViewModel.ParkingAction.IsExtendedParkingOffer
import app.parking.redeemspending.PrivoRoBySpendingViewModel.ParkingAction.SelectedTab
import app.parking.redeemspending.PrivoRoBySpendingViewModel.ParkingEffect
import app.parking.redeemspending.PrivoRoBySpendingViewModel.ParkingEffect.ParkingEffectEnd
import app.analytics4.PrivoRoSpendScreen.PrivoRoSpendScreenOpen
import app.parking2.ApprovedReceiptCountFunction
import app.parking2.IsEmptyReceiptListFunction
import app.parking2.IsRedeemEnableFunction
import app.parking2.PrivoRoBySpendingLogic
import app.parking2.PendingReceiptCountFunction
import app.parking2.RedeemedReceiptCountFunction
import app.parking3.PrivoRoNavigation.RedeemConfirmNavigation
import app.parking3.PrivoRoNavigation.RedeemHomeNavigation
import app.parking3.PrivoRoNavigation.RedeemRecordNavigation
import app.viewmodel.BlockLoadState
import app.imaging.extractScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class PrivoRoBySpendingViewModelImpl : PrivoRoBySpendingViewModel() {

    /**
     * Koin resolves this on first access rather than at construction; init's synchronous call to
     * getApprovedCount is enough to trigger it.
     */
    private val repositoryParkingBySpending: PrivoRoBySpendingLogic by inject()

    /**
     * There is no replay, so an effect emitted while nothing collects effect is lost rather than
     * queued.
     */
    private val parkingEffectEventChannel = MutableSharedFlow<ParkingEffect>()

    /**
     * A replay of 2 keeps the latest two actions for late subscribers, so the ParkingActionStart
     * sent from init still reaches the Start collector even if it is emitted before that collector
     * subscribes.
     */
    private val refreshChannel = MutableSharedFlow<ParkingAction>(replay = 2)

    /**
     * This has the same no-replay behaviour as the effect channel: error states emitted before
     * errorUiState is collected are dropped.
     */
    private val errorUiStateChannel = MutableSharedFlow<BlockLoadState>()

    override val errorUiState: Flow<BlockLoadState>
        get() = errorUiStateChannel

    override val effect: Flow<ParkingEffect>
        get() = parkingEffectEventChannel

    private val historyTitle = MutableStateFlow("")
    override val historyTitle1 get() = historyTitle

    private val balance = MutableStateFlow("")
    override val balance1 get() = balance

    private val parkingList = MutableStateFlow<List<Any>>(listOf())
    override val parkingList1 get() = parkingList

    private val weekendParkingList = MutableStateFlow<List<Any>>(listOf())

    private val expiryText = MutableStateFlow("")
    override val expiryText1 get() = expiryText

    private val weekendExpiryText = MutableStateFlow("")

    private val headerTitle = MutableStateFlow("")
    override val headerTitleText get() = headerTitle

    private val selectedTab = MutableStateFlow("")
    override val selectedTab1 get() = selectedTab

    private val refreshing = MutableStateFlow<Int?>(null)
    override val refreshing1 get() = refreshing

    private val totalAmount = MutableStateFlow(0)
    override val totalAmount1 get() = totalAmount

    /**
     * Returns the weekend description flow, so writing locationText.value, as the Start collector
     * does, updates weekendExpiryText.
     */
    override val locationText: MutableStateFlow<String>
        get() {
            return weekendExpiryText
        }

    /**
     * Exposes weekendParkingList under this name; both names refer to the same flow.
     */
    override val priceText: MutableStateFlow<List<Any>>
        get() {
            return weekendParkingList
        }

    /**
     * Looked up on the auto-pay model on each access rather than cached in a field.
     */
    override val receiptList
        get() = getRepository().getAutoPayModel().receiptList

    init {
        // Requested before the collectors below are set up; replay on refreshChannel lets the
        // Start collector still receive it.
        onInput(ParkingActionStart)

        // Each ParkingActionStart runs fetchDisplayData; a failure is turned into an API error
        // tagged fetchLaunch and sent to errorUiState.
        refreshChannel.filterIsInstance<ParkingActionStart>().whenCollected("fetchDisplayData", { error ->
            errorUiStateChannel.emit(toApiError("fetchLaunch", error))
        }) {
            getRepository().fetchDisplayData()
        }.onEach {
            // The pair's first part fills the header, tab, refreshing and total flows, and the
            // second fills the mall and offer flows.
            val (carPlateParkingStatus, displayModel) = it
            headerTitle.value = carPlateParkingStatus.location
            selectedTab.value = carPlateParkingStatus.carPlate
            refreshing.value = carPlateParkingStatus.parkingTimeHour
            totalAmount.value = carPlateParkingStatus.parkingTimeMin
            historyTitle.value = displayModel.mallName
            balance.value = displayModel.mallLogoUrl
            parkingList.value = displayModel.weekdayParkingOfferList
            weekendParkingList.value = displayModel.weekendParkingOfferList
            expiryText.value = displayModel.weekdayParkingOfferDesc
            locationText.value = displayModel.weekendParkingOfferDesc

        }.flowOn(ioRepository).launchIn(viewModelScope.extractScope())

        // The debounce keeps only the last Dismiss within one second: two Dismiss inputs 300 ms
        // apart produce a single fetchCarInfo call, one second after the second input.
        refreshChannel.filterIsInstance<ParkingActionDismiss>().debounce(1000)
            .whenCollected({ error ->
                errorUiStateChannel.emit(toApiError("redeemBySpendingHold", error))
            }) {

                getRepository().fetchCarInfo()

            }
            .onEach {
                // ParkingEffectEnd is sent after fetchCarInfo returns, so the end effect follows
                // the car info fetch rather than the Dismiss itself.
                parkingEffectEventChannel.emit(ParkingEffectEnd)
            }
            .flowOn(ioRepository)
            .launchIn(viewModelScope.extractScope())

        // mapLatest cancels the block for a previous tab if a new SelectedTab arrives before it
        // finishes, so the last selected tab wins; with no flowOn, this runs in the scope's own
        // context.
        refreshChannel.filterIsInstance<SelectedTab>().mapLatest {
            val tab = it.tab
            when (tab) {
                is RedeemHomeNavigation -> {
                    // Home shows approved receipts, Record shows pending ones and Confirm shows
                    // redeemed ones, each copied as the list's current value at the moment of
                    // selection and not kept in sync afterwards.
                    getRepository().getAutoPayModel().receiptList.emit(getRepository().getAutoPayModel().approvedReceiptList.value)
                }
                is RedeemRecordNavigation -> {
                    getRepository().getAutoPayModel().receiptList.emit(getRepository().getAutoPayModel().pendingReceiptList.value)
                }
                is RedeemConfirmNavigation -> {
                    getRepository().getAutoPayModel().receiptList.emit(getRepository().getAutoPayModel().redeemedReceiptList.value)
                }
            }
            // The tab is stored only after its list has been emitted, and not at all when there is
            // no status model.
            getRepository().getStatusModel()?.recordTab = tab
        }.launchIn(viewModelScope.extractScope())

        // getApprovedCount builds a new eagerly started StateFlow that begins at 0, so the event
        // below may first report zero approved receipts.
        val count = getApprovedCount()
        val byHour =
            getRepository().getAutoPayModel().receiptList

        // Reports the screen-open event; on failure it is reported with apiFail set and no receipt data.
        combine(
            count,
            byHour,
        ) { c, byHour ->
            val location = getRepository().getStatusModel()?.carParkName ?: ""
            // combine reruns this block whenever either the count or the receipt list emits, so
            // the open event can be sent more than once.
            val response = getRepository().getStatusModel()?.privoRoResult
            val car = getRepository().getStatusModel()?.currentCarPlateParkingStatus
            val isRedeemByHour = car?.privoRo?.redeemByPointStatus?.isActive ?: false
            val isRedeemBySpending = car?.privoRo?.redeemByPointStatus?.isActive ?: false
            val hasOutstandingAmount = response?.hasOutstandingAmount ?: false
            // Without a result, availableRedeemOptions defaults to 1 while enoughPointOptions
            // defaults to 0.
            val availableRedeemOptions = response?.availableRedeemOptions ?: 1
            val enoughPointOptions = response?.enoughPointOptions ?: 0
            val parkingTime = car?.parkingTimeMin ?: 0
            emitScreen(
                PrivoRoSpendScreenOpen(
                    apiFail = false,
                    parkingCarTime = location,
                    hasOutstandingAmount = hasOutstandingAmount,
                    isRedeemByHour = isRedeemByHour,
                    isRedeemBySpending = isRedeemBySpending,
                    availableRedeemOptions = availableRedeemOptions,
                    enoughPointOptions = enoughPointOptions,
                    parkingTimeMin = parkingTime,
                    numberOfApprovedReceipt = c,
                    showExtendedParkingOffer = !byHour.isNullOrEmpty()
                )
            )
        }.catch {
            // catch completes the flow, so after a failure this event is the last one sent and
            // later list changes emit nothing.
            val location = getRepository().getStatusModel()?.carParkName ?: ""
            val response = getRepository().getStatusModel()?.privoRoResult
            val car = getRepository().getStatusModel()?.currentCarPlateParkingStatus
            val isRedeemByHour = car?.privoRo?.redeemByPointStatus?.isActive ?: false
            val isRedeemBySpending = car?.privoRo?.redeemByPointStatus?.isActive ?: false
            val hasOutstandingAmount = response?.hasOutstandingAmount ?: false
            val availableRedeemOptions = response?.availableRedeemOptions ?: 1
            val enoughPointOptions = response?.enoughPointOptions ?: 0
            val parkingTime = car?.parkingTimeMin ?: 0
            emitScreen(
                PrivoRoSpendScreenOpen(
                    apiFail = true,
                    parkingCarTime = location,
                    isRedeemByHour = isRedeemByHour,
                    isRedeemBySpending = isRedeemBySpending,
                    hasOutstandingAmount = hasOutstandingAmount,
                    availableRedeemOptions = availableRedeemOptions,
                    enoughPointOptions = enoughPointOptions,
                    parkingTimeMin = parkingTime,
                    numberOfApprovedReceipt = 0,
                    showExtendedParkingOffer = false
                )
            )
        }.launchIn(viewModelScope.extractScope())

        // The action's contents are not read: after the one-second debounce the flag is set to
        // false, and a burst of these actions clears it only once.
        refreshChannel.filterIsInstance<IsExtendedParkingOffer>().debounce(1000).onEach {
            getRepository().getStatusModel()?.isExtendedParkingOffer = false
        }.launchIn(viewModelScope.extractScope())
    }

    /**
     * The StateFlow is built on first read. It starts collecting at once, stays active for the
     * scope's lifetime, and reads true until the first combined value.
     */
    override val actionEnabled: StateFlow<Boolean> by lazy {
            // The enabled state combines the three receipt lists through
            // IsEmptyReceiptListFunction and is recomputed whenever any of them emits.
            val repository = getRepository()
            combine(
                repository.getAutoPayModel().approvedReceiptList,
                repository.getAutoPayModel().pendingReceiptList,
                repository.getAutoPayModel().redeemedReceiptList,
                IsEmptyReceiptListFunction()
            ).stateIn(viewModelScope.extractScope(), SharingStarted.Eagerly, true)
        }

    override fun onInput(input: ParkingAction) {
        // Emitting from a launched coroutine keeps onInput non-suspending, so callers return at
        // once even if emit has to wait for slow collectors.
        viewModelScope.extractScope().launch(defaultDispatcher) {
            refreshChannel.emit(input)
        }
    }

    /**
     * This reads false until the redeem state has been mapped. The first read builds and starts the
     * collection.
     */
    override val parkingStatus: StateFlow<Boolean> by lazy {
            val repository = getRepository()
            // mapLatest drops a mapping that is still running when a newer redeem state arrives.
            repository.getAutoPayModel().redeemEnableState
                .mapLatest(IsRedeemEnableFunction())
                .stateIn(viewModelScope.extractScope(), SharingStarted.Eagerly, false)
        }

    /**
     * All repository access in this class goes through here.
     */
    fun getRepository() =
        repositoryParkingBySpending

    /**
     * Each call creates a new StateFlow that collects for the scope's whole lifetime and starts at
     * 0; repeated calls add collectors rather than sharing one.
     */
    override fun getApprovedCount(): StateFlow<Int> =
        getRepository().getAutoPayModel()
            .approvedReceiptList
            .mapLatest(ApprovedReceiptCountFunction())
            .stateIn(viewModelScope.extractScope(), SharingStarted.Eagerly, 0)

    /**
     * Follows the same pattern as getApprovedCount, applied to the pending list.
     */
    override fun getPendingCount(): StateFlow<Int> =
        getRepository().getAutoPayModel()
            .pendingReceiptList
            .mapLatest(PendingReceiptCountFunction())
            .stateIn(viewModelScope.extractScope(), SharingStarted.Eagerly, 0)

    /**
     * Follows the same pattern as getApprovedCount, applied to the redeemed list.
     */
    override fun getRedeemedCount(): StateFlow<Int> =
        getRepository().getAutoPayModel()
            .redeemedReceiptList
            .mapLatest(RedeemedReceiptCountFunction())
            .stateIn(viewModelScope.extractScope(), SharingStarted.Eagerly, 0)
}

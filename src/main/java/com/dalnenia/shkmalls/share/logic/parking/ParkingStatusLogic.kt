/*
 * Keeps the signed-in member's car plate parking statuses current and decides which parking
 * actions each plate allows. A polling flow fetches the list over the V1 or V2 API and enriches
 * each entry with its car park detail. It then publishes the result to the shared
 * ParkingStatusDataStore as a pair of a network flag and the list. Init-time collectors mirror
 * network results into settings, so a later API failure can fall back to the cached list of the
 * same member. Checkout, payment, redeem and super charge entry points read the last published
 * list to pick the target plate and bind it into the shared stores used by later screens.
 */
package com.dalnenia.shkmalls.share.logic.parking

import analytics.CompositeLogger
import app.gql.input.ParkingNotRequiredCheckoutInput
import app.gql.input.ParkingNotRequiredCheckoutV2Input
import errors.MissingDataException
import app.parking.ActionButtonState
import app.parking.ApiVersion
import app.parking.CarPlateParkingVersion
import app.parking.ParkingStatusDataStore
import com.dalnenia.shkmalls.share.CarParkDetailQuery
import com.dalnenia.shkmalls.share.MallSimpleDetailQuery
import com.dalnenia.shkmalls.share.ParkingNoRequiredPayCheckOutMutation
import com.dalnenia.shkmalls.share.ParkingNoRequiredPayCheckOutV2Mutation
import com.dalnenia.shkmalls.share.ParkingStatusListQuery
import com.dalnenia.shkmalls.share.ParkingStatusListV2Query
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.errors.frontend.GeneralErrorCode
import com.dalnenia.shkmalls.share.data.errors.frontend.ParkingSectionErrorCode
import com.dalnenia.shkmalls.share.data.pribeza.ParkingParam
import com.dalnenia.shkmalls.share.data.pribeza.RealTimeEvent
import com.dalnenia.shkmalls.share.data.parking.ActionButtonStatus
import com.dalnenia.shkmalls.share.data.parking.ActionType
import com.dalnenia.shkmalls.share.data.parking.CarPlateParkingStatus
import com.dalnenia.shkmalls.share.data.parking.CarPlateParkingStatusCache
import com.dalnenia.shkmalls.share.data.parking.CreateParkingPaymentSessionResponse
import app.reward.model.Currency
import com.dalnenia.shkmalls.share.data.parking.PrivoRo
import com.dalnenia.shkmalls.share.data.parking.PrivoRoStatus
import com.dalnenia.shkmalls.share.data.payment.PollingPaymentStatusResponse
import com.dalnenia.shkmalls.share.extension.logApiErrors
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.extension.toLocalDateTime
import com.dalnenia.shkmalls.share.helper.AppConfigHelper
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.logic.parking.baddebt.BadDebtLogic
import com.dalnenia.shkmalls.share.logic.parking.baddebt.CheckBadDebtInfoState
import com.dalnenia.shkmalls.share.repository.APIExceptions
import com.dalnenia.shkmalls.share.repository.MallRepository
import com.dalnenia.shkmalls.share.repository.ParkingRepository
import com.dalnenia.shkmalls.share.type.GqlCarParkType
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.builtins.nullable
import org.koin.core.component.inject

/**
 * The collectors started in init run for the whole life of the instance. Every lookup method reads
 * statusState.statusList.value, so it sees the list from the most recent successful fetch or cache
 * fallback, whichever was emitted last.
 */
class ParkingStatusLogic : ParkingStatusRedeemScopeComponent() {
    /**
     * The shared store that view models observe. Its statusList holds Pair(isDataFromNetwork,
     * list), or null before anything has been emitted.
     */
    private val statusState: ParkingStatusDataStore by inject()
    private val parkingRepository: ParkingRepository by inject()
    private val sharedRepository: MallRepository by inject()
    private val userLogic: UserLogic by inject()
    private val badDebtLogic: BadDebtLogic by inject()
    private val analytics: CompositeLogger by inject()

    private val logTag = "ParkingStatusLogic"
    private val pollingInterval = Constant.Polling.pollIntervalMillis
    /**
     * Has its own Job, so the two init collectors do not depend on the lifecycle of any caller's
     * scope.
     */
    private val coroutineScope = CoroutineScope(Job())

    /**
     * Both collectors start when the object is constructed, before the first fetch, so no emission
     * to statusList or checkBadDebtInfoState is missed.
     */
    init {
        // cache the latest status
        statusState.statusList
            .filterNotNull()
            .mapLatest { (isDataFromNetwork, data) ->
                if (isDataFromNetwork) {
                    val status = data

                    // An empty network result clears the stored value, so the fallback never shows
                    // plates that have already left.
                    if (status.isEmpty()) {
                        NormalSettingHelper.Key.ParkingStatus.storeValue("")
                        return@mapLatest
                    }

                    // With no signed-in user, nothing is stored and any earlier cache stays as it
                    // was.
                    val user = userLogic.user() ?: return@mapLatest
                    // Storing the member id with the list lets the fallback reject a cache written
                    // for another account.
                    val cache = CarPlateParkingStatusCache(
                        memberId = user.memberId,
                        parkingStatusList = status
                    )

                    // An encoding failure is rethrown as MissingDataException with the JSON encode
                    // error code, so nothing is written for that emission.
                    val str = try {
                        JsonFormatHelper.json.encodeToString(CarPlateParkingStatusCache.serializer(), cache)
                    } catch (e: Exception) {
                        throw MissingDataException(
                            msg = "Json encode error",
                            errorCode = GeneralErrorCode.JsonEncodeExceptionErrorCode
                        )
                    }
                    NormalSettingHelper.Key.ParkingStatus.storeValue(str)
                }
            }.launchIn(coroutineScope)

        // forward a found bad debt and show the extra outstanding amount alert
        statusState.checkBadDebtInfoState
            .filterIsInstance<CheckBadDebtInfoState.HasBadDebt>()
            .onEach { statusState.badDebtInfoState.emit(it) }
            .mapLatest { statusState.parkingStatusInfoAlert.emit(ParkingStatusInfoAlert.HasBadDebtWithExtraOutStandingAmount) }
            .launchIn(coroutineScope)
    }

    /**
     * Exposes only the list, dropping the network flag. Nothing is emitted until the store holds a
     * value.
     */
    val statusList
        get() = statusState.statusList
            .filterNotNull()
            .mapLatest { it.second }

    /** The alerts and the bad debt state that the view model shows. */
    val parkingStatusInfoAlert get() = statusState.parkingStatusInfoAlert
    val badDebtInfoState get() = statusState.badDebtInfoState
    val gaEventCommonParam get() = statusState.gaEventCommonParam

    /**
     * Emits true when the current list came from the settings cache after an API failure, and
     * false for a fresh network list.
     */
    val fromNetworkError
        get() = statusState.statusList
            .filterNotNull()
            .mapLatest { !it.first }

    /**
     * Runs until the collector is cancelled. Each cycle sends FetchStart, fetches the list and
     * then the bad-debt state, and sends FetchEnd only if both succeed. When the list fetch
     * throws, the bad-debt fetch is skipped for that cycle and Error carries the exception. The
     * loop still refreshes the analytics parameters and waits pollingInterval before it tries
     * again.
     */
    fun autoRefreshParkingStatusDataFlow() = channelFlow {
        while (true) {
            send(FetchParkingStatusFlowState.FetchStart)

            try {
                launchFetchParkingStatusList()
                launchFetchAutoPayAndBadDebtStatus()
                send(FetchParkingStatusFlowState.FetchEnd)
            } catch (e: Exception) {
                // Cancellation is rethrown so that stopping the collector ends the loop instead of
                // being reported as an Error state.
                if (e is CancellationException) throw e

                send(FetchParkingStatusFlowState.Error(e))
            }

            // Runs after both success and error, so the analytics parameters reflect whether the
            // current list is from the network or the cache.
            updateGaEventCommonParamFlow()

            delay(pollingInterval)
        }
    }

    private suspend fun launchFetchAutoPayAndBadDebtStatus() {
        val state = badDebtLogic.fetchBadDebtStatus()
        // The init collector reacts to this emission. For a HasBadDebt state it forwards the state
        // and raises an alert.
        statusState.checkBadDebtInfoState.emit(state)
    }

    /**
     * Returns null and emits nothing when the response has no data, so the previous list stays
     * visible. Only APIExceptions trigger the cache fallback. Any other exception, such as an
     * invalid queue number, propagates with the store unchanged.
     */
    private suspend fun launchFetchParkingStatusList(): List<CarPlateParkingStatus>? {
        try {
            val list = fetchParkingStatusList() ?: return null
            statusState.statusList.emit(Pair(true, list))
            return list
        } catch (e: APIExceptions) {
            // fall back to the cached status of the current member
            val key = NormalSettingHelper.Key.ParkingStatus.key
            // A failure to read the setting is printed and treated the same as having no cache.
            val cacheString = try {
                NormalSettingHelper.settings.getStringOrNull(key)
            } catch (ex: Exception) {
                println("Error get value<$key>:  $ex")
                null
            }

            val cache = if (cacheString != null) {
                // A blank value is what the init collector stores after an empty network list, so
                // it counts as no cache.
                if (!cacheString.isBlank()) {
                    try {
                        JsonFormatHelper.json.decodeFromString(
                            CarPlateParkingStatusCache.serializer().nullable,
                            cacheString
                        )
                    } catch (ex: Exception) {
                        println("[KMM] decode exception: $ex")
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }

            // The cache is used only if a user is signed in and its memberId matches. For example,
            // a cache written for member A is ignored after member B signs in.
            val cachedList = if (cache != null) {
                userLogic.user()
                    ?.takeIf { cache.memberId == it.memberId }
                    ?.let { cache.parkingStatusList }
            } else {
                null
            }

            if (cachedList != null) {
                // Emitted with the flag false, so fromNetworkError and the analytics parameters
                // report the list as cached.
                statusState.statusList.emit(Pair(false, cachedList))
            }
            // The original error is rethrown even after a successful fallback, so the polling flow
            // still reports an Error for this cycle.
            throw e
        }
    }

    /**
     * Checks out a plate that owes nothing, using the mutation that matches the plate's car park
     * version. Success carries the grace period, which becomes 0 when the server returns none. An
     * unsuccessful result maps to Fail.
     */
    private suspend fun parkingNoRequiredPayCheckout(status: CarPlateParkingStatus): PollingPaymentStatusResponse {
        return when (status.carParkVersion) {
            CarPlateParkingVersion.V1 -> {
                val response = parkingRepository.sendPostLogonMutation(
                    ParkingNoRequiredPayCheckOutMutation(ParkingNotRequiredCheckoutInput(status.carPlate))
                )
                val result = response.throwApiResponseException("parkingNoRequiredPayCheckout")
                    .parking.parkingNoRequiredPayCheckout
                if (result.success) {
                    PollingPaymentStatusResponse.Success(result.gracePeriod ?: 0)
                } else {
                    PollingPaymentStatusResponse.Fail
                }
            }

            CarPlateParkingVersion.V2 -> {
                // Only the V2 list mapping fills enc and parkingRecordId. The V1 mapping sets both
                // to null, so a missing value ends the checkout with a MissingDataException before
                // any request is sent.
                val enc = status.enc ?: throw MissingDataException(
                    msg = "enc no nullable",
                    errorCode = ParkingSectionErrorCode.ParkingNoRequiredPayCheckoutMissionParams
                )
                val parkingRecordId = status.parkingRecordId ?: throw MissingDataException(
                    msg = "parkingRecordId no nullable",
                    errorCode = ParkingSectionErrorCode.ParkingNoRequiredPayCheckoutMissionParams
                )
                val response = parkingRepository.sendPostLogonMutation(
                    ParkingNoRequiredPayCheckOutV2Mutation(
                        ParkingNotRequiredCheckoutV2Input(status.carParkId, enc, parkingRecordId)
                    )
                )
                val result = response.throwApiResponseException("parkingNoRequiredPayCheckoutV2")
                    .parking.parkingNoRequiredPayCheckoutV2
                if (result.success) {
                    PollingPaymentStatusResponse.Success(result.gracePeriod ?: 0)
                } else {
                    PollingPaymentStatusResponse.Fail
                }
            }
        }
    }

    suspend fun fetchParkingStatusList(): List<CarPlateParkingStatus>? {
        // The app-wide API version picks the query and the mapper. Both paths produce the same
        // CarPlateParkingStatus shape.
        val carPlateParkingStatusList = when (AppConfigHelper.getApiVersion()) {
            ApiVersion.V1 -> {
                // api v1
                val response = parkingRepository.sendPostLogonQuery(ParkingStatusListQuery())
                // A response without data gives null rather than an empty list. Callers treat null
                // as "no update", while an empty list means no cars are parked.
                val rawList = response.data?.myProfile?.parkingStatus ?: return null
                handlerRawParkingStatusList(rawList)
            }

            ApiVersion.V2 -> {
                // api v2
                val response = parkingRepository.sendPostLogonQuery(ParkingStatusListV2Query())
                val rawList = response.data?.myProfile?.parkingStatusV2 ?: return null
                handlerRawParkingStatusListV2(rawList)
            }
        }

        return carPlateParkingStatusList
    }

    /**
     * Fetches a fresh list without publishing it to the store. It records whether any car is
     * parked and, for a single mall parameter, keeps only that mall's entries. The mapping step
     * still compares the fetched list with the stored one, so this call can raise a
     * CheckOutSuccess alert too.
     */
    suspend fun fetchRealTimeEventParkingInfo(param: ParkingParam?): List<RealTimeEvent.Park.Parking> {
        val statusList = fetchParkingStatusList().orEmpty()
        // The flag is stored from the unfiltered list, before the mall filter, so it reflects
        // parking at any mall.
        NormalSettingHelper.Key.IsParkingStatus.storeValue(statusList.isNotEmpty())

        val filterList =
            when (param) {
                is ParkingParam.SingleMall -> {
                    statusList.filter {
                        param.id == it.mallId
                    }
                }

                else -> {
                    statusList
                }
            }

        // Holds the name of the last mall looked up, so consecutive entries of the same mall share
        // one query.
        var malName: String? = null
        var malNameMallId: Any? = null
        return filterList.map { parking ->

            // load the mall name and reuse it while the mall stays the same
            if (malName.isNullOrBlank() || malNameMallId != parking.mallId) {
                val mallResponse = sharedRepository.sendPreLogonQuery(MallSimpleDetailQuery(parking.mallId))
                mallResponse.logApiErrors(apiName = "fetchMallSimpleDetail", loggerTagName = logTag, logger = analytics)
                // When any part of the response path is missing, the name becomes null and the
                // entry gets an empty parking name.
                malName = mallResponse.data?.eDirectory?.exploreMall?.detail?.name
                malNameMallId = parking.mallId
            }

            RealTimeEvent.Park.Parking(
                mallId = parking.mallId,
                carParkId = parking.carParkId,
                parkingName = malName.orEmpty(),
                parkingTimeHour = parking.parkingTimeHour,
                parkingTimeMin = parking.parkingTimeMin,
                driveInTime = parking.driveInTime,
                carPlate = parking.carPlate
            )
        }
    }

    /**
     * Maps V1 raw statuses to CarPlateParkingStatus. Each distinct car park detail is fetched
     * once, even if several plates share it. The list of previous plates is then compared with the
     * new one to raise a checkout alert.
     */
    private suspend fun handlerRawParkingStatusList(rawList: List<ParkingStatusListQuery.ParkingStatus>): List<CarPlateParkingStatus> {
        val carParkDetailMap = hashMapOf<Int, CarParkDetailQuery.CarParkDetail>()
        val carParkIdList = rawList.map { it.carParkId }.distinct()

        carParkIdList.forEach { carParkId ->
            val carParkDetailResult = parkingRepository.sendPreLogonQuery(CarParkDetailQuery(carParkId = carParkId))
            // A failed detail query throws here, which aborts the whole mapping, not just the
            // entries of that car park.
            val carParkDetailQuery = carParkDetailResult.throwApiResponseException("fetchCarParkDetail")

            carParkDetailMap[carParkId] = carParkDetailQuery.carPark.carParkDetail
        }

        // Entries whose car park has no detail in the map are dropped instead of failing the list.
        val carPlateParkingStatusList = rawList.mapNotNull { status ->
            val carParkDetail = carParkDetailMap[status.carParkId]
            // Throws when parkingTime has no "digits:digits" part, which aborts the whole list.
            val queueNumber = parseQueueNumber(status.parkingTime)

            if (carParkDetail != null) {
                CarPlateParkingStatus(
                    carParkId = status.carParkId,
                    mallId = status.mallId,
                    location = carParkDetail.name,
                    carPlate = status.carPlate,
                    enableSuperCharge = carParkDetail.selreRoStatus,
                    driveInTime = status.driveInTime.toLocalDateTime(),
                    parkingTimeHour = if (queueNumber.first > 0) queueNumber.first else null,
                    parkingTimeMin = queueNumber.second,
                    privoRo = PrivoRo(
                        hasFreePrivoRo = carParkDetail.carParkType != GqlCarParkType.WILSON,
                        freePrivoRo = (status.redeemedBonusMins + status.redeemedMins).div(60),
                        parkingOfferUrl = carParkDetail.parkingOffer.carParkOfferUrl,
                        redeemBySpendingStatus = PrivoRoStatus(
                            isActive = !(status.redeemedMins > 0 ||
                                    status.paymentInWilson ||
                                    status.paymentSettle
                                    ),
                            isAvailable = carParkDetail.parkingOffer.redeemBySpend
                        ),
                        redeemByPointStatus = PrivoRoStatus(
                            isActive = !(status.redeemedBonusMins > 0 ||
                                    status.paymentInWilson ||
                                    status.paymentSettle
                                    ),
                            isAvailable = carParkDetail.parkingOffer.redeemByPoint
                        )
                    ),
                    outstandingAmount = status.outstandingAmt,
                    actionButtonStatus = ActionButtonStatus(
                        type = if (status.outstandingAmt == 0) {
                            ActionType.CheckOut
                        } else {
                            ActionType.Payment
                        },
                        status = when {
                            !carParkDetail.manualPayment -> ActionButtonState.Disable
                            status.paymentSettle || status.paymentInWilson -> {
                                if (status.outstandingAmt != 0) ActionButtonState.Disable else ActionButtonState.Hidden
                            }

                            queueNumber.first >= 1 || queueNumber.second >= 1 -> {
                                ActionButtonState.Enable
                            }

                            else -> ActionButtonState.Disable
                        }
                    ),
                    settlePaymentGuide = status.paymentSettle || status.paymentInWilson,
                    hadGracePeriod = (status.paymentSettle || status.paymentInWilson) && status.outstandingAmt != 0,
                    parkingRecordId = null,
                    enc = null,
                    carParkVersion = CarPlateParkingVersion.V1
                )
            } else {
                null
            }
        }

        // The previous list may be a cached one. Before the first emission it is empty, so the
        // first fetch never alerts.
        val oldStatus = statusState.statusList.value?.second.orEmpty()

        alertCheckOutSuccessIfNeeded(oldStatus, carPlateParkingStatusList)

        return carPlateParkingStatusList
    }

    /**
     * Applies the same mapping rules as the V1 version. It also carries parkingRecordId and enc,
     * which the V2 checkout needs, and reads the car park version from the response.
     */
    private suspend fun handlerRawParkingStatusListV2(rawList: List<ParkingStatusListV2Query.ParkingStatusV2>): List<CarPlateParkingStatus> {
        val carParkDetailMap = hashMapOf<Int, CarParkDetailQuery.CarParkDetail>()
        val carParkIdList = rawList.map { it.carParkId }.distinct()

        carParkIdList.forEach { carParkId ->
            val carParkDetailResult = parkingRepository.sendPreLogonQuery(CarParkDetailQuery(carParkId = carParkId))
            val carParkDetailQuery = carParkDetailResult.throwApiResponseException("fetchCarParkDetail")

            carParkDetailMap[carParkId] = carParkDetailQuery.carPark.carParkDetail
        }

        val carPlateParkingStatusList = rawList.mapNotNull { status ->
            val carParkDetail = carParkDetailMap[status.carParkId]
            val queueNumber = parseQueueNumber(status.parkingTime)

            if (carParkDetail != null) {
                CarPlateParkingStatus(
                    carParkId = status.carParkId,
                    mallId = status.mallId,
                    location = carParkDetail.name,
                    carPlate = status.carPlate,
                    enableSuperCharge = carParkDetail.selreRoStatus,
                    driveInTime = status.driveInTime.toLocalDateTime(),
                    parkingTimeHour = if (queueNumber.first > 0) queueNumber.first else null,
                    parkingTimeMin = queueNumber.second,
                    privoRo = PrivoRo(
                        hasFreePrivoRo = carParkDetail.carParkType != GqlCarParkType.WILSON,
                        freePrivoRo = (status.redeemedBonusMins + status.redeemedMins).div(60),
                        parkingOfferUrl = carParkDetail.parkingOffer.carParkOfferUrl,
                        redeemBySpendingStatus = PrivoRoStatus(
                            isActive = !(status.redeemedMins > 0 ||
                                    status.paymentInWilson ||
                                    status.paymentSettle
                                    ),
                            isAvailable = carParkDetail.parkingOffer.redeemBySpend
                        ),
                        redeemByPointStatus = PrivoRoStatus(
                            isActive = !(status.redeemedBonusMins > 0 ||
                                    status.paymentInWilson ||
                                    status.paymentSettle
                                    ),
                            isAvailable = carParkDetail.parkingOffer.redeemByPoint
                        )
                    ),
                    outstandingAmount = status.outstandingAmt,
                    actionButtonStatus = ActionButtonStatus(
                        type = if (status.outstandingAmt == 0) {
                            ActionType.CheckOut
                        } else {
                            ActionType.Payment
                        },
                        status = when {
                            !carParkDetail.manualPayment -> ActionButtonState.Disable
                            status.paymentSettle || status.paymentInWilson -> {
                                if (status.outstandingAmt != 0) ActionButtonState.Disable else ActionButtonState.Hidden
                            }

                            queueNumber.first >= 1 || queueNumber.second >= 1 -> {
                                ActionButtonState.Enable
                            }

                            else -> ActionButtonState.Disable
                        }
                    ),
                    settlePaymentGuide = status.paymentSettle || status.paymentInWilson,
                    hadGracePeriod = (status.paymentSettle || status.paymentInWilson) && status.outstandingAmt != 0,
                    parkingRecordId = status.parkingRecordId,
                    enc = status.enc,
                    carParkVersion = if (status.carParkVersion == "v2") {
                        CarPlateParkingVersion.V2
                    } else {
                        CarPlateParkingVersion.V1
                    }
                )
            } else {
                null
            }
        }

        val oldStatus = statusState.statusList.value?.second.orEmpty()

        alertCheckOutSuccessIfNeeded(oldStatus, carPlateParkingStatusList)

        return carPlateParkingStatusList
    }

    /**
     * Compares the lists by car plate only. Only the first old plate missing from the new list is
     * checked, and it alerts only if that plate had a settled or in-Wilson payment. For example,
     * old [A settled, B] and new [B] raise CheckOutSuccess. Old [B unsettled, A settled] and new
     * [] raise nothing, because B is found first.
     */
    private suspend fun alertCheckOutSuccessIfNeeded(
        oldStatus: List<CarPlateParkingStatus>,
        newStatus: List<CarPlateParkingStatus>
    ) {
        if (oldStatus != newStatus) {
            // if a car plate of the old list is no longer in the new list and had formally checked out, alert the user "you have checked out successfully"
            oldStatus.firstOrNull { carOldStatus ->
                newStatus.none { carNewStatus ->
                    carNewStatus.carPlate == carOldStatus.carPlate
                }
            }
                ?.let {
                    if (it.settlePaymentGuide) {
                        statusState.parkingStatusInfoAlert.emit(ParkingStatusInfoAlert.CheckOutSuccess)
                    }
                }
        }
    }

    /**
     * Looks for the plate in the current list only when its button is enabled and of the requested
     * type. The lookup result, even null, is stored into the shared store and the analytics
     * parameters before the missing case throws.
     */
    suspend fun accessParkingPaymentOrCheckOutFlow(carPlate: String, type: ActionType): CarPlateParkingStatus {
        val target = statusState.statusList.value
            ?.second
            ?.firstOrNull {
                it.carPlate == carPlate &&
                        it.actionButtonStatus.status == ActionButtonState.Enable &&
                        it.actionButtonStatus.type == type
            }

        parkingSoldaToStore?.currentCarPlateParkingStatus = target
        parkingSoldaToStore?.carParkName = target?.location
        updateGaEventCommonParamFlow()

        return target ?: throw MissingDataException(
            msg = "can not access this feature",
            errorCode = ParkingSectionErrorCode.EnableActionCarPlateNotFoundErrorCode
        )
    }

    /**
     * A cold flow, so the lookup runs on each collection and a missing plate surfaces as an error
     * inside the flow. The session is built only from the stored status, with no network call
     * here.
     */
    fun processParkingPayment(carPlate: String) = flow {
        val result = accessParkingPaymentOrCheckOutFlow(carPlate, ActionType.Payment)
        // Values the status lacks stay empty, and the currency is always HKD.
        emit(
            CreateParkingPaymentSessionResponse(
                carPlate = result.carPlate,
                location = result.location,
                parkingTimeHour = result.parkingTimeHour,
                parkingTimeMin = result.parkingTimeMin,
                receiptParkingTime = null,
                manualPaymentAmount = result.outstandingAmount,
                badDebtPaymentAmount = null,
                paymentCurrency = Currency.HKD,
                carParkId = result.carParkId,
                mallId = result.mallId,
                receiptNo = null,
                isBadDebtCheckout = false,
                parkingRecordId = result.parkingRecordId,
                enc = result.enc,
                carParkVersion = result.carParkVersion
            )
        )
    }

    /**
     * The checkout mutation is sent only after the plate is confirmed to have an enabled CheckOut
     * button.
     */
    fun processParkingCheckout(carPlate: String) = flow {
        val target = accessParkingPaymentOrCheckOutFlow(carPlate, ActionType.CheckOut)
        emit(parkingNoRequiredPayCheckout(target))
    }

    @Throws(Exception::class)
    suspend fun handlerNavigateToRedeemByPoint(carPlate: String) {
        // Succeeds only for a plate whose redeem-by-point option is still active, as set by the
        // mapping rules. The found status is then bound for the redeem screens.
        val target = statusState.statusList.value
            ?.second
            ?.firstOrNull {
                it.carPlate == carPlate &&
                        it.privoRo.redeemByPointStatus.isActive
            }
            ?: throw MissingDataException(
                msg = "can not access this feature",
                errorCode = ParkingSectionErrorCode.NavigateToRedeemByPointError.CarPlateParkingStatusNotFoundErrorCode
            )

        bindRedeemStatus(target)
    }

    @Throws(Exception::class)
    suspend fun handlerNavigateToRedeemBySpending(carPlate: String) {
        // Mirrors the point variant, but checks the redeem-by-spending option and throws its own
        // error code.
        val target = statusState.statusList.value
            ?.second
            ?.firstOrNull {
                it.carPlate == carPlate &&
                        it.privoRo.redeemBySpendingStatus.isActive
            }
            ?: throw MissingDataException(
                msg = "can not access this feature",
                errorCode = ParkingSectionErrorCode.NavigateToRedeemBySpendingError.CarPlateParkingStatusNotFoundErrorCode
            )

        bindRedeemStatus(target)
    }

    /**
     * If privoRoDataStore is null nothing is bound, but the analytics parameters are still
     * updated.
     */
    private suspend fun bindRedeemStatus(target: CarPlateParkingStatus) {
        // Copies the plate's identifiers, location, parking time, record id and version into the
        // redeem store before the analytics parameters are refreshed.
        privoRoDataStore?.carParkId = target.carParkId
        privoRoDataStore?.carPlate = target.carPlate
        privoRoDataStore?.mallId = target.mallId
        privoRoDataStore?.parkingLocation = target.location
        privoRoDataStore?.parkingTimeHour = target.parkingTimeHour
        privoRoDataStore?.parkingTimeMin = target.parkingTimeMin
        privoRoDataStore?.parkingRecordId = target.parkingRecordId
        privoRoDataStore?.carPlateParkingVersion = target.carParkVersion

        parkingSoldaToStore?.carParkName = target.location
        parkingSoldaToStore?.currentCarPlateParkingStatus = target
        updateGaEventCommonParamFlow()
    }

    suspend fun requireAccessSuperChargeByCarPlate(carPlate: String): CarPlateParkingStatus {
        // Only plates whose car park has super charge enabled qualify. A match becomes the current
        // plate in the shared store.
        val target = statusState.statusList.value
            ?.second
            ?.firstOrNull {
                it.carPlate == carPlate && it.enableSuperCharge
            }
            ?: throw MissingDataException(
                msg = "can not access this feature",
                errorCode = ParkingSectionErrorCode.SuperChargeCarPlateNotFoundErrorCode
            )

        parkingSoldaToStore?.currentCarPlateParkingStatus = target
        parkingSoldaToStore?.carParkName = target.location
        updateGaEventCommonParamFlow()

        return target
    }

    /*
     * To parse queueing number from string like "X:Y"
     */
    private fun parseQueueNumber(queueNumber: String): Pair<Int, Int> {
        // find matches the first "digits:digits" anywhere in the text. For example, "12:05" gives
        // (12, 5) and "1:2:3" gives (1, 2).
        val pattern = "(\\d+):(\\d+)".toRegex()
        val match = pattern.find(queueNumber)
        return if (match != null) { // a group that is not a number defaults to 0
            // A digit run too long for an Int fails toIntOrNull and becomes 0. For example,
            // "99999999999:5" gives (0, 5).
            val firstNumber = match.groups[1]?.value?.toIntOrNull() ?: 0
            val secondNumber = match.groups[2]?.value?.toIntOrNull() ?: 0
            Pair(firstNumber, secondNumber)
        } else {
            throw MissingDataException(
                msg = "unknown queueing number",
                errorCode = ParkingSectionErrorCode.InvalidQueueNumberErrorCode
            )
        }
    }

    /**
     * Clears the replay cache first so new subscribers do not get stale parameters, then emits
     * without suspending. The printed line shows whether tryEmit was accepted.
     */
    private suspend fun updateGaEventCommonParamFlow() {
        statusState.gaEventCommonParam.resetReplayCache()
        println(
            "tryemit: ${
                statusState.gaEventCommonParam.tryEmit(
                    GaEventCommonParam(
                        parkingSoldaToStore?.currentCarPlateParkingStatus,
                        statusState.statusList.value?.first == false,
                        hasCache = statusState.statusList.value?.first
                    )
                )
            }"
        )
    }

    /**
     * A snapshot of the analytics context: the selected plate, whether the list came from the
     * cache, and the raw network flag.
     */
    data class GaEventCommonParam(
        val carPlateParkingStatus: CarPlateParkingStatus?,
        val fromNetworkError: Boolean,
        val hasCache: Boolean?
    )

    /**
     * The states sent by the polling flow, once per cycle: FetchStart, then either FetchEnd or
     * Error.
     */
    interface FetchParkingStatusFlowState {
        object FetchStart : FetchParkingStatusFlowState
        object FetchEnd : FetchParkingStatusFlowState
        data class Error(val error: Exception) : FetchParkingStatusFlowState
    }

    /**
     * The alerts emitted to the view model through the store's parkingStatusInfoAlert.
     */
    sealed interface ParkingStatusInfoAlert {
        object HasBadDebtWithExtraOutStandingAmount : ParkingStatusInfoAlert
        object SettleExtraOutStandingAmountByAutoPay : ParkingStatusInfoAlert
        object CheckOutSuccess : ParkingStatusInfoAlert
    }
}

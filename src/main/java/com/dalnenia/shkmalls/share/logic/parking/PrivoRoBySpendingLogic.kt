/*
 * Loads what the pay-by-spending parking redemption needs and prepares the gift to redeem.
 * fetchLaunch builds the car info from privoRoDataStore, then runs the car park offer query and
 * the receipt list query at the same time. The receipt query stores the gift id, redeem hours,
 * transaction ids and three receipt lists sorted by status in redeemBySpendingDataStore. The count
 * and flag flows are derived from those stored flows, so they update whenever fetchReceiptList
 * emits. redeemBySpendingHold reads the stored values, so a completed fetch must come first; it
 * then emits the gift into redeemScopeDataStore.
 */
package com.dalnenia.shkmalls.share.logic.parking

import com.dalnenia.shkmalls.share.CarParkOfferForSpendingQuery
import com.dalnenia.shkmalls.share.SpendingReceiptListQuery
import com.dalnenia.shkmalls.share.data.errors.frontend.ParkingSectionErrorCode
import com.dalnenia.shkmalls.share.data.myprofile.ApprovalStatus
import com.dalnenia.shkmalls.share.data.myprofile.ReceiptStatus
import com.dalnenia.shkmalls.share.data.parking.PrivoRoGift
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.extension.toLocalDate
import com.dalnenia.shkmalls.share.repository.ParkingRepository
import errors.MissingDataException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import org.koin.core.component.inject
import app.parking.ParkingOffer

class PrivoRoBySpendingLogic: ParkingStatusRedeemScopeComponent() {
    /**
     * Resolved through Koin on first access, not when the class is constructed.
     */
    private val repository: ParkingRepository by inject()

    /**
     * Each getter call builds a new flow; mapLatest turns every emitted approved list into its
     * size, so an emission of three receipts yields 3.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val noOfApprovedReceipt: Flow<Int>
        get() = redeemBySpendingDataStore.approvedReceiptList
            .mapLatest { receipt -> receipt.size }

    @OptIn(ExperimentalCoroutinesApi::class)
    val noOfPendingReceipt: Flow<Int>
        get() = redeemBySpendingDataStore.pendingReceiptList
            .mapLatest { receipt -> receipt.size }

    @OptIn(ExperimentalCoroutinesApi::class)
    val noOfRedeemedReceipt: Flow<Int>
        get() = redeemBySpendingDataStore.redeemedReceiptList
            .mapLatest { receipt -> receipt.size }

    /**
     * combine emits nothing until all three lists have emitted at least once, then true only when
     * every list is empty; one pending receipt with the other two lists empty gives false.
     */
    val isEmptyReceiptList: Flow<Boolean>
        get() = combine(
            redeemBySpendingDataStore.approvedReceiptList,
            redeemBySpendingDataStore.pendingReceiptList,
            redeemBySpendingDataStore.redeemedReceiptList
        ) { approvedReceipt, pendingReceipt, redeemedReceipt ->
            approvedReceipt.isEmpty() && pendingReceipt.isEmpty() && redeemedReceipt.isEmpty()
        }

    /**
     * A null transaction id list and an empty one both give false, so redeeming is enabled only
     * after fetchReceiptList has emitted at least one id.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val isRedeemEnable: Flow<Boolean>
        get() = redeemBySpendingDataStore.spendingTransactionIdList
            .mapLatest { it != null && it.isNotEmpty() }


    /**
     * Because this is a plain interface, not a sealed one, a when over these states needs an else
     * branch.
     */
    interface FetchPrivoRoBySpendingFlowState {
        object FetchStart : FetchPrivoRoBySpendingFlowState
        object FetchEnd : FetchPrivoRoBySpendingFlowState
        data class RedeemBySpendingCarInfo(val data: CarInfoDisplayModel) : FetchPrivoRoBySpendingFlowState
        data class RedeemBySpendingCarParkInfo(val data: CarParkDisplayModel) : FetchPrivoRoBySpendingFlowState
    }

    /**
     * Reads only from the local data store, with no network call, so fetchLaunch can fail on it
     * before any query starts.
     */
    private fun fetchCarInfoDisplayModel(): CarInfoDisplayModel {
        val dataStore = privoRoDataStore
        val parkingLocation = dataStore?.parkingLocation
        // A missing data store and a missing location report the same location error code; the car
        // plate is checked only after both are present.
        if (dataStore == null || parkingLocation == null) throw MissingDataException(
            "missing initial data parkingLocation",
            ParkingSectionErrorCode.FetchCarInfoDisplayModelError.ParkingLocationNotFoundErrorCode
        )
        val carPlate = dataStore.carPlate ?: throw MissingDataException(
            "missing initial data carPlate",
            ParkingSectionErrorCode.FetchCarInfoDisplayModelError.CarPlateNotFoundErrorCode
        )
        // The hour is passed through even when null; the minutes are required to be non-null by
        // the display model.
        val parkingTimeHour = dataStore.parkingTimeHour
        val parkingTimeMin = dataStore.parkingTimeMin

        return CarInfoDisplayModel(
            location = parkingLocation,
            carPlate = carPlate,
            parkingTimeHour = parkingTimeHour,
            parkingTimeMin= parkingTimeMin
        )
    }

    private suspend fun fetchCarParkDisplayModel(): CarParkDisplayModel {
        // Both ids must be present and are converted with toInt before they go into the query.
        val mallId = privoRoDataStore?.mallId ?: throw MissingDataException(
            "missing initial data mall id",
            ParkingSectionErrorCode.FetchCarParkDisplayModelError.MallIdNotFoundErrorCode
        )
        val carParkId = privoRoDataStore?.carParkId ?: throw MissingDataException(
            "missing initial data car park id",
            ParkingSectionErrorCode.FetchCarParkDisplayModelError.CarParkIdNotFoundErrorCode
        )

        // The response is passed through throwApiResponseException with a label before any of its
        // fields are read.
        val data = repository
            .sendPostLogonQuery(
                CarParkOfferForSpendingQuery(
                    mallId = mallId.toInt(),
                    carParkId = carParkId.toInt()
                )
            )
            .throwApiResponseException("fetchParkingOfferForSpending")

        val eDirectory = data.eDirectory.exploreMall.detail
        val carPark = data.carPark.carParkDetail

        return CarParkDisplayModel(
            mallName = eDirectory.name,
            mallLogoUrl = eDirectory.logoUrl,
            weekdayParkingOfferList = carPark.parkingOffer.redeemBySpendOfferWeekDay.filterNotNull().map {
                ParkingOffer(
                    spendingAmount = it.spendingAmountThreshold.toDouble(),
                    freeParkingHour = it.redeemFreeParkingHour
                )
            },
            weekendParkingOfferList = carPark.parkingOffer.redeemBySpendOfferNonWeekDay.filterNotNull().map {
                ParkingOffer(
                    spendingAmount = it.spendingAmountThreshold.toDouble(),
                    freeParkingHour = it.redeemFreeParkingHour
                )
            },
            weekdayParkingOfferDesc = carPark.parkingOffer.weekdayParkingOfferDesc,
            weekendParkingOfferDesc = carPark.parkingOffer.nonWeekdayParkingOfferDesc
        )
    }

    /**
     * Returns nothing; its results reach callers only through the flows and fields of
     * redeemBySpendingDataStore.
     */
    private suspend fun fetchReceiptList() {
        val id = privoRoDataStore?.mallId ?: throw MissingDataException(
            "missing initial data mallId",
            ParkingSectionErrorCode.FetchReceiptListError.MallIdNotFoundErrorCode
        )

        val data = repository.sendPostLogonQuery(
            query = SpendingReceiptListQuery(
                mallId = id.toInt()
            )
        ).throwApiResponseException("missing receiptList")

        val receipt = data.carPark.carParkSpendingReceiptList

        redeemBySpendingDataStore.apply {
            // The gift id, hours and transaction ids are written before the receipt lists are
            // mapped, so they stay set even if the mapping below throws.
            giftId = receipt.giftId
            redeemHour = receipt.redeemHours
            spendingTransactionIdList.emit(receipt.spendingTransactionIdList)

            // A null logo or shop name becomes an empty string; an approved receipt with no
            // approval date throws, and then no receipt list is emitted in this call.
            val approvedReceipts = receipt.approved.filterNotNull()
                .map {
                    ReceiptStatus(
                        mallIconURL = it.mallLogoImgUrl ?: "",
                        shopName = it.shopName ?: "",
                        receiptDate = it.receiptUploadDateTime.toLocalDate(),
                        pendingAmount = it.amount,
                        approvalStatus = ApprovalStatus.APPROVED(
                            addedPoint = it.pointEarned,
                            date = it.approvalDateTime.let { time ->
                                time?.toLocalDate() ?: throw MissingDataException(
                                    "missing approvalDateTime",
                                    ParkingSectionErrorCode.FetchReceiptListError.ApprovalDateTimeNotFoundErrorCode
                                )
                            }
                        )
                    )
                }

            // The approved receipts are also published as the general receipt list
            approvedReceiptList.emit(approvedReceipts)
            receiptList.emit(approvedReceipts)

            // Pending receipts need no approval date, so this mapping cannot fail on it.
            pendingReceiptList.emit(
                receipt.pending.filterNotNull()
                    .map {
                        ReceiptStatus(
                            mallIconURL = it.mallLogoImgUrl ?: "",
                            shopName = it.shopName ?: "",
                            receiptDate = it.receiptUploadDateTime.toLocalDate(),
                            pendingAmount = it.amount,
                            approvalStatus = ApprovalStatus.PENDING(
                                addedPoint = it.pointEarned
                            )
                        )
                    }
            )

            // Redeemed receipts are mapped like pending ones, with REDEEMED as their status.
            redeemedReceiptList.emit(
                receipt.redeemed.filterNotNull()
                    .map {
                        ReceiptStatus(
                            mallIconURL = it.mallLogoImgUrl ?: "",
                            shopName = it.shopName ?: "",
                            receiptDate = it.receiptUploadDateTime.toLocalDate(),
                            pendingAmount = it.amount,
                            approvalStatus = ApprovalStatus.REDEEMED(
                                addedPoint = it.pointEarned
                            )
                        )
                    }
            )
        }
    }

    /**
     * If the car info is missing, the exception leaves before either query is started.
     */
    suspend fun fetchLaunch(): Pair<CarInfoDisplayModel, CarParkDisplayModel> = coroutineScope {
        val carInfoDisplayModel = fetchCarInfoDisplayModel()

        // Car park offers and receipts are fetched concurrently
        val carParkDisplayModel = async { fetchCarParkDisplayModel() }
        // The receipt job is awaited first, so the data store is filled by the time the result
        // returns; if either job fails, coroutineScope cancels the other and rethrows.
        async { fetchReceiptList() }.await()

        val carPark = carParkDisplayModel.await()

        return@coroutineScope Pair(carInfoDisplayModel, carPark)
    }

    /**
     * Relies on values written by fetchReceiptList; called before it, giftId, redeemHour or the id
     * list may still be null and the call throws.
     */
    suspend fun redeemBySpendingHold() {
        val carPlate = privoRoDataStore?.carPlate
        val carParkSpendingRedeemGiftId = redeemBySpendingDataStore.giftId
        val redeemHour = redeemBySpendingDataStore.redeemHour
        val spendingTransactionIdList = redeemBySpendingDataStore.spendingTransactionIdList.value

        // Any missing value, including the gift id or hours, is reported with the car plate error
        // code.
        if (
            privoRoDataStore == null ||
            carPlate == null ||
            carParkSpendingRedeemGiftId == null ||
            redeemHour == null ||
            spendingTransactionIdList == null
        ) throw MissingDataException(
            "missing initial data carPlate",
            ParkingSectionErrorCode.RedeemBySpendingHoldError.CarPlateNotFoundErrorCode
        )

        // The redeem hours are copied into parkingSoldaToStore before the gift is emitted.
        parkingSoldaToStore.calculatedRedeemParkingHours = redeemBySpendingDataStore.redeemHour

        // Uses the transaction id list as it stands when this call runs, not a later emission.
        val redeemGift = PrivoRoGift.PrivoRoBySpendingGift(
            giftId = carParkSpendingRedeemGiftId,
            carPlate = carPlate,
            hourToRedeem = redeemHour.toInt(),
            carPlateParkingVersion = privoRoDataStore.carPlateParkingVersion,
            parkingRecordId = privoRoDataStore?.parkingRecordId,
            spendingTransactionIdList = spendingTransactionIdList
        )

        // Publishing the gift here hands it to whatever collects redeemScopeDataStore.privoRoGift;
        // nothing is returned to the caller.
        redeemScopeDataStore.privoRoGift.emit(redeemGift)
    }

    /**
     * Built only from local data store values by fetchCarInfoDisplayModel.
     */
    data class CarInfoDisplayModel(
        val location: String,
        val carPlate: String,
        val parkingTimeHour: Int?,
        val parkingTimeMin: Int
    )

    /**
     * Mall fields come from the mall detail part of the offer response, offers and descriptions
     * from the car park part.
     */
    data class CarParkDisplayModel(
        val mallName: String,
        val mallLogoUrl: String,
        val weekdayParkingOfferList: List<ParkingOffer>,
        val weekendParkingOfferList: List<ParkingOffer>,
        val weekdayParkingOfferDesc: String,
        val weekendParkingOfferDesc: String
    )

    /**
     * Groups the gift id, transaction ids, hours and car plate in one value.
     */
    data class RedeemBySpendingHold(
        val carParkSpendingRedeemGiftId: String,
        val spendingTransactionIdList: List<String>,
        val calculatedRedeemParkingHours: Int,
        val carPlate: String
    )
}

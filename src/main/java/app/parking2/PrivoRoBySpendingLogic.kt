/*
 * Loads the data for redeeming free parking by shop spending and hands it to shared models.
 * fetchParkingOffer queries offers for the mall and car park named in spendingModel and maps the
 * weekday and non-weekday tiers into a CarParkDisplayModel. fetchReceiptList queries the mall's
 * receipts, stores the gift id, redeem hours and transaction ids in autoPayModel, and emits
 * approved, pending and redeemed receipt lists. fetchCarInfo depends on fetchReceiptList having
 * succeeded first: it reads those stored values and emits a redeem request to pointModel.service.
 */
package app.parking2

import app.errors.FrontEndException
import app.errors.ParkingErrorCode
import app.flow2.DateFormatter
import app.flow2.data
import app.graphql.CarParkOfferForSpendingQuery
import app.graphql.SpendingReceiptListQuery
import app.parking3.ParkingOffer
import app.parking3.RedeemGift
import app.profile.ReceiptItem
import app.profile.ReceiptStatus
import app.repository.ChargerRepository
import org.koin.core.component.inject

class PrivoRoBySpendingLogic : ParkingDependencies() {

    /**
     * Resolved lazily through Koin on first use.
     */
    private val repository: ChargerRepository by inject()

    /**
     * Both ids are required. If either is missing, a FrontEndException with its own error code is
     * thrown before any query is sent.
     */
    suspend fun fetchParkingOffer(): CarParkDisplayModel {
        val mallId = spendingModel?.mallId
                ?: throw FrontEndException(
                        "missing initial data mall id",
                        ParkingErrorCode.CarParkOffer.MissingMallId
                )
        val carParkId = spendingModel?.carParkId
                ?: throw FrontEndException(
                        "missing initial data car park id",
                        ParkingErrorCode.CarParkOffer.MissingCarParkId
                )
        val mainApiResponse = repository.fetchQuery(CarParkOfferForSpendingQuery(mallId, carParkId))

        val carParkOfferQuery = mainApiResponse.data(
                "fetchParkingOfferForSpending"
        )
        // Each spending tier becomes one ParkingOffer, in the order received. For example, a tier
        // with threshold 500 and 2 free hours maps to ParkingOffer(spendingAmount = 500,
        // freeParkingHour = 2).
        val weekdayParkingOfferList = carParkOfferQuery.carPark
                .parkingOffer.offer.redeemBySpendOfferWeekDay
                .map { offer ->
                    ParkingOffer(
                            spendingAmount = offer.spendingAmountThreshold,
                            freeParkingHour = offer.redeemFreeParkingHour
                    )
                }
        val weekdayParkingOfferDesc = carParkOfferQuery.carPark
                .parkingOffer.offer.weekdayParkingOfferDesc

        // Non-weekday tiers fill the weekend list.
        val weekendParkingOfferList = carParkOfferQuery.carPark
                .parkingOffer.offer.redeemBySpendOfferNonWeekDay
                .map { offer ->
                    ParkingOffer(
                            spendingAmount = offer.spendingAmountThreshold,
                            freeParkingHour = offer.redeemFreeParkingHour
                    )
                }
        val weekendParkingOfferDesc = carParkOfferQuery.carPark
                .parkingOffer.offer.nonWeekdayParkingOfferDesc
        // Arguments are positional and must follow the declaration order: name, logo URL, weekday
        // list, weekend list, then the two descriptions. ArrayList(...) copies each mapped list
        // into the mutable list type the model declares.
        return CarParkDisplayModel(
                carParkOfferQuery.eDirectory.directory.detail.name,
                carParkOfferQuery.eDirectory.directory.detail.logoUrl,
                ArrayList(weekdayParkingOfferList),
                ArrayList(weekendParkingOfferList),
                weekdayParkingOfferDesc,
                weekendParkingOfferDesc
        )
    }

    /**
     * Returns nothing. Its results reach callers only through the autoPayModel fields and flows.
     */
    suspend fun fetchReceiptList() {
        val mallId = spendingModel?.mallId
                ?: throw FrontEndException(
                        "missing initial data mallId",
                        ParkingErrorCode.ReceiptList.MissingMallId
                )
        val receiptListResponse = repository.fetchQuery(SpendingReceiptListQuery(mallId))
        val receiptList = receiptListResponse.data("missing receiptList")
                .carPark.receiptList

        // These three values are stored before any receipt is mapped. A later failure therefore
        // leaves them updated while no receipt list has been emitted.
        autoPayModel.giftId = receiptList.giftId
        autoPayModel.redeemHour = receiptList.redeemHours
        autoPayModel.spendingTransactionIdList.emit(receiptList.spendingTransactionIdList)

        // An approved receipt without approvalDateTime throws and aborts the whole method before
        // any list is emitted. A missing logo or shop name becomes an empty string instead.
        val approvedReceiptList = receiptList.approved.map { item ->
            ReceiptItem(
                    imgUrl = item.mallLogoImgUrl ?: "",
                    brandName = item.shopName ?: "",
                    dateUploaded = DateFormatter.parseDate(item.receiptUploadDateTime),
                    amountSpent = item.amount,
                    status = ReceiptStatus.Approved(
                            item.pointEarned,
                            DateFormatter.parseDate(item.approvalDateTime
                                    ?: throw FrontEndException(
                                            "missing approvalDateTime",
                                            ParkingErrorCode.ReceiptList.MissingApprovalDateTime)
                            )
                    )
            )
        }
        autoPayModel.approvedReceiptList.emit(approvedReceiptList)
        autoPayModel.receiptList.emit(approvedReceiptList)

        // Pending and redeemed receipts carry only pointEarned in their status and have no
        // approval date.
        val pendingReceiptList = receiptList.pending.map { item ->
            ReceiptItem(
                    imgUrl = item.mallLogoImgUrl ?: "",
                    brandName = item.shopName ?: "",
                    dateUploaded = DateFormatter.parseDate(item.receiptUploadDateTime),
                    amountSpent = item.amount,
                    status = ReceiptStatus.Pending(item.pointEarned)
            )
        }
        autoPayModel.pendingReceiptList.emit(pendingReceiptList)

        val redeemReceiptList = receiptList.redeemed.map { item ->
            ReceiptItem(
                    imgUrl = item.mallLogoImgUrl ?: "",
                    brandName = item.shopName ?: "",
                    dateUploaded = DateFormatter.parseDate(item.receiptUploadDateTime),
                    amountSpent = item.amount,
                    status = ReceiptStatus.Redeemed(item.pointEarned)
            )
        }
        autoPayModel.redeemedReceiptList.emit(redeemReceiptList)
    }

    /**
     * Built in fetchLaunchJob from spendingModel. parkingTimeHour may be null, while the minutes
     * are always present.
     */
    data class CarInfoDisplayModel(
            val location: String,
            val carPlate: String,
            val parkingTimeHour: Int?,
            val parkingTimeMin: Int
    )

    data class CarParkDisplayModel(
            val mallName: String,
            val mallLogoUrl: String,
            val weekdayParkingOfferList: ArrayList<ParkingOffer>,
            val weekendParkingOfferList: ArrayList<ParkingOffer>,
            val weekdayParkingOfferDesc: String,
            val weekendParkingOfferDesc: String
    )

    /**
     * spendingModel!! throws NullPointerException when spendingModel is absent, unlike the
     * FrontEndException checks elsewhere. giftId, redeemHour and the transaction id list stay null
     * until fetchReceiptList stores them, so calling this earlier throws FrontEndException.
     */
    suspend fun fetchCarInfo() {
        val carPlate = spendingModel!!.carPlate
                ?: throw FrontEndException(
                        "missing initial data carPlate",
                        ParkingErrorCode.RedeemRequest.MissingCarPlate
                )
        val giftId = autoPayModel.giftId
                ?: throw FrontEndException(
                        "missing initial data carPlate",
                        ParkingErrorCode.RedeemRequest.MissingCarPlate
                )
        val hourToRedeem = autoPayModel.redeemHour
                ?: throw FrontEndException(
                        "missing initial data carPlate",
                        ParkingErrorCode.RedeemRequest.MissingCarPlate
                )
        val spendingTransactionIdList = autoPayModel.spendingTransactionIdList.value
                ?: throw FrontEndException(
                        "missing initial data carPlate",
                        ParkingErrorCode.RedeemRequest.MissingCarPlate
                )
        /**
         * The hour count is copied into statusModel before the redeem request is emitted, so it is
         * already set when the request is sent.
         */
        statusModel.redeemHour = hourToRedeem
        pointModel.service.emit(
                RedeemGift.RedeemBySpendingGift(
                        giftId = giftId,
                        carPlate = carPlate,
                        hourToRedeem = hourToRedeem,
                        spendingTransactionIdList = spendingTransactionIdList
                )
        )
    }

}

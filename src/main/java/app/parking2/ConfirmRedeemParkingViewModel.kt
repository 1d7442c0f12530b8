/*
 * Loads the parking-hour offers a mall sells for points and marks each one as affordable or not
 * against the user's point balance. It then records which offer is selected and, on refresh, sends
 * a redeem request and writes a summary to the parking store. loadHourOptions must run first,
 * because selectHourOption, selectDefaultHourOption and refreshState all read the option list it
 * fills. refreshState also needs an option id to have been selected.
 */
package app.parking2

import app.errors.FrontEndException
import app.errors.ParkingErrorCode
import app.flow2.ResponseUtils
import app.graphql.CarParkOfferForPointQuery
import app.logic.UserLogic
import app.parking3.CarPlateParkingStatus
import app.parking3.PrivoRoItemByPoint
import app.parking3.PrivoRoResult
import app.parking3.RedeemGift.RedeemByPointGift
import app.parking3.RedeemHours
import app.repository.ChargerRepository
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.inject

class ConfirmRedeemParkingViewModel : ParkingDependencies() {
    data class CarInfoDisplayModel(
        val location: String,
        val carPlate: String,
        val parkingTimeHour: Int?,
        val parkingTimeMin: Int
    )

    private val repository: UserLogic by inject()
    private val parkingService: ChargerRepository by inject()

    /**
     * Holds the giftId of the chosen offer; it stays null until one of the select methods sets it.
     */
    private val selectedOptionId = MutableStateFlow<String?>(null)
    private val selectedMinutes = MutableStateFlow<Int?>(null)
    /**
     * Stays null until loadHourOptions finishes; the other methods treat null as "not loaded".
     */
    private val hourOptions = MutableStateFlow<List<RedeemHours>?>(null)

    suspend fun loadHourOptions() {
        val privoRoScopeDataStore = privoRoScopeDataStore()
        /**
         * mallId is converted with toInt(), so a non-numeric id throws NumberFormatException on
         * the next call.
         */
        val mallId = privoRoScopeDataStore?.mallId
            ?: throw FrontEndException("missing initial data mall id", ParkingErrorCode.ParkingErrorI)
        val response = parkingService.queryCarParkOffer(
            CarParkOfferForPointQuery(mallId.toInt())
        )
        val responseResult = ResponseUtils.checkResponse(response, "")
        val carParkOfferForPointList = responseResult.carPark.offers

        val user = repository.getUserStore().userFlow.value
        /**
         * A missing user counts as a balance of 0, so only offers with a conversionRate of 0 or
         * less are marked available.
         */
        val pointBalance = user?.pointBalance ?: 0

        /**
         * An offer is available when the balance covers its cost; for example, a balance of 100
         * and a conversionRate of 120 gives isAvailable = false.
         */
        hourOptions.value = carParkOfferForPointList.map { item ->
            RedeemHours(
                isAvailable = pointBalance >= item.conversionRate,
                giftId = item.giftId,
                redeemHour = item.availableRedeemHour,
                pointToUse = item.conversionRate,
            )
        }
    }

    suspend fun refreshState() {
        val privoRoScopeDataStore = privoRoScopeDataStore()
        // Throws when the store is missing or has no car plate, before any selection is checked.
        privoRoScopeDataStore?.let {
            if (it.carPlate == null) {
                throw FrontEndException("missing required data", ParkingErrorCode.ParkingErrorN.ParkingErrorNA)
            }
        } ?: throw FrontEndException("missing required data", ParkingErrorCode.ParkingErrorN.ParkingErrorNA)

        val hourList = hourOptions.value
            ?: throw FrontEndException("missing initial data hourOptionList", ParkingErrorCode.ParkingErrorN.ParkingErrorNB)
        val selectedId = selectedOptionId.value
            ?: throw FrontEndException("missing selected option id", ParkingErrorCode.ParkingErrorN.ParkingErrorNB)
        val option = hourList.firstOrNull { it.giftId == selectedId }
        // If the selected id is not in the list, no redeem is emitted, but the summary below is
        // still written.
        option?.let {
            val privoRoScopeDataStore1 = privoRoScopeDataStore()
            val carPlate = privoRoScopeDataStore1?.carPlate
                ?: throw FrontEndException("missing required data", ParkingErrorCode.ParkingErrorN.ParkingErrorNA)

            val input =
                RedeemByPointGift(
                    redeemHour = it.redeemHour,
                    pointToUse = it.pointToUse,
                    giftId = it.giftId,
                    carPlate = carPlate
                )
            val redeemByPointPerItemModel = PrivoRoItemByPoint(
                redeemHours = option.redeemHour,
                pointToUse = option.pointToUse
            )

            parkingSoldaToStore()?.privoRoItemByPoint = redeemByPointPerItemModel
            val redeemGiftLogic = redeemGiftLogic()

            // emit suspends until the redeem flow accepts the input.
            redeemGiftLogic.redeemGiftFlow.emit(input)
        }

        val parkingDetail = getParkingDetail()
        // A null amount counts as not free; an amount of 0 or less counts as free.
        val isFree = parkingDetail?.outstandingAmount?.let { it <= 0 } ?: false
        // Converts whole hours to minutes; for example, 2 hours gives 120. Without a parking
        // detail the value is 0.
        val t = (parkingDetail?.parkingTimeHour ?: 0) * 60

        // Options are read again here, after the redeem call may have suspended
        val currentHourList = hourOptions.value
        // Both option counts become -1 when no list is loaded.
        parkingSoldaToStore()?.privoRoResult = PrivoRoResult(
            carParkDuration = t,
            hoursOption = currentHourList?.size ?: -1,
            availableHoursOption = currentHourList?.count { it.isAvailable } ?: -1,
            carParkIsCurrentFree = isFree
        )

        hourOptions.value?.let { list ->
            val index = list.indexOfFirst { it.giftId == selectedOptionId.value && it.isAvailable }
            // Stores -1 when the selected offer is missing or not available.
            parkingSoldaToStore()?.redeemByPointSelectedHoursIndex = index
        }
    }

    fun getParkingDetail(): CarPlateParkingStatus? =
        parkingSoldaToStore()?.currentCarPlateParkingStatus

    suspend fun selectHourOption(optionId: String) {
        val hourList = hourOptions.value
        val option = hourList?.firstOrNull { it.giftId == optionId }
            ?: throw FrontEndException("select item no found", ParkingErrorCode.ParkingErrorP)
        selectedOptionId.value = optionId
        selectedMinutes.value = option.pointToUse
    }

    suspend fun selectDefaultHourOption() {
        val hourList = hourOptions.value
        // Returns without changing the selection when nothing is loaded or no offer is affordable.
        val option = hourList?.firstOrNull { it.isAvailable } ?: return
        selectedOptionId.value = option.giftId
        selectedMinutes.value = option.pointToUse
    }
}

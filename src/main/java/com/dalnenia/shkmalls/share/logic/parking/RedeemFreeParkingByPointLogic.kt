/*
 * Turns the mall's point-based parking offers into hour options the user can afford or not, tracks
 * the chosen option, and on redeem publishes the chosen gift and a result summary. fetchHourOption
 * fills hourOptionList, which selectItem, setupDefaultOption and handleRedeemAction all read, so
 * it has to run first or those calls throw or do nothing. handleRedeemAction checks the car plate,
 * list and selection, stores the gift through storeRedeemGift, then writes counts and the selected
 * index to parkingSoldaToStore.
 */
package com.dalnenia.shkmalls.share.logic.parking

import errors.MissingDataException
import app.parking.PrivoRoItemByPoint
import app.parking.PrivoRoResult
import app.parking.RedeemHours
import com.dalnenia.shkmalls.share.CarParkOfferForPointQuery
import com.dalnenia.shkmalls.share.data.errors.frontend.ParkingSectionErrorCode
import com.dalnenia.shkmalls.share.data.parking.CarPlateParkingStatus
import com.dalnenia.shkmalls.share.data.parking.PrivoRoGift
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.repository.ParkingRepository
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.inject

class RedeemFreeParkingByPointLogic : ParkingStatusRedeemScopeComponent() {
    internal val userLogicLazy: Lazy<UserLogic> = inject()
    private val parkingRepositoryLazy: Lazy<ParkingRepository> = inject()

    /**
     * Holds a giftId taken from hourOptionList; while it is null, handleRedeemAction throws.
     */
    val selectedOptionId = MutableStateFlow<String?>(null)
    val selectedHour = MutableStateFlow<Int?>(null)
    /**
     * Stays null until fetchHourOption finishes, which the code keeps apart from an empty list.
     */
    val hourOptionList = MutableStateFlow<List<RedeemHours>?>(null)

    data class CarInfoDisplayModel(
        val location: String,
        val carPlate: String,
        val parkingTimeHour: Int?,
        val parkingTimeMin: Int,
    )

    fun getCarPlateStatus(): CarPlateParkingStatus? {
        val carParkStatus = parkingSoldaToStore?.currentCarPlateParkingStatus
        return carParkStatus
    }

    suspend fun fetchHourOption() {
        // A null data store or a null mall id both end in MallIdNotFoundErrorCode before any query
        // is sent.
        val mallId = privoRoDataStore?.mallId?.toInt()
            ?: throw MissingDataException(
                "missing initial data mall id",
                ParkingSectionErrorCode.MallIdNotFoundErrorCode,
            )
        val response = parkingRepositoryLazy.value.sendPostLogonQuery(CarParkOfferForPointQuery(mallId))
        val data = response.throwApiResponseException("").carPark.carParkKsOfferForPoint
            ?: throw MissingDataException(
                "missing initial data mall id",
                ParkingSectionErrorCode.MallIdNotFoundErrorCode,
            )
        // A missing user or balance counts as 0 points. For example, with a balance of 300 and
        // conversion rates 200 and 400, only the first option is marked available.
        val userPointBalance = userLogicLazy.value.userDataStore.user.value?.pointBalance ?: 0
        hourOptionList.value = data.map {
            RedeemHours(
                giftId = it.giftId,
                redeemHour = it.availableRedeemHour,
                pointToUse = it.conversionRate,
                isAvailable = userPointBalance >= it.conversionRate,
            )
        }
    }

    suspend fun handleRedeemAction() {
        // These three checks only test for null and throw; the values themselves are read again
        // further down.
        privoRoDataStore?.carPlate
            ?: throw MissingDataException(
                "missing required data",
                ParkingSectionErrorCode.RedeemActionError.CarPlateNotFoundErrorCode,
            )
        hourOptionList.value
            ?: throw MissingDataException(
                "missing initial data hourOptionList",
                ParkingSectionErrorCode.RedeemActionError.RedeemNotAvailableErrorCode,
            )
        selectedOptionId.value
            ?: throw MissingDataException(
                "missing selected option id",
                ParkingSectionErrorCode.RedeemActionError.RedeemNotAvailableErrorCode,
            )

        // storeRedeemGift returns quietly if the selected id matches no option, and this method
        // then goes on to write the result anyway.
        storeRedeemGift()

        // The option list is read again after the gift has been stored
        val carPlateStatus = getCarPlateStatus()
        val hasOutstandingAmount = carPlateStatus?.outstandingAmount.let { it != null && it > 0 }
        // Only whole hours are counted: parkingTimeHour 2 gives 120 minutes, and null gives 0.
        val parkingTimeInMin = carPlateStatus?.parkingTimeHour.let {
            (it ?: 0) * 60
        }
        val currentOptionList = hourOptionList.value
        // -1 marks a null list, so it can be told apart from 0 for an empty one.
        val availableRedeemOptions = currentOptionList?.size ?: -1
        val availableByPointRedeemOptions = currentOptionList?.count { it.isAvailable } ?: -1
        parkingSoldaToStore?.privoRoResult = PrivoRoResult(
            hasOutstandingAmount = hasOutstandingAmount,
            parkingTimeInMin = parkingTimeInMin,
            availableRedeemOptions = availableRedeemOptions,
            enoughPointOptions = availableByPointRedeemOptions,
        )
        hourOptionList.value?.let { optionList ->
            val selectedIndex = optionList.indexOfFirst {
                it.giftId == selectedOptionId.value && it.isAvailable
            }
            parkingSoldaToStore?.redeemByPointSelectedHoursIndex = selectedIndex
        }
    }

    suspend fun selectItem(id: String) {
        // Throws when the list is null or has no such id, leaving the current selection unchanged.
        val itemFound = hourOptionList.value?.find { it.giftId == id }
            ?: throw MissingDataException(
                "select item no found",
                ParkingSectionErrorCode.RedeemHourNotAvailableErrorCode,
            )
        selectedOptionId.value = id
        selectedHour.value = itemFound.pointToUse
    }

    suspend fun setupDefaultOption() {
        // Picks the first affordable option in list order; with none, or no list, the selection
        // stays as it was.
        val firstAvailableId = hourOptionList.value?.find { it.isAvailable } ?: return
        selectedOptionId.value = firstAvailableId.giftId
        selectedHour.value = firstAvailableId.pointToUse
    }

    private suspend fun storeRedeemGift() {
        val selectedRedeemOption = hourOptionList.value?.find { it.giftId == selectedOptionId.value } ?: return
        val carPlate = privoRoDataStore?.carPlate
            ?: throw MissingDataException(
                "missing required data",
                ParkingSectionErrorCode.RedeemActionError.CarPlateNotFoundErrorCode,
            )
        // The version and record id come from the same store that supplied the car plate above.
        val gift = PrivoRoGift.PrivoRoByPointGift(
            giftId = selectedRedeemOption.giftId,
            carPlate = carPlate,
            hourToRedeem = selectedRedeemOption.redeemHour,
            carPlateParkingVersion = privoRoDataStore!!.carPlateParkingVersion,
            parkingRecordId = privoRoDataStore!!.parkingRecordId,
            pointToUse = selectedRedeemOption.pointToUse,
        )
        parkingSoldaToStore?.privoRoItemByPoint = PrivoRoItemByPoint(
            redeemHours = gift.hourToRedeem,
            pointToUse = gift.pointToUse,
        )
        // The gift is emitted only after privoRoItemByPoint is set, so anything reacting to the
        // emission can already read the matching hours and points.
        redeemScopeDataStore.privoRoGift.emit(gift)
    }
}

/*
 * Builds the signed-in member's vehicle plate list, marking each plate as validated or pending and
 * saying whether it may be deleted. It also removes a plate and checks whether another one may be
 * added. fetchCarPlateList runs the parked-plates lookup and the bad-debt lookup alongside the
 * vehicle list query, then joins the three results plate by plate. Which parking query is used
 * depends on the configured API version. Failed responses become exceptions through
 * throwApiResponseException.
 */
package com.dalnenia.shkmalls.share.logic

import app.userdata.RequireLoginException
import com.dalnenia.shkmalls.share.HasBadDebtQuery
import com.dalnenia.shkmalls.share.ParkingStatusListQuery
import com.dalnenia.shkmalls.share.ParkingStatusListV2Query
import com.dalnenia.shkmalls.share.VehicleListQuery
import com.dalnenia.shkmalls.share.VehicleRemoveMutation
import com.dalnenia.shkmalls.share.data.errors.frontend.ParkingSectionErrorCode
import com.dalnenia.shkmalls.share.data.myprofile.CarPlateStatus
import com.dalnenia.shkmalls.share.data.myprofile.ValidationStatus
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.helper.AppConfigHelper
import com.dalnenia.shkmalls.share.repository.MemberRepository
import com.dalnenia.shkmalls.share.repository.ParkingRepository
import com.dalnenia.shkmalls.share.type.GqlAutoPayPaymentStatus
import app.parking.ApiVersion
import errors.MissingDataException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MyVehicleListLogic : KoinComponent {
    private val memberRepository: MemberRepository by inject()
    private val parkingRepository: ParkingRepository by inject()
    private val userLogic: UserLogic by inject()

    suspend fun deleteCarPlateList(
        currentCarPlateList: List<CarPlateStatus>,
        carPlate: String
    ): List<CarPlateStatus> {
        // The removal mutation is sent first. The returned list is then built from the caller's
        // list rather than fetched again, and every entry whose number equals carPlate is dropped.
        memberRepository.sendMutation(VehicleRemoveMutation(carPlate))

        return currentCarPlateList.filterNot {
            it.carPlateNumber == carPlate
        }
    }

    suspend fun fetchCarPlateList(): List<CarPlateStatus> {
        // coroutineScope returns only after both async children finish. If either child throws,
        // the whole call fails.
        return coroutineScope {
            val activeCarPlates = async {
                fetchActiveCarPlates()
            }
            val hasBadDebt = async {
                fetchHasBadDebt()
            }

            // The vehicle list is fetched here while the two lookups run. Each await suspends at
            // most until its result arrives; later calls reuse that result. With an empty vehicle
            // list neither await runs, but the scope still waits for both children.
            fetchCarPlateListFromApi().map {
                val isActive = activeCarPlates.await().contains(it.carPlate)

                CarPlateStatus(
                    carPlateNumber = it.carPlate,
                    status = if (it.validationStatus) {
                        ValidationStatus.Validate
                    } else {
                        ValidationStatus.Pending
                    },
                    // a plate can only be removed while not parked and without outstanding debt
                    isDeleteEnable = !isActive && !hasBadDebt.await(),
                )
            }
        }
    }

    /**
     * Returns the plates that are currently parked as a set, so duplicates collapse and contains
     * is a set lookup.
     */
    private suspend fun fetchActiveCarPlates(): Set<String> {
        return when (AppConfigHelper.getApiVersion()) {
            ApiVersion.V1 -> {
                parkingRepository
                    .sendPostLogonQuery(ParkingStatusListQuery())
                    .throwApiResponseException()
                    .myProfile
                    .parkingStatus
                    .map { it.carPlate }
                    .toSet()
            }
            ApiVersion.V2 -> {
                parkingRepository
                    .sendPostLogonQuery(ParkingStatusListV2Query())
                    .throwApiResponseException()
                    .myProfile
                    .parkingStatusV2
                    .map { it.carPlate }
                    .toSet()
            }
        }
    }

    /**
     * The auto-pay status maps to true only for HAS_OUTSTANDING. The catch-all UNKNOWN__ throws,
     * which makes fetchCarPlateList fail rather than guess whether deletion is allowed.
     */
    private suspend fun fetchHasBadDebt(): Boolean {
        return parkingRepository
            .sendPostLogonQuery(HasBadDebtQuery())
            .throwApiResponseException()
            .myProfile
            .carParkAutoPayStatus
            .paymentStatus
            .let {
                when (it) {
                    GqlAutoPayPaymentStatus.HAS_OUTSTANDING -> true
                    GqlAutoPayPaymentStatus.NO_OUTSTANDING -> false
                    GqlAutoPayPaymentStatus.UNKNOWN__ ->
                        throw MissingDataException(
                            msg = "unknown AutoPayPaymentStatus",
                            errorCode = ParkingSectionErrorCode.UnknownAutoPayPaymentStatusErrorCode
                        )
                }
            }
    }

    suspend fun fetchCarPlateListFromApi(): List<VehicleListQuery.VehicleList> {
        return memberRepository
            .sendQuery(VehicleListQuery())
            .throwApiResponseException()
            .myProfile
            .vehicleList
    }

    /**
     * Adding is allowed while fewer than CAR_PLATE_LIMIT plates exist. For example, 2 plates gives
     * 3 > 2, which is true, and 3 plates gives false. A caller that is not logged in gets
     * RequireLoginException instead of a boolean.
     */
    suspend fun isAvailableAddCarPlate(): Boolean {
        if (userLogic.isLoggedIn()) {
            return CAR_PLATE_LIMIT >
                fetchCarPlateListFromApi().size
        } else {
            throw RequireLoginException("isAvailableAddCarPlate need require login")
        }
    }

    companion object {
        private const val CAR_PLATE_LIMIT = 3
    }
}

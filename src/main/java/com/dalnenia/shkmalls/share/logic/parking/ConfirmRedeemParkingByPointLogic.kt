/*
 * Confirms a parking-by-point gift redemption with the backend and exposes the pending gift's
 * hours and points as flows. confirmToRedeem reads the current gift from redeemScopeDataStore and
 * picks the V1 or V2 mutation by the gift's parking version. parseRedeemError turns known backend
 * error codes into a PrivoRoException. After a successful call, user data is refreshed and the
 * gift's hours are returned with the backend's freeHourTill value. A gift must already be in the
 * store before confirmToRedeem is called, or it throws MissingDataException.
 */
package com.dalnenia.shkmalls.share.logic.parking

import network.GraphQlResponse
import app.gql.input.RedeemedHoursByPointInput
import app.gql.input.RedeemedHoursByPointV2Input
import app.parking.CarPlateParkingVersion
import app.parking.ConfirmToRedeemResult
import app.parking.PrivoRoException
import com.dalnenia.shkmalls.share.RedeemFreeParkingHourByPointMutation
import com.dalnenia.shkmalls.share.RedeemFreeParkingHourByPointV2Mutation
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.errors.frontend.ParkingSectionErrorCode
import com.dalnenia.shkmalls.share.data.parking.PrivoRoError
import com.dalnenia.shkmalls.share.data.parking.PrivoRoGift
import com.dalnenia.shkmalls.share.extension.getApiCode
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.repository.ParkingRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapLatest
import org.koin.core.component.inject
import errors.MissingDataException

class ConfirmRedeemParkingByPointLogic : ParkingStatusRedeemScopeComponent() {
    data class ConfirmRedeemParkingByPointUrlDisplayModel(val tncUrl: String, val picsUrl: String)

    internal val parkingRepository by inject<ParkingRepository>()
    private val userLogic by inject<UserLogic>()

    /**
     * Suspends across the mutation and the user refresh. If the store holds no gift, the elvis
     * branch throws PrivoRoGiftNotFoundErrorCode.
     */
    suspend fun confirmToRedeem(): ConfirmToRedeemResult {
        redeemScopeDataStore.privoRoGift.value?.also { currentGift ->
            val redeemId = when (currentGift.carPlateParkingVersion) {
                CarPlateParkingVersion.V1 -> {
                    parkingRepository.sendPostLogonMutation(
                            mutation = RedeemFreeParkingHourByPointMutation(RedeemedHoursByPointInput(currentGift.carPlate, currentGift.giftId))
                    ).run {
                        // Redeem-specific error codes are checked before the generic response
                        // check, so known codes reach the caller as PrivoRoException instead
                        // of a generic API exception.
                        parseRedeemError(this)?.also {
                            throw PrivoRoException(it)
                        }
                        // Whatever this returns is the receiver of the chained .parking access, so
                        // the response data is read only after both checks pass.
                        throwApiResponseException()
                    }.parking.redeemFreeParkingHourByPoint.freeHourTill
                }
                // V2 sends the gift id with the parking record id and no car plate, unlike V1.
                CarPlateParkingVersion.V2 -> {
                    // The V2 mutation cannot be sent without the parking record id
                    val parkingRecordId = currentGift.parkingRecordId
                            ?: throw MissingDataException("missing required data", ParkingSectionErrorCode.PrivoRoGiftV2MissionRecordId)
                    parkingRepository.sendPostLogonMutation(
                            mutation = RedeemFreeParkingHourByPointV2Mutation(
                                    RedeemedHoursByPointV2Input(
                                            currentGift.giftId, parkingRecordId
                                    )
                            )
                    ).run {
                        // Same ordering as V1: mapped redeem codes take priority over the generic
                        // response check.
                        parseRedeemError(this)?.also {
                            throw PrivoRoException(it)
                        }
                        throwApiResponseException()
                    }.parking.redeemFreeParkingHourByPointV2.freeHourTill
                }
            }

            // Runs only after a mutation succeeded, because any thrown error skips it. User data
            // is therefore refreshed only when a redemption went through.
            userLogic.refreshUserData()
            return ConfirmToRedeemResult(currentGift.hourToRedeem, redeemId)
        } ?: throw MissingDataException("missing required data", ParkingSectionErrorCode.RedeemParkingByPointError.PrivoRoGiftNotFoundErrorCode)
    }

    /**
     * Each access to the getter builds a new flow. Gifts of other PrivoRoGift subtypes and null
     * values are filtered out, so nothing is emitted until a by-point gift is stored.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val hoursToRedeem
        get() = redeemScopeDataStore.privoRoGift.filterIsInstance<PrivoRoGift.PrivoRoByPointGift>().mapLatest {
            it.hourToRedeem
        }

    /**
     * Same filtering as hoursToRedeem, but maps each by-point gift to its point cost.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val pointToUse
        get() = redeemScopeDataStore.privoRoGift.filterIsInstance<PrivoRoGift.PrivoRoByPointGift>().mapLatest {
            it.pointToUse
        }

    companion object {
        /**
         * Reads only the first GraphQL error's extension under errorCodeKey. Returns null when
         * there are no errors or that key is absent, so the caller then falls through to
         * throwApiResponseException. A code of cpk2006Code becomes DuplicateRedeemOfFreeParking
         * carrying that code and the response's api code. Any other code becomes Unknown with a
         * one-element list.
         */
        private fun parseRedeemError(response: GraphQlResponse<*>): PrivoRoError? {
            val apiCode = response.getApiCode()
            val errorCode = response.errors?.getOrNull(0)?.extensions?.get(Constant.ApiCode.Key.errorCodeKey)?.toString() ?: return null
            return when (errorCode) {
                Constant.ApiCode.Error.PrivoRo.ByPoint.cpk2005Code -> PrivoRoError.FreeParkingHoursHitCeiling(errorCode, apiCode)
                Constant.ApiCode.Error.PrivoRo.ByPoint.cpk2006Code -> PrivoRoError.DuplicateRedeemOfFreeParking(errorCode, apiCode)
                Constant.ApiCode.Error.PrivoRo.ByPoint.cpk2033Code -> PrivoRoError.PaymentHasBeenMade(errorCode, apiCode)
                Constant.ApiCode.Error.PrivoRo.ByPoint.cpk2034Code -> PrivoRoError.InvalidParameters(errorCode, apiCode)
                Constant.ApiCode.Error.PrivoRo.ByPoint.cpk2035Code -> PrivoRoError.OtherErrors(errorCode, apiCode)
                Constant.ApiCode.Error.PrivoRo.ByPoint.cpk2036Code -> PrivoRoError.CarNotParked(errorCode, apiCode)
                Constant.ApiCode.Error.PrivoRo.ByPoint.cpk2037Code -> PrivoRoError.DriveInTimeNotAllowed(errorCode, apiCode)
                Constant.ApiCode.Error.PrivoRo.ByPoint.cpk2038Code -> PrivoRoError.MemberDoesNotOwnVehicle(errorCode, apiCode)
                else -> PrivoRoError.Unknown(listOf(errorCode), apiCode)
            }
        }
    }
}

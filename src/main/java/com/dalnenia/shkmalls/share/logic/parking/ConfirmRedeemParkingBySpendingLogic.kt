/*
 * Confirms a by-spending free-parking redemption for the gift held in the shared redeem-scope
 * store, and exposes that gift's redeemable hours as a flow. confirmToRedeem reads the current
 * gift and requires it to be a by-spending gift with a transaction list. It then picks the V1 or
 * V2 GraphQL mutation by the gift's car plate parking version and sends it through the repository.
 * Each response is mapped to a PrivoRoError before the generic API error check, and a successful
 * one yields the returned free-hour end time paired with the gift's hour count. A gift must
 * already be in the store when confirmToRedeem runs, or it throws MissingDataException.
 */
package com.dalnenia.shkmalls.share.logic.parking

import network.GraphQlResponse
import app.gql.input.RedeemedHoursBySpendingInput
import app.gql.input.RedeemedHoursBySpendingV2Input
import app.parking.CarPlateParkingVersion
import app.parking.ConfirmToRedeemResult
import app.parking.PrivoRoException
import com.dalnenia.shkmalls.share.RedeemFreeParkingHourBySpendingConfirmMutation
import com.dalnenia.shkmalls.share.RedeemFreeParkingHourBySpendingConfirmV2Mutation
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.errors.frontend.ParkingSectionErrorCode
import com.dalnenia.shkmalls.share.data.parking.PrivoRoError
import com.dalnenia.shkmalls.share.data.parking.PrivoRoGift
import com.dalnenia.shkmalls.share.extension.getApiCode
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.ParkingRepository
import errors.MissingDataException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapLatest
import org.koin.core.component.inject

class ConfirmRedeemParkingBySpendingLogic : ParkingStatusRedeemScopeComponent() {

    /**
     * Koin's inject() is lazy, so the repository is resolved on first use rather than at
     * construction.
     */
    internal val parkingRepository: ParkingRepository by inject()

    /**
     * Reads the gift value once, at call time, so later store changes do not affect a call in
     * progress; throws MissingDataException for missing data, PrivoRoException for any coded
     * server error, and otherwise whatever throwApiResponseException raises.
     */
    suspend fun confirmToRedeem(): ConfirmToRedeemResult {
        val redeemGift = redeemScopeDataStore.privoRoGift.value
        // A null gift and a gift of another type both land here with the same code as a null
        // transaction list. After the check, redeemGift is smart-cast to the by-spending type.
        if (redeemGift !is PrivoRoGift.PrivoRoBySpendingGift) throw MissingDataException(
            "missing required data",
            ParkingSectionErrorCode.RedeemParkingBySpendingError.PrivoRoGiftNotFoundErrorCode.code
        )
        // Only null is rejected; an empty transaction list is still sent to the server.
        val transactionIdList =
            redeemGift.spendingTransactionIdList ?: throw MissingDataException(
                "missing required data",
                ParkingSectionErrorCode.RedeemParkingBySpendingError.PrivoRoGiftNotFoundErrorCode.code
            )
        // The when is used as an expression over the enum, so it must stay exhaustive: a new
        // version will not compile until it gets a branch.
        return when (redeemGift.carPlateParkingVersion) {
            CarPlateParkingVersion.V1 -> {
                // V1 identifies the parking session by car plate.
                val response = parkingRepository.sendPostLogonMutation(
                    RedeemFreeParkingHourBySpendingConfirmMutation(
                        input = RedeemedHoursBySpendingInput(
                            carPlate = redeemGift.carPlate,
                            giftId = redeemGift.giftId,
                            spendingTransactionIdList = transactionIdList
                        )
                    )
                )
                // Known redeem error codes are checked before throwApiResponseException, so they
                // surface as PrivoRoException rather than as a generic API error.
                response.toRedeemError()?.let {
                    throw PrivoRoException(it)
                }
                // hoursToRedeem comes from the local gift, not the response; only the end time is
                // taken from the server.
                response.throwApiResponseException().parking.redeemFreeParkingHourBySpending.freeHourTill.let {
                    ConfirmToRedeemResult(
                        hoursToRedeem = redeemGift.hourToRedeem,
                        freeParkingEndTime = it
                    )
                }
            }
            CarPlateParkingVersion.V2 -> {
                // V2 identifies the session by parkingRecordId instead of car plate, and its
                // absence is reported with a V2-specific code before any network call.
                val missionRecordId = redeemGift.parkingRecordId ?: throw MissingDataException(
                    "missing parkingRecordId ",
                    ParkingSectionErrorCode.PrivoRoGiftV2MissionRecordId.code
                )
                val response = parkingRepository.sendPostLogonMutation(
                    RedeemFreeParkingHourBySpendingConfirmV2Mutation(
                        input = RedeemedHoursBySpendingV2Input(
                            giftId = redeemGift.giftId,
                            parkingRecordId = missionRecordId,
                            spendingTransactionIdList = transactionIdList
                        )
                    )
                )
                // Same order as V1: coded errors first, then the generic check.
                response.toRedeemError()?.let {
                    throw PrivoRoException(it)
                }
                // The V2 result is read from a different response field than V1.
                response.throwApiResponseException().parking.redeemFreeParkingHourBySpendingV2.freeHourTill.let {
                    ConfirmToRedeemResult(
                        hoursToRedeem = redeemGift.hourToRedeem,
                        freeParkingEndTime = it
                    )
                }
            }
        }
    }

    /**
     * mapLatest is an experimental coroutines API, hence the opt-in.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val hoursToRedeem: Flow<Int>
        get() = redeemScopeDataStore.privoRoGift.filterIsInstance<PrivoRoGift.PrivoRoBySpendingGift>().mapLatest {
            it.hourToRedeem
        }

    data class FetchUrlDisplayModel(
        val tncUrl: String,
        val picsUrl: String,
    )

    companion object {
        // Maps the error code of the first GraphQL error to a PrivoRoError, or null if there is none.
        private fun GraphQlResponse<*>.toRedeemError(): PrivoRoError? {
            // traceId is computed even when there is no error and is attached to every mapped
            // error. Only the first error is inspected. The result is null when there are no
            // errors, no extensions, or no code key, and only in that case does
            // throwApiResponseException see the error.
            getApiCode().let { traceId ->
                return errors?.firstOrNull()?.extensions?.get(Constant.ApiCode.Key.errorCodeKey)
                    ?.toString()?.let { errorCode ->
                        when (errorCode) {
                            // Each known by-spending code maps to one PrivoRoError subtype. For
                            // example, a first error whose code equals cpk2039Code yields
                            // FreeParkingHoursHitCeiling with that code and the trace id.
                            Constant.ApiCode.Error.PrivoRo.BySpending.cpk2039Code -> {
                                PrivoRoError.FreeParkingHoursHitCeiling(
                                    errorCode = errorCode,
                                    traceId = traceId
                                )
                            }
                            Constant.ApiCode.Error.PrivoRo.BySpending.cpk2040Code -> {
                                PrivoRoError.DuplicateRedeemOfFreeParking(
                                    errorCode = errorCode,
                                    traceId = traceId
                                )
                            }
                            Constant.ApiCode.Error.PrivoRo.BySpending.cpk2041Code -> {
                                PrivoRoError.PaymentHasBeenMade(
                                    errorCode = errorCode,
                                    traceId = traceId
                                )
                            }
                            Constant.ApiCode.Error.PrivoRo.BySpending.cpk2042Code -> {
                                PrivoRoError.InvalidParameters(
                                    errorCode = errorCode,
                                    traceId = traceId
                                )
                            }
                            Constant.ApiCode.Error.PrivoRo.BySpending.cpk2043Code -> {
                                PrivoRoError.OtherErrors(
                                    errorCode = errorCode,
                                    traceId = traceId
                                )
                            }
                            Constant.ApiCode.Error.PrivoRo.BySpending.cpk2044Code -> {
                                PrivoRoError.CarNotParked(
                                    errorCode = errorCode,
                                    traceId = traceId
                                )
                            }
                            Constant.ApiCode.Error.PrivoRo.BySpending.cpk2045Code -> {
                                PrivoRoError.DriveInTimeNotAllowed(
                                    errorCode = errorCode,
                                    traceId = traceId
                                )
                            }
                            Constant.ApiCode.Error.PrivoRo.BySpending.cpk2046Code -> {
                                PrivoRoError.MemberDoesNotOwnVehicle(
                                    errorCode = errorCode,
                                    traceId = traceId
                                )
                            }
                            else -> {
                                // An unrecognised code still produces a non-null error, wrapped in
                                // a one-element list. So any first error carrying a code key
                                // becomes a PrivoRoException, never a generic API error.
                                PrivoRoError.Unknown(
                                    errorCodes = listOf(errorCode),
                                    traceId = traceId
                                )
                            }
                        }
                    }
            }
        }
    }
}

/*
 * Confirms a free-parking redemption earned by spending, using the gift held in the point model's
 * current state. confirmRedeemParking reads that state and sends a confirm mutation through the
 * repository resolved from the container. It then maps the first GraphQL error's errorCode to a
 * typed RedeemError and throws it. With no error code it returns the hours to redeem and the
 * server's result. The state must already hold a RedeemBySpendingGift before the call.
 */
package app.parking2

import app.errors.FrontEndException
import app.errors.ParkingErrorCode
import app.gql.input.GqlRedeemedHoursBySpendingInput
import app.graphql.RedeemFreeParkingHourBySpendingConfirmMutation
import app.parking3.ConfirmToRedeemResult
import app.parking3.PrivoRoException
import app.parking3.RedeemError
import app.parking3.RedeemGift
import app.repository.ChargerRepository
import app.support.LazyFactory

class RedeemParkingUrlLogic : BaseParkingLogic() {

    private val redeemService by LazyFactory.create(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        getContainer().resolve<ChargerRepository>(null, null, ChargerRepository::class)
    }

    suspend fun confirmRedeemParking(): ConfirmToRedeemResult {
        // Any other state, including null, fails with MISSING_REQUIRED_DATA before any network
        // call is made.
        val redeemFreeParkingModel = getPointModel().state.value as? RedeemGift.RedeemBySpendingGift
            ?: throw FrontEndException("missing required data", ParkingErrorCode.MISSING_REQUIRED_DATA)

        val transactionIdList = redeemFreeParkingModel.spendingTransactionIdList
        val graphData = redeemService.confirmRedeem(
            RedeemFreeParkingHourBySpendingConfirmMutation(
                parking = GqlRedeemedHoursBySpendingInput(
                    carPlate = redeemFreeParkingModel.carPlate3,
                    giftId = redeemFreeParkingModel.giftId3,
                    spendingTransactionIdList = transactionIdList,
                )
            )
        )
        val errorMessage = graphData.errorMessage
        // Only the first error's extensions are read, and the code is turned into text. A missing
        // error list, extension map or key each give null.
        val errorCode = graphData.errors?.firstOrNull()?.extensions?.get("errorCode")?.toString()
        // Maps the server's parking error codes to typed redeem errors
        val redeemError = when (errorCode) {
            // A null code counts as success, so an errorMessage without a code never causes a
            // throw.
            null -> null
            "CPK2039" -> RedeemError.FreeParkingHoursHitCeilingError(errorCode, errorMessage)
            "CPK2040" -> RedeemError.DuplicateRedeemOfFreeParkingError(errorCode, errorMessage)
            "CPK2041" -> RedeemError.PaymentHasBeenMadeError(errorCode, errorMessage)
            "CPK2042" -> RedeemError.InvalidParametersError(errorCode, errorMessage)
            "CPK2043" -> RedeemError.OtherError(errorCode, errorMessage)
            "CPK2044" -> RedeemError.CarNotParkedError(errorCode, errorMessage)
            "CPK2045" -> RedeemError.DriveInTimeNotAllowedError(errorCode, errorMessage)
            "CPK2046" -> RedeemError.MemberDoesNotOwnVehicleError(errorCode, errorMessage)
            else -> RedeemError.UnknownError(listOf(errorCode), errorMessage)
        }

        if (redeemError != null) {
            throw PrivoRoException(redeemError)
        }

        // Reached only when no error code was found.
        val redeemResult = graphData.dataOrDefault("").parking.result.value
        return ConfirmToRedeemResult(redeemFreeParkingModel.hourToRedeem3, redeemResult)
    }

    data class FetchUrlDisplayModel(
        val tncUrl: String,
        val picsUrl: String,
    )
}

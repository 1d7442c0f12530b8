/*
 * Redeems free parking hours with points. It takes the pending redemption from the point model and
 * sends the mutation. The first GraphQL error's errorCode becomes a RedeemError, which is thrown
 * wrapped in PrivoRoException. Otherwise it reads the new free-parking end time, refreshes the
 * member's point balance and returns the redeemed hours with that time.
 */
package app.parking2

import app.errors.FrontEndErrorType
import app.errors.FrontEndException
import app.flow2.requireData
import app.flow2.traceId
import app.gql.input.GqlRedeemedHoursByPointInput
import app.graphql.RedeemFreeParkingHourByPointMutation
import app.logon.MemberAccountService
import app.parking3.ConfirmToRedeemResult
import app.parking3.PrivoRoException
import app.parking3.RedeemError
import app.repository.ChargerRepository

class ConfirmRedeemParkingByPoint : ParkingDependencies() {
    private val api = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { scope.get<ChargerRepository>() }
    private val redeemApi: Lazy<MemberAccountService> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { scope.get() }

    suspend fun redeemParkingByPoint(): ConfirmToRedeemResult {
        // If there is no redemption info, this throws before any network call is made.
        val pointState = getPointModel().redeemInfo.value
            ?: throw FrontEndException("missing required data", FrontEndErrorType.ParkingError)
        val query = RedeemFreeParkingHourByPointMutation(GqlRedeemedHoursByPointInput(pointState.carPlate, pointState.giftId))
        val response = api.value.mutate(query)
        val traceId = response.traceId()
        // Only the first error is read, and its errorCode extension is turned into a string, so a
        // response with no errors yields null.
        val errorCode = response.errors?.firstOrNull()?.extensions?.get("errorCode")?.toString()
        val error = when (errorCode) {
            "CPK2005" -> RedeemError.FreeParkingHoursHitCeilingError(errorCode, traceId)
            "CPK2006" -> RedeemError.DuplicateRedeemOfFreeParkingError(errorCode, traceId)
            "CPK2033" -> RedeemError.PaymentHasBeenMadeError(errorCode, traceId)
            "CPK2034" -> RedeemError.InvalidParametersError(errorCode, traceId)
            "CPK2035" -> RedeemError.OtherError(errorCode, traceId)
            "CPK2036" -> RedeemError.CarNotParkedError(errorCode, traceId)
            "CPK2037" -> RedeemError.DriveInTimeNotAllowedError(errorCode, traceId)
            "CPK2038" -> RedeemError.MemberDoesNotOwnVehicleError(errorCode, traceId)
            // With no error code, the flow goes on to read data, even when errors were present but
            // carried no errorCode.
            null -> null
            else -> RedeemError.UnknownError(listOf(errorCode), traceId)
        }
        error?.let { throw PrivoRoException(it) }

        val newServiceEndTime = response
            .requireData("")
            .redeemFreeParkingHourByPoint
            .parking
            .freeParkingEndTime
        // The balance is refreshed only after the end time has been read from a successful
        // response.
        redeemApi.value.fetchPointBalanceAndUpdateUser()
        return ConfirmToRedeemResult(pointState.hourToRedeem, newServiceEndTime)
    }

    data class ConfirmRedeemParkingByPointUrlDisplayModel(val tncUrl: String, val picsUrl: String)
}

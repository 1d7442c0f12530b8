package app.logic

import app.errors.FrontEndException
import app.errors.ParkingErrorU
import app.flow2.getData
import app.graphql.HasBadDebtQuery
import app.graphql.ParkingStatusListQuery
import app.graphql.VehicleListQuery
import app.graphql.VehicleRemoveMutation
import app.graphql.type.AutoPayPaymentStatus
import app.repository.PointHistoryService
import app.parking.contactless.CarPlate
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class AutoPayLogic : KoinComponent {

    /**
     * @return return true if AutoPayPaymentStatus is ACTIVATED other FALSE , throw Exception if Unknown
     *
     * @throws FrontEndException if Unknown State
     */
    suspend fun isAutoPayEnabled(): Boolean {
        val response = autoPayApi.execute(HasBadDebtQuery())
        val paymentStatus = response.getData("").myProfile.autoPay.paymentStatus
        return when (paymentStatus) {
            AutoPayPaymentStatus.ACTIVATED -> true
            AutoPayPaymentStatus.NOT_ACTIVATED -> false
            // UNKNOWN has no boolean meaning, so it throws instead of returning false. Callers
            // must treat it as a failure, not as "disabled".
            AutoPayPaymentStatus.UNKNOWN -> throw FrontEndException("unknown AutoPayPaymentStatus", ParkingErrorU)
        }
    }

    /**
     * @return return AutoPayAccount Info of the user
     */
    suspend fun getAutoPayAccount() = autoPayApi.execute(ParkingStatusListQuery())
        .getData("").myProfile.autoPayAccount

    /**
     * @return return latest CarPlate list
     */
    suspend fun removeCarPlate(targetPlateNo: String, currentCarPlates: List<CarPlate>): List<CarPlate> {
        autoPayApi.mutate(VehicleRemoveMutation(bindingId = targetPlateNo))
        // The result is filtered locally rather than refetched, and only after the mutation
        // returns without throwing. The plate number doubles as bindingId. Every plate with that
        // number is dropped.
        return currentCarPlates.filter { it.plateNumber != targetPlateNo }
    }

    /**
     * @return return latest CarPlate List
     */
    suspend fun fetchCarPlates(): List<CarPlate> {
        return autoPayApi.execute(VehicleListQuery())
            .getData("")
            .myProfile
            .carPlates
    }

    /**
     * @return true if CarPlates less than 3 , otherwise false
     *
     * @throws RequireLoginException
     */
    suspend fun isAvailableAddCarPlate() = if (userSession.isLoggedIn) {
        // Adding is allowed only while fewer than 3 plates exist, e.g. 2 gives true and 3 gives
        // false. Each call refetches the list.
        fetchCarPlates().size < 3
    } else throw RequireLoginException(
        "isAvailableAddCarPlate need require login"
    )

    private val autoPayApi: PointHistoryService by lazy { get() }

    private val userSession:UserLogic by lazy { get() }
}

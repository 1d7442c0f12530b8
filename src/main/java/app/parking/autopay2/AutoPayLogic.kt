/*
 * Decides the parking auto-pay card state and enables auto-pay through GraphQL calls on a
 * ChargerRepository, resolved lazily from Koin. fetchAutoPayStatus checks the isSkip flag on an
 * AutoPayCheckingDataStore first, so a query runs only while that flag is still false.
 * updateAutoPayStatus posts an ENABLE action and turns a false result into a FrontEndException.
 */
package app.parking.autopay2

import app.advertise.AutoPayCheckingDataStore
import app.errors.FrontEndException
import app.errors.PaymentStatus
import app.flow2.ResponseUtils
import app.gql.input.AutoPayFreezeStatus
import app.gql.input.AutoPayStatusAction
import app.gql.input.PaymentMeanStatus
import app.graphql.AutoPayStatusQuery
import app.graphql.AutoPayUpdateStatusMutation
import app.repository.ChargerRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class AutoPayLogic : KoinComponent {
    private val parkingService: Lazy<ChargerRepository> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ChargerRepository>() }

    private val autoPayFlag: Lazy<AutoPayCheckingDataStore> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AutoPayCheckingDataStore>() }

    @Throws(FrontEndException::class)
    suspend fun updateAutoPayStatus() {
        val response = parkingService.value.runPostLogon(AutoPayUpdateStatusMutation(AutoPayStatusAction.ENABLE))
        val updated = (ResponseUtils.getData(response, "updateMidaLorStatus") as
                AutoPayUpdateStatusMutation.Data).parking.result

        if (!updated)
            throw FrontEndException("update parking auto pay status fail", PaymentStatus.PaymentCode1001)
    }

    suspend fun fetchAutoPayStatus(): CardState {
        // The status is only fetched once; later calls report the normal state
        val autoPayCheck = autoPayFlag.value
        if (autoPayCheck.isSkip) {
            return CardState.Normal
        } else {
            // The flag is set before the query runs, so if the request or the cast below throws,
            // later calls still return Normal without retrying.
            autoPayCheck.isSkip = true
        }

        val response = parkingService.value.runPostLogonFlow(AutoPayStatusQuery())
        val data = (ResponseUtils.getData(response, "fetchAutoPayStatus") as
                AutoPayStatusQuery.Data)
        val carParkStatus = data.myProfile.carParkAutoPayStatus
        val paymentMeans = data.payment.paymentMeans
        val vehicleList = data.myProfile.vehicleList

        // An empty vehicle list returns Normal before any freeze or card check. Otherwise any
        // freeze status other than INACTIVE counts as frozen: frozen with no cards gives NoCard,
        // frozen with an active default card gives Normal, and frozen with cards but none both
        // default and active gives InvalidCard. Not frozen gives Authorize with whether such a
        // card exists; one inactive default card gives Authorize(false).
        if (vehicleList.isEmpty()) {
            return CardState.Normal
        } else {
            val isFrozen = carParkStatus.freezeAutoPay != AutoPayFreezeStatus.INACTIVE
            val emptyCard = paymentMeans.isEmpty()
            val hasDefaultCard = paymentMeans.firstOrNull { it.isDefault && it.status == PaymentMeanStatus.ACTIVE } != null

            return if (isFrozen) {
                if (emptyCard) {
                    CardState.NoCard
                } else if (hasDefaultCard) {
                    CardState.Normal
                } else {
                    CardState.InvalidCard
                }
            } else {
                CardState.Authorize(hasDefaultCard)
            }
        }
    }
}

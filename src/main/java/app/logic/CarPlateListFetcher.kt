/*
 * Builds the display list of car plates by combining three results from AutoPayLogic. The account
 * lookup and the auto-pay check are started concurrently on the caller's scope, and then the plate
 * list is fetched. Each plate is marked eligible or ineligible and flagged as pending approval
 * when its plate appears in the account list.
 */
package app.logic

import app.profile.CarPlateItem
import app.profile.ProfileSentinels
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class CarPlateListFetcher(
    private val logic: AutoPayLogic,
) {
    suspend operator fun invoke(scope: CoroutineScope): List<CarPlateItem> {
        // Both lookups start before fetchCarPlates runs, so they overlap with it; the first await
        // suspends and later awaits reuse the result.
        val deferredParking = scope.async {
            logic.getAutoPayAccount()
        }
        val deferredBalance = scope.async {
            logic.isAutoPayEnabled()
        }
        return logic.fetchCarPlates().map {
            // A failure in either async call is rethrown here by await and stops the whole
            // mapping.
            val isPendingApproval = deferredParking.await().map { p -> p.carPlate }.contains(it.carPlate)
            CarPlateItem(
                carPlate = it.carPlate,
                errorReason = if (it.isEligible) ProfileSentinels.Eligible else ProfileSentinels.Ineligible,
                // Bad debt is only looked up for plates that are not in the parking status list
                isHasNoBadDebt = isPendingApproval.not() && !deferredBalance.await(),
            )
        }
    }
}

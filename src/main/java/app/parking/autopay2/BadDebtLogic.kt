/*
 * Turns the server's car-park payment status into a BadDebtState. fetchBadDebtStatus runs
 * HasBadDebtQuery through a lazily resolved ChargerRepository and converts each outstanding record
 * into a ParkingReceipt with a parsed drive-out time. It then picks the state from the member's
 * freeze flag and payment status.
 */
package app.parking.autopay2

import app.flow2.ResponseUtils
import app.flow2.parse
import app.gql.input.FreezeMemberStatus
import app.gql.input.PaymentStatusType
import app.graphql.HasBadDebtQuery
import app.parking3.BadDebtStatus
import app.parking3.ParkingReceipt
import app.repository.ChargerRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class BadDebtLogic : KoinComponent {
    private val parkingService: Lazy<ChargerRepository> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ChargerRepository>() }

    suspend fun fetchBadDebtStatus(): BadDebtState {
        val response = parkingService.value.runPostLogonFlow(HasBadDebtQuery())
        val data = (ResponseUtils.getData(response, "fetchBadDebtStatus") as
                HasBadDebtQuery.HasBadDebtData)
        val carParkStatus = data.myProfile.carParkAutoPayStatus
        val outstandingRecords = carParkStatus.outstandingRecords.map {
            ParkingReceipt(
                    it.receiptNo,
                    it.carPlate,
                    it.mallName,
                    it.driveOutTime.parse(),
                    it.carParkId,
                    it.mallId
            )
        }
        val outstandingAmt = carParkStatus.outstandingAmt
        // The freeze check comes first, so a frozen member who also has outstanding payments gets
        // BlockAccount, not HasBadDebt. Both states carry the same amount and receipts, which are
        // built even when the result is Normal and then dropped.
        return when {
            carParkStatus.freezeMember == FreezeMemberStatus.FREEZED -> {
                BadDebtState.BlockAccount(
                        BadDebtStatus(outstandingAmt, outstandingRecords)
                )
            }
            carParkStatus.paymentStatus == PaymentStatusType.HAS_OUTSTANDING -> {
                BadDebtState.HasBadDebt(
                        BadDebtStatus(outstandingAmt, outstandingRecords)
                )
            }
            else -> BadDebtState.Normal
        }
    }
}

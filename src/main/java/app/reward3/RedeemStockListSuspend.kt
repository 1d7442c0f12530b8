/*
 * Passes a redeem stock list through unchanged and, when the list holds exactly one stock,
 * publishes that stock to the view model's stock info state.
 */
package app.reward3

import app.advertise.User
import app.result.RedeemStock

class RedeemStockListSuspend(private val viewModel: RewardDetailViewModelImpl) {
    suspend fun invoke(x: List<RedeemStock>?, y: User?): List<RedeemStock>? {
        // A null list returns null and emits nothing.
        val x0 = x ?: return null
        viewModel.getInteractor()
        // A list holding a single stock selects that stock
        val stockInfo = x0.takeIf { it.size == 1 }?.single()
        if (stockInfo != null) {
            viewModel.stockInfoState.emit(stockInfo)
        }
        return x0
    }
}

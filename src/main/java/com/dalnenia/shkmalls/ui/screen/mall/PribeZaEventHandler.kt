/*
 * Turns one untyped argument into a view-model call chosen by actionCode. Code 0 reads an Int and
 * logs a TopBanner impression, and code 1 reads a TicketType and sends ClickTicket. Every other
 * code reads a Reward and navigates to its RewardDetail.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.data.pribeza.TicketType
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModelImpl

internal class PribeZaEventHandler(
    private val viewModel: PribeZaViewModel,
    private val actionCode: Int
) : Function1<Any, Unit> {
    override fun invoke(arg: Any) {
        when (actionCode) {
            // Every branch casts viewModel to PribeZaViewModelImpl and throws for other
            // implementations.
            0 -> {
                // The argument's type must match actionCode; a mismatch throws ClassCastException.
                val idx = arg as Int
                (viewModel as PribeZaViewModelImpl).createInput(
                    PribeZaViewModel.PribeZaInput.LogGAEvent(
                        PribeZaViewModel.ImpressionGAEvent.TopBanner(index = idx)
                    )
                )
            }
            1 -> {
                val ticket = arg as TicketType
                (viewModel as PribeZaViewModelImpl).createInput(
                    PribeZaViewModel.PribeZaInput.ClickTicket(ticketId = ticket)
                )
            }
            else -> {
                // Any code besides 0 and 1, such as 2 or -1, lands here, so it must be given a
                // Reward.
                val rwd = arg as Reward
                (viewModel as PribeZaViewModelImpl).navigate(
                    PribeZaViewModel.PribeZaNavigation.RewardDetail(id = rwd.rewardId)
                )
            }
        }
    }
}

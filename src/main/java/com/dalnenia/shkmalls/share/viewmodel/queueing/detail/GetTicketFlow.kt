package com.dalnenia.shkmalls.share.viewmodel.queueing.detail

import com.dalnenia.shkmalls.share.helper.firebase.QueueEvent
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper
import kotlinx.coroutines.flow.FlowCollector

/**
 * User action - gets the queueing ticket and then:
 *  1. Emits [Unit] to [collector].
 *  2. Stores the recent shop record.
 *  3. Tracks the QueueClickGetTicketSuccess event.
 *  4. Navigates to the MyQueueRecord screen.
 */
internal suspend fun QueueDetailViewModelImpl.getTicketToCollector(
    collector: FlowCollector<Unit>,
) {
    // A throw here skips every later step, so a failed ticket stores nothing, sends no event and
    // does not navigate.
    logic.getQueueTick()
    collector.emit(Unit)
    logic.storeRecentlyShop()

    queueDetailGaParam.value.apply {
        val isVip = UserHelper.getInstance().isVip()
        // ticketType is null when the queue state holds no data.
        sendEvent(
            event =
                QueueEvent.QueueClickGetTicketSuccess(
                    venueName = mallName,
                    shopName = shopName,
                    ticketType = logic.getQueueState().data?.ticketType,
                    isVip = isVip,
                ),
        )
    }

    // Runs last, only after the ticket is stored and tracked.
    navigationFlow.emit(
        QueueDetailViewModel.QueueDetailNavigation.MyQueueRecord,
    )
}

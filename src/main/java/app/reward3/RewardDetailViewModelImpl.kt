/*
 * Provides the building blocks for the reward detail screen's action and quantity flows. Three
 * filter flows wrap a shared flow of untyped actions, and each hands upstream a wrapping collector
 * that forwards only one action type. The remaining helpers work on quantities. One caps the
 * selectable maximum by the remaining stock, one pairs two numbers that a check then compares, and
 * one tests whether the quantity can drop. The last two helpers return their input unchanged.
 */
package app.reward3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import reward.RedeemState
import app.result.RedeemStock

class RewardDetailViewModelImpl {
    // Passes on only the ClickBrandDetail actions of the upstream flow.
    class ClickBrandDetailFilter(private val upstream: MutableSharedFlow<Any?>) : Flow<Any?> {
        /**
         * Upstream values reach the caller's collector only through the wrapping emitter, which
         * screens each one. Because a shared flow never completes, this collect runs until the
         * collecting coroutine is cancelled.
         */
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(BrandDetailEmitter(collector))
        }

        class BrandDetailEmitter(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Any other value, null included, is dropped without any signal to the collector.
                if (value is RewardDetailState.RewardDetailAction.ClickBrandDetail) downstream.emit(value)
            }
        }
    }

    // Passes on only the ClickBookmarkReward actions of the upstream flow.
    class ClickBookmarkRewardFilter(private val upstream: MutableSharedFlow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(BookmarkRewardEmitter(collector))
        }

        class BookmarkRewardEmitter(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                if (value is RewardDetailState.RewardDetailAction.ClickBookmarkReward) downstream.emit(value)
            }
        }
    }

    // Passes on only the ClickRedeem actions of the upstream flow.
    class ClickRedeemFilter(private val upstream: MutableSharedFlow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(RedeemEmitter(collector))
        }

        class RedeemEmitter(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                if (value is RewardDetailState.RewardDetailAction.ClickRedeem) downstream.emit(value)
            }
        }
    }

    class UpdateMaxSelectableQtySuspend {
        /**
         * A null stock gives 0.
         */
        suspend fun invoke(x: RedeemStock?, y: Int): Int {
            val x0 = x ?: return 0
            // A total of -1 skips the cap. Otherwise y is limited to the remaining stock, so y 5
            // with 3 remaining gives 3.
            return if (x0.totalStockCount != -1) minOf(y, x0.remainingStockCount) else y
        }
    }

    class IsAddEnableSuspend {
        /**
         * IsAddEnableCheck compares first against second.
         */
        suspend fun invoke(x: Int, y: Int): Pair<Int, Int> = Pair(x, y)
    }

    class IsAddEnableCheck {
        /**
         * True only while first is strictly below second, so (2, 3) gives true and (3, 3) gives
         * false.
         */
        suspend fun invoke(x: Pair<Int, Int>): Boolean = x.first < x.second
    }

    class IsReduceEnableCheck {
        /**
         * Gives false at 1 and true from 2 upward.
         */
        suspend fun invoke(x: Int): Boolean = x > 1
    }

    class RedeemStateMapper2 {
        /**
         * Returns the state unchanged.
         */
        suspend fun invoke(x: RedeemState): RedeemState = x
    }

    class ClickRedeemJobStep {
        /**
         * Returns the action unchanged.
         */
        suspend fun invoke(h: RewardDetailState.RewardDetailAction.ClickBack): RewardDetailState.RewardDetailAction.ClickBack = h
    }
}

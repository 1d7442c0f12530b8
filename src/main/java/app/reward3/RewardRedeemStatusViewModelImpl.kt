/*
 * Maps redeem step events to result events: at construction, three collectors in the scope from
 * scopeHolder each take one step type from stepEvents and emit a fixed result object on
 * clickEvents.
 */
package app.reward3

import app.imaging.extractScope
import app.imaging.throttleFirst
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RewardRedeemStatusViewModelImpl : RewardViewModelBase() {
    /**
     * replay = 1 lets a late collector still receive the latest step.
     */
    private val stepEvents = MutableSharedFlow<Any>(replay = 1)
    /**
     * Without replay, results emitted while nothing collects are dropped.
     */
    val clickEvents = MutableSharedFlow<Any>()

    init {
        // Each step type is throttled to one event per second before it is forwarded
        stepEvents
            .filterIsInstance<RedeemStepDone>()
            .throttleFirst(1000)
            .onEach { clickEvents.emit(RedeemResultError) }
            .launchIn(scopeHolder.extractScope())

        stepEvents
            .filterIsInstance<RedeemStepIdle>()
            .throttleFirst(1000)
            .onEach { clickEvents.emit(RedeemResultIdle) }
            .launchIn(scopeHolder.extractScope())

        stepEvents
            .filterIsInstance<RedeemStepLoading>()
            .throttleFirst(1000)
            .onEach { clickEvents.emit(RedeemResultPending) }
            .launchIn(scopeHolder.extractScope())
    }
}

/*
 * Records a visit analytics event named click_home_realtimebanner that carries the clicked
 * real-time event; no navigation is done here.
 */
package home.viewmodel.jobs

import app.analytics4.HomeEvent

/** 处理实时事件点击的 JOB  */
class ClickRealTimeEventJob(private val viewModel: HomeV2ViewModelImpl) {
    suspend operator fun invoke(action: MallStore.Action.ClickRealTimeEventAction) {
        val event = action.event
        // 埋点
        viewModel.trackEvent(
            HomeEvent.HomeEvents.createVisitEvent("click_home_realtimebanner", event)
        )
    }
}

/*
 * Tracks an analytics event for each top-level navigation click, without navigating. For a mall
 * click it looks up the mall in the favourite malls list and logs its position and name. The other
 * navigation targets map to fixed events, and nothing is logged when no event results.
 */
package home.viewmodel.jobs

import app.analytics4.HomeEvent

/** 处理点击事件的 JOB  */
class ClickToNavigationEventJob(private val viewModel: HomeV2ViewModelImpl) {
    suspend operator fun invoke(action: MallStore.Action.ClickToNavigationAction) {
        // 1. 区分一下不同的 事件
        val event = when (val event = action.event) {
            is MallStore.Navigation.ClickMallNavigation -> {
                val favourMallsFlow = viewModel.logic.favourMallsFlow
                // Example: with favourites [mall 5, mall 9] and mallId 9, the result is index 1
                // and mall 9's name. An id that is not in the list gives null, so nothing is
                // tracked.
                val mall = favourMallsFlow.value.firstOrNull {
                    it.mallId == event.mallId
                }
                val indexedMall = if (mall != null) {
                    Pair(favourMallsFlow.value.indexOf(mall), mall.mallName)
                } else {
                    null
                }
                if (indexedMall != null) {
                    HomeEvent.HomeEvents.HomeClickCyviTia(indexedMall.first, indexedMall.second)
                } else {
                    null
                }
            }
            MallStore.Navigation.EditMallNavigation -> HomeEvent.HomeEvents.HomeClickEditMall
            MallStore.Navigation.InboxNavigation -> HomeEvent.HomeEvents.HomeClickInboxIcon
            MallStore.Navigation.MyProfileNavigation -> HomeEvent.HomeEvents.HomeClickPointBalance
            MallStore.Navigation.SignInNavigation -> HomeEvent.HomeEvents.HomeClickLoginIcon
            // Sign-up shares the login icon event with sign-in, so the two clicks cannot be told
            // apart in analytics.
            MallStore.Navigation.SignUpNavigation -> HomeEvent.HomeEvents.HomeClickLoginIcon
            MallStore.Navigation.AllMallNavigation -> HomeEvent.HomeEvents.HomeClickExploreMall
        }
        // 2. 埋点
        if (event != null) {
            viewModel.trackEvent(event)
        }
    }
}

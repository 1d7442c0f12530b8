/*
 * Maps the clicked shortcut type to a fixed analytics event in the home category and tracks it
 * through the view model; it does no navigation.
 */
package home.viewmodel.jobs

import app.advertise.ShortcutFeature
import app.analytics4.HomeEvent

/** 处理入口点击的 JOB  */
class ClickShortcutJob(private val viewModel: HomeV2ViewModelImpl) {
    suspend operator fun invoke(it: MallStore.Action.ClickShortcutAction) {
        // 1. 区分一下不同的 Shortcut
        val event = when (it.type) {
            // This when is an expression without else, so every ShortcutFeature needs a branch
            // here or the code will not compile; each event has category "home" and a null value.
            ShortcutFeature.CarPark -> HomeEvent(
                category = "home",
                action = "home_shortcut_carpark",
                name = "click_shortcut_carpark",
                value = null
            )
            ShortcutFeature.Mission -> HomeEvent(
                category = "home",
                action = "home_shortcut_mission",
                name = "click_shortcut_mission",
                value = null
            )
            ShortcutFeature.Restaurant -> HomeEvent(
                category = "home",
                action = "home_shortcut_restaurant",
                name = "click_shortcut_restaurant",
                value = null
            )
            // Ticketing is logged under the home_shortcut_ev action and the click_shortcut_ev
            // name, not under a ticketing name.
            ShortcutFeature.Ticketing -> HomeEvent(
                category = "home",
                action = "home_shortcut_ev",
                name = "click_shortcut_ev",
                value = null
            )
        }
        // 2. 埋点
        viewModel.trackEvent(event = event)
    }
}

/*
 * For each screen that currentScreen emits, tracks a bottom-button analytics event, then selects
 * the matching tab.
 */
package app.main.compose

import app.analytics4.HomeEvent
import com.dalnenia.shkmalls.fragment.MainV2Fragment

internal suspend fun MainV2Fragment.mainV2SetupTabJob() {
    viewModel.currentScreen.collect { screen ->
        val event: HomeEvent.HomeEvents? =
            when (screen.ordinal) {
                // Ordinal 0 sends no event, but its tab is still selected below.
                0 -> null
                1 -> HomeEvent.HomeEvents.HomeClickRewardsBottomButton
                2 -> HomeEvent.HomeEvents.HomeClickEarnBottomButton
                3 -> HomeEvent.HomeEvents.HomeClickMeBottomButton
                else -> throw NoWhenBranchMatchedException()
            }
        if (event != null) {
            configLazy.value.trackEvent(event)
        }
        selectTab(screen)
    }
}

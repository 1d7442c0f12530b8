/*
 * Decides from the tier, visibility and tutorial flags whether to show the member-tier tutorial or
 * fall back to the Home tab.
 */
package viewmodel

import advertise.AdVisibility
import app.navigation.NavDispatcher
import route.MainRoute

internal class MemberTierTutorialCollector(private val viewModel: MainViewModel) {
    suspend operator fun invoke(
        tier: AdVisibility,
        isVisible: Boolean,
        tutorialShown: Boolean,
        hasTier: Boolean
    ) {
        println("memberTier $tier $isVisible $tutorialShown $hasTier")
        if (tier == AdVisibility.Hidden) return
        if (!isVisible) return
        if (tutorialShown) return
        // Also checks the live flag, since another observer may have set it after the passed value
        // was read.
        if (viewModel.tutorialShown.value) return
        // With a tier, it emits the tier and marks the tutorial shown; without one, it navigates
        // Home instead.
        if (hasTier) {
            viewModel.memberTierEvents.emit(tier)
            viewModel.tutorialShown.emit(true)
        }else{
            val params = viewModel.buildScreenParams()
            NavDispatcher.navigateTabWithDefaults(params, MainRoute.Home)
        }
    }
}

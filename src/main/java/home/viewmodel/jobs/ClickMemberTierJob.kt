/*
 * Logs HomeClickTierBadge through the view model's logEvent for a ClickMemberTierAction; the
 * action's contents are not read.
 */
package home.viewmodel.jobs

import app.analytics4.HomeEvent

class ClickMemberTierJob(private val viewModel: HomeV2ViewModelImpl) {
    suspend fun invoke(it: MallStore.Action.ClickMemberTierAction) {
        viewModel.logEvent(HomeEvent.HomeEvents.HomeClickTierBadge)
    }
}

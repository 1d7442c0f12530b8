/*
 * For a ClickMemberTierAction, opens the member tier deep link only when the token manager reports
 * a logged-in user; otherwise it does nothing.
 */
package home.viewmodel.jobs

import app.deeplink.MemberTierDeepLink
import app.links.LinkNavigator

class ClickMemberTierLogger(private val viewModel: HomeV2ViewModelImpl) {
    suspend operator fun invoke(it: MallStore.Action.ClickMemberTierAction) {
        if (viewModel.logic.getTokenManager().isLoggedIn()) {
            LinkNavigator.openLink(MemberTierDeepLink.buildDeepLink())
        }
    }
}

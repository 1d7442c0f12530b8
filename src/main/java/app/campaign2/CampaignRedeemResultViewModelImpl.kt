/*
 * Wires three click events to navigation at construction: each filter flow keeps one event type
 * from inputEvents, onEach navigates, and the flow goes to X1_2.t with a scope from scopeHolder.
 */
package app.campaign2

import com.google.android.gms.internal.measurement.X1_2
import kotlinx.coroutines.flow.onEach
import app.links.FeatureFlags
import app.links.LinkNavigator
import app.links.RewardsLinkHelper
import scope.extractScope

class CampaignRedeemResultViewModelImpl : MainViewModel() {
    init {
        X1_2.t(
            ClickMyRewardFilterFlow(inputEvents = inputEvents)
                .onEach {
                    // The flag is checked on every reward click: when it is enabled the coupon
                    // list link opens, otherwise navigation goes to MyRewardList.
                    when {
                        FeatureFlags.isDisplayEnabled() -> LinkNavigator.openLink(
                            url = RewardsLinkHelper.couponListLink
                        )

                        else -> navigate(action = Action.MyRewardList)
                    }
                },
            scopeHolder.extractScope(),
        )
        X1_2.t(
            ClickBackToMainFilterFlow(inputEvents = inputEvents)
                .onEach { navigate(action = Action.Main) },
            scopeHolder.extractScope(),
        )
        X1_2.t(
            ClickBackFilterFlow(inputEvents = inputEvents)
                .onEach { navigate(action = Action.Back) },
            scopeHolder.extractScope(),
        )
    }
}

/*
 * One-argument callback that routes a value to a target chosen by id, and the id also fixes the
 * target's type. Id 0 wraps a string in a RoyalBindingTarget redirect for the browser view model.
 * Id 1 writes the low 32 bits of a packed value into an int state. Id 2 sends a ClickRewardDetail
 * for a reward to a RewardsViewModel. Any other id sends SwitchInProgress with a boolean to a
 * FilterStateBase.
 */
package app.browser;

import androidx.compose.runtime.MutableIntState;

import app.bridge.event.BridgeNavigation;
import app.bridge.event.RedirectWebViewViewModel;
import app.campaign.viewmodel.FilterStateBase;
import app.campaign.viewmodel.SwitchInProgress;
import app.campaign2.ClickRewardDetail;
import app.campaign2.RewardsViewModel;
import app.campaign3.CampaignReward;
import cf.Unit;
import rf.Function1;
import sf.Intrinsics;
import webview.model.UrlTarget;

public final class ValueCallback implements Function1 {
    public final int id;
    public final Object $target;

    public ValueCallback(int id, Object target) {
        this.id = id;
        this.$target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (id) {
            case 0: {
                String value = (String) p0;
                // A null string becomes an empty target instead of failing. WebViewFactory hands
                // this case to WebJavaScriptInterface.
                BridgeNavigation.Effect.Redirect redirect = new BridgeNavigation.Effect.Redirect(new UrlTarget.RoyalBindingTarget(value == null ? "" : value));
                ((RedirectWebViewViewModel) (BridgeNavigation) $target).createInput(redirect);
                return Unit.INSTANCE;
            }
            // For a packed value of 0x0000000300000007, the mask keeps 7 and drops the upper 3,
            // and 7 is written to the int state.
            case 1: {
                // Lower 32 bits of the packed value
                int lowBits = (int) (((A1.r_2) p0).a & 0xffffffffL);
                ((MutableIntState) $target).setIntValue(lowBits);
                return Unit.INSTANCE;
            }
            case 2: {
                CampaignReward reward = (CampaignReward) p0;
                Intrinsics.checkNotNullParameter(reward, "reward");
                ClickRewardDetail event = new ClickRewardDetail(reward);
                ((RewardsViewModel) $target).onEvent(event);
                return Unit.INSTANCE;
            }
            default: {
                // A null argument throws NullPointerException when it is unboxed.
                boolean inProgress = (Boolean) p0;
                SwitchInProgress event = new SwitchInProgress(inProgress);
                ((FilterStateBase) $target).onEvent(event);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Runs one of two dismiss actions chosen by kind. Kind 0 logs AnswerUnsavedAlert for the entrance
 * type with true and calls s() on the navigation object. Any other kind clears the target state,
 * sends RedeemEventDismiss to the reward scan view model and then sets the navigation state's
 * pending flag to true.
 */
package app.list;

import androidx.compose.runtime.MutableState;
import app.analytics4.AnalyticsTracker;
import app.analytics4.EditFavouriteMallEvent;
import app.config3.EntranceType;
import app.navigation.NavigationState;
import app.reward.coupon.RedeemResultBase;
import app.reward.coupon.RewardScanViewModel;

public final class ClickAction implements rf.a_2 {
    public final int kind;
    /**
     * Cast to AnalyticsTracker for kind 0 and to RedeemResultBase and then RewardScanViewModel
     * otherwise, so the instance must match its kind or ClassCastException is thrown.
     */
    public final Fg.a_2 host;
    public final Object value;
    public final Object target;

    public ClickAction(int i, Fg.a_2 host, Object obj, Object obj2) {
        this.kind = i;
        this.host = host;
        this.value = obj;
        this.target = obj2;
    }

    @Override
    public final Object b() {
        int i = this.kind;
        Fg.a_2 host = this.host;
        cf.E_2 unit = cf.E_2.a;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((AnalyticsTracker) host).trackEvent(new EditFavouriteMallEvent.AnswerUnsavedAlert((EntranceType) this.value, true));
                ((androidx.navigation.e_2) obj).s();
                return unit;
            default:
                ((MutableState) obj).setValue(null);
                ((RewardScanViewModel) ((RedeemResultBase) host)).handleInput(RedeemResultBase.RedeemEvent.RedeemEventDismiss.instance);
                ((NavigationState) this.value).pending.set(true);
                return unit;
        }
    }
}

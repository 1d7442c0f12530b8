/*
 * A single action whose behaviour depends on kind. Kind 0 hands the PagerItem state to the owner
 * callback. Kind 1 tests a list held in state. Any other kind flips a boolean state and launches
 * the CollectEventStart input on a RewardDetailViewModel owner.
 */
package app.ui.base;

import app.config3.PagerItem;
import app.reward.coupon.MyRewardDetailCreateInputAction;
import app.reward.RewardDetailContract;
import app.reward.coupon.RewardDetailViewModel;

import java.util.Collection;
import java.util.List;

public final class DispatchingAction implements rf.a_2 {
    public final int kind;
    public final Object owner;
    public final Object state;

    public DispatchingAction(Object owner0, int kind0, Object state0) {
        this.kind = kind0;
        this.owner = owner0;
        this.state = state0;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            // The owner must be a one-argument callback and the state a PagerItem, or the casts
            // fail.
            case 0: {
                ((rf.l_2) this.owner).m(((PagerItem) this.state));
                return cf.E_2.a;
            }
            case 1: {
                // Returns false for a null or empty list. Otherwise the result is whatever
                // A1.y_2.m gives for the owner.
                Collection value = (Collection) (List) ((androidx.compose.runtime.p0_2) this.state).getValue();
                return value != null && !value.isEmpty() ? A1.y_2.m(((d0.E_2) this.owner)) : false;
            }
            default: {
                androidx.compose.runtime.p0_2 toggle = (androidx.compose.runtime.p0_2) this.state;
                // The toggle is updated before the coroutine is launched, so the new value is
                // already set when the launch call runs.
                toggle.setValue(!(Boolean) toggle.getValue());
                RewardDetailContract.Input.CollectEventStart input = RewardDetailContract.Input.CollectEventStart.instance;
                RewardDetailViewModel viewModel = (RewardDetailViewModel) this.owner;
                sf.l_2.f(input, "input");
                // Launches MyRewardDetailCreateInputAction with the same input object. It runs in
                // a scope derived from viewModel.scopeSource, using the view model's
                // launchContext.
                Df.g_2.c(D.o_2.k(viewModel.scopeSource), viewModel.launchContext(), null, new MyRewardDetailCreateInputAction(viewModel, input, null), 2);
                return cf.E_2.a;
            }
        }
    }
}

/*
 * Bundles three unrelated zero-argument callbacks in one class, and the int variant picks which
 * one invoke runs. The composable and state fields are cast to different types in each branch, so
 * a caller must pair each variant with the matching objects. Variant 0 answers a boolean question
 * about a message list and a LazyListState. Variant 1 toggles a bookmark through a rewards view
 * model. Any other variant starts a navigation action and may reload a reward-scan view model.
 */
package inbox.ui;

import A1.y_2;

import L4.p_2;

import androidx.compose.runtime.MutableState;

import app.campaign2.ClickBookmark;
import app.campaign2.RewardsBaseViewModel;

import app.imaging.ImageSupport;

import app.reward.coupon.MyRewardScanQRCodeNavigateAction;
import app.reward.coupon.RedeemResultBase;
import app.reward.coupon.RewardScanViewModel;

import cf.Unit;

import d0.LazyListState;

import java.util.List;

import rf.Function0;

import sf.Intrinsics;

public final class InboxActions implements Function0 {
    /**
     * Selects the branch in invoke: 0 and 1 are handled explicitly, and every other value falls
     * through to the default branch.
     */
    public final int variant;
    public final Object composable;
    public final Object state;

    public InboxActions(Object obj, int i, Object obj2) {
        this.variant = i;
        this.composable = obj;
        this.state = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                List list = (List) ((MutableState) this.state).getValue();
                // The result is true only when the state holds a non-null, non-empty list and
                // y_2.m also returns true for the list state; a null or empty list short-circuits
                // to false before y_2.m is called.
                return Boolean.valueOf(list != null && !list.isEmpty() && y_2.m((LazyListState) this.composable));
            case 1:
                ((RewardsBaseViewModel) this.composable).sendEvent(new ClickBookmark(!((Boolean) ((MutableState) this.state).getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                RedeemResultBase.Request.RedeemResultEmpty request = RedeemResultBase.Request.RedeemResultEmpty.INSTANCE;
                // The composable must actually be a RewardScanViewModel, or this cast throws
                // ClassCastException.
                RewardScanViewModel rewardScanViewModel = (RewardScanViewModel) ((RedeemResultBase) this.composable);
                Intrinsics.checkNotNullParameter(request, "request");
                Df.g_2.c(ImageSupport.extractScope(rewardScanViewModel.scopeHolder), rewardScanViewModel.getMainRepository(), null, new MyRewardScanQRCodeNavigateAction(rewardScanViewModel, request, null), 2);
                p_2 status = ((L4.j_2) this.state).getStatus();
                Intrinsics.checkNotNullParameter(status, "<this>");
                // The Load input is sent for every status except p_2.b_2.a, and it is sent after
                // the navigation action has been handed to Df.g_2.c.
                if (!status.equals(p_2.b_2.a)) {
                    rewardScanViewModel.handleInput(RedeemResultBase.RewardScanMergedInputEvent.Load.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Packs three single-argument handlers into one Function1, picked by index, each treating the
 * captured $keyboard object as a different type. Index 0 reacts to a focus state, index 1 forwards
 * a reward click to a RewardDetailViewModel, and any other index calls s(false) on a J0.m_2, so
 * the index must match what was captured.
 */
package app.ui.base;

import app.advertise.Reward;
import app.reward3.RewardBridgeViewModel;
import app.reward3.RewardDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardLambda implements Function1 {
    public final Object $keyboard;
    public final int index;

    public KeyboardLambda(int i, Object obj) {
        this.index = i;
        this.$keyboard = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                J0.G_2 focusState = (J0.G_2) obj;
                Intrinsics.checkNotNullParameter(focusState, "it");
                if (focusState.e()) {
                    e1.D1_2 keyboardController = (e1.D1_2) this.$keyboard;
                    // The controller may be null; then a focused state does nothing.
                    if (keyboardController != null) {
                        keyboardController.a();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Reward reward = (Reward) obj;
                Intrinsics.checkNotNullParameter(reward, "reward");
                ((RewardBridgeViewModel) (RewardDetailViewModel) this.$keyboard).onAction(new RewardDetailViewModel.Action.ClickRewardDetailEvent(reward.id));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((j0.r0_2) obj, "$this$KeyboardActions");
                ((J0.m_2) this.$keyboard).s(false);
                return Unit.INSTANCE;
        }
    }
}

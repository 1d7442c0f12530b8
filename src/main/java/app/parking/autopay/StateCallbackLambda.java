/*
 * Handles a one-argument callback chosen by kind. It can call s() on a navigation controller,
 * store the lower 32 bits of a size in an int or float state, send ClickQueueAction for a shop,
 * copy e() of its argument into a state, or navigate to a reward's detail. Kind 1 and the default
 * branch read A1.r_2.a the same way and differ only in the state type.
 */
package app.parking.autopay;

import app.advertise.Reward;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.config3.Shop;
import app.mall.MallBaseViewModel;
import app.mall.PribeZaViewModelImpl;
import app.shop.ticket.ClickQueueAction;
import app.shop.ticket.RestaurantViewModel;

public final class StateCallbackLambda implements rf.l_2 {

    public final int kind;
    public final Object target;

    public StateCallbackLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.navigation.n_2 it = (androidx.navigation.n_2) obj;
                sf.l_2.f(it, "$this$navigate");
                ((androidx.navigation.e_2) this.target).s();
                return cf.E_2.a;
            case 1:
                long size = ((A1.r_2) obj).a;
                ((MutableIntState) this.target).setIntValue((int) (size & 0xffffffffL));
                return cf.E_2.a;
            case 2:
                Shop it2 = (Shop) obj;
                sf.l_2.f(it2, "it");
                ClickQueueAction action = new ClickQueueAction(it2);
                ((RestaurantViewModel) this.target).onAction(action);
                return cf.E_2.a;
            case 3:
                J0.G_2 it3 = (J0.G_2) obj;
                sf.l_2.f(it3, "it");
                // The result of e() is stored without a null check, so a null is written as is.
                Boolean isImeVisible = it3.e();
                ((MutableState) this.target).setValue(isImeVisible);
                return cf.E_2.a;

            case 4:
                Reward reward = (Reward) obj;
                PribeZaViewModelImpl vm = (PribeZaViewModelImpl) this.target;
                sf.l_2.f(reward, "reward");
                // Only rewardId leaves this callback. The rest of the Reward is dropped.
                MallBaseViewModel.MallEffect.RewardDetail effect = new MallBaseViewModel.MallEffect.RewardDetail(reward.rewardId);
                vm.navigate(effect);
                return cf.E_2.a;
            default:
                long sizeVal = ((A1.r_2) obj).a;
                ((MutableFloatState) this.target).setFloatValue((int) (sizeVal & 0xffffffffL));
                return cf.E_2.a;
        }
    }
}

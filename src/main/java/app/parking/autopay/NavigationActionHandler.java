/*
 * Holds a kind and one target object; on b() it casts the target to the type that kind expects and
 * sends it one fixed call or event. Kind 1 instead wraps the target in a new ParamsHolder and
 * returns it, and every other kind returns cf.E_2.a. Each kind must be paired with a target of the
 * matching type, since a mismatch only fails as a ClassCastException when b() runs.
 */
package app.parking.autopay;

import app.callbacks.ParamsHolder;
import app.passwordforgot.PasswordForgotSmsSentViewModel;
import app.passwordforgot.PasswordForgotViaSmsViewModel;
import app.queue.detail.QueueDetailViewModel;
import app.queue.detail.QueueStore;
import app.reward.detail.RewardEventDetailViewModel;
import app.reward.detail.RewardEventDetailViewModelImpl;
import app.shop.ticket.ClickToRestaurantNavigation;
import app.shop.ticket.RestaurantViewModel;

public final class NavigationActionHandler implements rf.a_2 {
    public final int kind;
    public final Object target;

    public NavigationActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                ((androidx.navigation.e_2) this.target).s();
                return cf.E_2.a;
            case 1:
                // A new ParamsHolder is built on every call rather than reused.
                return new ParamsHolder(0, (Integer) this.target);
            case 2:
                ((rf.a_2) this.target).b();
                return cf.E_2.a;
            case 3:
                ((QueueDetailViewModel) (QueueStore) this.target).handleInput(QueueStore.QueueEvent.ResumeEvent.INSTANCE);
                return cf.E_2.a;
            case 4:
                ((RestaurantViewModel) this.target).handleEvent(new ClickToRestaurantNavigation(RestaurantViewModel.RestaurantEvent.AllMallEvent.INSTANCE));
                return cf.E_2.a;
            case 5:
                ((RewardEventDetailViewModelImpl) (RewardEventDetailViewModel) this.target).onInput(RewardEventDetailViewModel.Input.DismissLoginError.INSTANCE);
                return cf.E_2.a;
            // Every kind outside 0 to 5, including negative ones, lands here and needs a
            // PasswordForgotSmsSentViewModel target.
            default:
                ((PasswordForgotSmsSentViewModel) (PasswordForgotViaSmsViewModel) this.target).navigate(PasswordForgotViaSmsViewModel.PasswordForgotViaSmsEvent.PasswordForgotViaSmsEventNone.INSTANCE);
                return cf.E_2.a;
        }
    }
}

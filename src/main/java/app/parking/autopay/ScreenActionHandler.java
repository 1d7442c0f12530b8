/*
 * Keeps a kind and a target and, on b(), runs the branch that kind picks: sending a fixed input or
 * event to a view model, reading a state or list position, building a UserMobileDataStore,
 * launching a FullPageErrorContinuation, or navigating. Branches that only act return cf.E_2.a;
 * the others return the value they compute. The type each kind needs for its target is checked
 * only by the cast when b() runs.
 */
package app.parking.autopay;

import androidx.compose.runtime.u1_2;
import app.campaign2.MainEvent;
import app.campaign2.MainViewModel;
import app.iam.IamScopeComponent;
import midalor.AutoPayViewModel;
import midalor.ParkingAutoPaymentViewModelImpl;
import app.passwordforgot.PasswordForgotEmailRequestSentViewModelImpl;
import app.passwordforgot.PasswordForgotViewModel;
import app.reward3.BaseRewardViewModel;
import app.reward3.RewardLandingViewModelImpl;
import app.share.usermobiledata.UserMobileDataStore;
import app.ui.error.FullPageErrorContinuation;
import app.ui.error.FullPageErrorFragment;

public final class ScreenActionHandler implements rf.a_2 {
    public final int kind;
    public final Object target;

    public ScreenActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                ((ParkingAutoPaymentViewModelImpl) (AutoPayViewModel) this.target).handleInput(AutoPayViewModel.Action.ButtonClick.INSTANCE);
                return cf.E_2.a;
            case 1:
                Boolean bool = (Boolean) ((u1_2) this.target).getValue();
                // getClass() makes a null state value throw NullPointerException here instead of
                // returning null.
                bool.getClass();
                return bool;
            case 2:
                final IamScopeComponent iamScopeComponent = (IamScopeComponent) this.target;
                // Each call runs createScope again and wraps it in a new ScopeComponentProvider
                // before reading the value, so repeated calls do not reuse an earlier scope.
                return (UserMobileDataStore) C3.g_2.k(cf.k_2.SYNCHRONIZED, new IamScopeComponent.ScopeComponentProvider(iamScopeComponent.createScope())).getValue();
            case 3:
                d0.E_2 lazyListState = (d0.E_2) this.target;
                // True only when h() is non-negative and i() is positive: h()=0 with i()=1 gives
                // true, while i()=0 gives false whatever h() is.
                return (lazyListState.h() >= 0 && lazyListState.i() > 0);
            case 4:
                ((RewardLandingViewModelImpl) (BaseRewardViewModel) this.target).handleInput(BaseRewardViewModel.Action.ClickMoreRewards.INSTANCE);
                return cf.E_2.a;
            case 5:
                ((rf.a_2) this.target).b();
                return cf.E_2.a;
            case 6:
                final FullPageErrorFragment fullPageErrorFragment = (FullPageErrorFragment) this.target;
                // The continuation gets the fragment and a null second argument, and is passed to
                // Df.g_2.c together with the value Cf.c_2.e derives from that fragment.
                Df.g_2.c(Cf.c_2.e(fullPageErrorFragment), null, null, new FullPageErrorContinuation(fullPageErrorFragment, null), 3);
                return cf.E_2.a;
            case 7:
                ((PasswordForgotEmailRequestSentViewModelImpl) (PasswordForgotViewModel) this.target).submitRequest(PasswordForgotViewModel.PasswordForgotAction.Submit.INSTANCE);
                return cf.E_2.a;
            case 8:
                ((J0.m_2) this.target).s(false);
                return cf.E_2.a;
            case 9:
                ((MainViewModel) this.target).handleEvent(MainEvent.INSTANCE);
                return cf.E_2.a;
            case 10:
                androidx.navigation.e_2.t((androidx.navigation.e_2) this.target, "SettingScreen", false);
                return cf.E_2.a;
            // Kinds above 10 and negative kinds return whatever j() gives on an f0.b_2 target.
            default:
                return ((f0.b_2) this.target).j();
        }
    }
}

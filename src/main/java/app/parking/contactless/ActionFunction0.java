/*
 * Packs nine no-argument actions into one class: the constructor stores a variant number and one
 * captured object, and b() switches on that number. Each case casts the captured object to the
 * type it needs, then forwards an event to a view model, dismisses a fragment, or reads a value.
 * The captured object's runtime type must match the variant, or the cast throws
 * ClassCastException. Event cases return cf.E_2.a, and reading cases return what they read.
 */
package app.parking.contactless;

import androidx.compose.runtime.u1_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.fenlatro.FenlaTroViewModel;
import app.fenlatro.PromotionViewModel;
import app.campaign.viewmodel.FilterAction;
import app.campaign.viewmodel.FilterStateBase;
import app.campaign2.RewardsAction;
import app.campaign2.RewardsViewModel;
import app.dialogs.VipTutorialFragment;
import app.navigation.LazyServiceHolder;
import app.payment.model.PaymentMode;
import app.payment3.SwitchMethod;
import app.payment3.VerifyPaymentViewModelBase;
import app.reward3.BaseRewardViewModel;
import app.reward3.RewardLandingViewModelImpl;
import app.tutorial.MemberTierTutorialViewModel;
import app.tutorial.TutorialViewModel;
import app.ui.error.LogoutFragment;
import app.util3.JarScanTask;

public final class ActionFunction0 implements rf.a_2 {

    /* Selects which of the captured actions runs. */
    public final int variant;

    /**
     * Typed as Object so that one class serves every case; its real type is fixed by the variant
     * chosen at construction.
     */
    public final Object captured;

    public ActionFunction0(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                // Only this case and the default return something other than cf.E_2.a.
                return ((u1_2) this.captured).getValue();
            case 1:
                PaymentMode mode = PaymentMode.PaymentPin;
                ((VerifyPaymentViewModelBase) this.captured).onEvent(new SwitchMethod());
                return cf.E_2.a;
            case 2:
                ((RewardLandingViewModelImpl) ((BaseRewardViewModel) this.captured)).handleInput(BaseRewardViewModel.Input.ClickRefresh.INSTANCE);
                return cf.E_2.a;
            case 3:
                VipTutorialFragment vipTutorialFragment = (VipTutorialFragment) this.captured;
                FragmentActivity key = vipTutorialFragment.getActivity();
                // With no host activity there is no fragment manager, so neither the dismiss nor
                // the ClickViewMore(0) event happens.
                if (key != null) {
                    FragmentManager manager = key.getSupportFragmentManager();
                    vipTutorialFragment.dismissIfPending(manager);
                    ((MemberTierTutorialViewModel) ((TutorialViewModel) ((cf.j_2) LazyServiceHolder.lazyService).getValue())).handleEvent(new TutorialViewModel.TutorialEvent.ClickViewMore(0));
                }
                return cf.E_2.a;
            case 4:
                LogoutFragment logoutFragment = (LogoutFragment) this.captured;
                FragmentActivity key2 = logoutFragment.getActivity();
                // The dismiss and the task both need the activity; a null logoutViewModel skips
                // only the task, after the dismiss has run.
                if (key2 != null) {
                    FragmentManager manager2 = key2.getSupportFragmentManager();
                    logoutFragment.dismissIfPending(manager2);
                    JarScanTask jarScanTask = logoutFragment.logoutViewModel;
                    if (jarScanTask != null) {
                        jarScanTask.run();
                    }
                }
                return cf.E_2.a;
            case 5:
                ((FenlaTroViewModel) ((PromotionViewModel) this.captured)).onInput(PromotionViewModel.Intent.ClickSave.INSTANCE);
                return cf.E_2.a;
            case 6:
                ((RewardsViewModel) this.captured).onEvent(RewardsAction.INSTANCE);
                return cf.E_2.a;
            case 7:
                ((FilterStateBase) this.captured).onEvent(FilterAction.INSTANCE);
                return cf.E_2.a;
            default:
                // Any variant outside 0 to 7 lands here. The result is true only when h() is at
                // least 0 and i() is above 0. For example, h() = 0 with i() = 3 gives true, while
                // h() = -1 gives false without calling i().
                d0.E_2 listState = (d0.E_2) this.captured;
                return Boolean.valueOf(listState.h() >= 0 && listState.i() > 0);
        }
    }
}

/*
 * Groups ten small actions behind a single Function0. The kind number given at construction
 * chooses the action, and each action casts the stored target to the type it needs. Kinds 0 and 1
 * and the default branch return values: a data store and two Booleans. Kinds 2 to 8 act on the
 * target and return Unit.INSTANCE. Any kind above 8 or below 0 reaches the default branch, and a
 * target of the wrong type throws ClassCastException.
 */
package app.iam;

import D.o_2;

import app.fenlatro.SettingDeleteAccountConfirmationViewModelImpl;
import app.fenlatro.SettingsViewModel;
import app.dialogs.VersionUpdateFragment;
import app.ui.error.DeepLinkDialogFragment;
import app.home4.OpenAllRewardsAction;
import app.logic.UserLogic;
import app.mall.directory.ShopDirectoryViewModel;
import app.pribeza.PribeZaAction;
import app.navigation.AppLifecycleHelper;
import app.passwordforgot.HandleInputCoroutine;
import app.passwordforgot.PasswordForgotEmailRequestSentViewModelImpl;
import app.passwordforgot.PasswordForgotViewModel;
import app.payment3.RewardRedeemViewModel;
import app.payment3.SelectCardWeChatViewModelImpl;

import com.dalnenia.shkmalls.HomeActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import otp.datastore.OTPRemainTimeDataStore;

public final class InputRunner implements Function0 {
    // Selects which action invoke() performs on the target.
    public final int kind;
    /**
     * Object the chosen action runs on; its required type depends on kind.
     */
    public final Object target;

    public InputRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                IamScopeComponent iamScopeComponent = (IamScopeComponent) this.target;
                Rg.a_2 scope = iamScopeComponent.createScope();
                // A new Lazy is built and read immediately, so MobileDataProvider runs once per
                // invoke.
                return (OTPRemainTimeDataStore) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new IamScopeComponent.MobileDataProvider(scope)).getValue();
            case 1:
                // Reads the UserLogic held lazily by the directory view model and returns its
                // login state boxed as a Boolean.
                return Boolean.valueOf(((UserLogic) ((Lazy) ((ShopDirectoryViewModel) this.target).getViewModel().userLogicLazy).getValue()).isLoggedIn());
            case 2:
                ((SelectCardWeChatViewModelImpl) ((RewardRedeemViewModel) this.target)).onWeChatPaySelected(RewardRedeemViewModel.RewardRedeemEvent.Close.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((OpenAllRewardsAction) this.target).open();
                return Unit.INSTANCE;
            case 4:
                AppLifecycleHelper appLifecycleHelper = ((HomeActivity) this.target).getAppLifecycleHelper();
                Boolean flag = Boolean.TRUE;
                Gf.t0_2 statusFlow = appLifecycleHelper.statusFlow;
                statusFlow.j(null, flag);
                return Unit.INSTANCE;
            case 5:
                PribeZaAction pribeZaAction = ((VersionUpdateFragment) this.target).updatePresenter;
                // A null updatePresenter makes this branch a no-op rather than an error.
                if (pribeZaAction != null) {
                    pribeZaAction.dismiss();
                }
                return Unit.INSTANCE;
            case 6:
                ((DeepLinkDialogFragment) this.target).dismissSafely();
                return Unit.INSTANCE;
            case 7:
                ((SettingDeleteAccountConfirmationViewModelImpl) ((SettingsViewModel) this.target)).handleInput(SettingsViewModel.Intent2.ClickBack.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                PasswordForgotViewModel.PasswordForgotEvent input = PasswordForgotViewModel.PasswordForgotEvent.PasswordForgotEventNone.INSTANCE;
                PasswordForgotEmailRequestSentViewModelImpl viewModelImpl = (PasswordForgotEmailRequestSentViewModelImpl) this.target;
                // Runs the PasswordForgotEventNone input through a new HandleInputCoroutine,
                // passed to Df.g_2.c with the view model's context.
                Df.g_2.c(o_2.k(viewModelImpl.scopeHolder), viewModelImpl.getContext(), null, new HandleInputCoroutine(viewModelImpl, input, null), 2);
                return Unit.INSTANCE;
            default:
                d0.E_2 listState = (d0.E_2) this.target;
                // True only when h() is at least 0 and i() is positive. For example, h()=0 and
                // i()=3 give true, while h()=-1 gives false without calling i(), because &&
                // short-circuits.
                return Boolean.valueOf(listState.h() >= 0 && listState.i() > 0);
        }
    }
}

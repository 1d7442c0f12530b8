/*
 * Dispatches one of nine fixed actions, chosen by the kind given at construction, and casts the
 * target to the type that kind needs. Kind 0 finds or creates the "PasswordForgotScopeComponent"
 * scope, and PasswordForgotScopeComponent.scope uses it that way. Kinds 1, 2, 4, 6 and 7 send a
 * fixed action or input to a view model or store and return E_2.a. Kind 3 returns what A1.y_2.m
 * gives, and kind 5 acts through the fragment's dialog helper. Any other kind builds a value from
 * a landing view model's user info.
 */
package app.iam;

import app.dialogs.VersionUpdateFragment;

import app.parking.redeemspending.ConfirmRedeemParkingBySpendingViewModelImpl;

import app.parking.redeemspending.RedeemViewModel;

import app.payment3.RewardRedeemViewModel;

import app.payment3.SelectCardWeChatViewModelImpl;

import app.reward3.RewardDetailState;

import app.reward3.RewardDetailViewModelImpl;

import app.reward3.RewardLandingViewModelImpl;

import app.tenant.NavigationViewModel;

import cf.E_2;

import home.viewmodel.jobs.MallStore;

import sf.A_2;

public final class PasswordForgotAction implements rf.a_2 {
    /**
     * Fixed at construction; kinds outside 0 to 7, negatives included, take the default branch.
     */
    public final int kind;
    public final Object target;

    public PasswordForgotAction(int t, Object o) {
        this.kind = t;
        this.target = o;
    }

    @Override
    public final Object b() {
        // Read once so every branch casts the same reference; a target of the wrong type for its
        // kind throws ClassCastException.
        Object obj = this.target;
        switch (kind) {
            case 0:
                {
                    Eg.a_2 koin = Fg.a_2.a_3.a();
                    Og.c_2 stringQualifier = new Og.c_2(A_2.a(PasswordForgotScopeComponent.class));
                    Rg.a_2 existing = koin.c.b("PasswordForgotScopeComponent");
                    // A new scope is created only when the lookup returns null. It gets the same
                    // id and a qualifier built from PasswordForgotScopeComponent.
                    if (existing == null) {
                        return koin.b("PasswordForgotScopeComponent", stringQualifier, null, null);
                    }
                    else {
                        return existing;
                    }
                }
            case 1:
                {
                    RedeemViewModel.RedeemEffect.RedeemEffectClose close = RedeemViewModel.RedeemEffect.RedeemEffectClose.INSTANCE;
                    ((ConfirmRedeemParkingBySpendingViewModelImpl) (RedeemViewModel) obj).navigate(close);
                    return E_2.a;
                }
            case 2:
                {
                    RewardRedeemViewModel.RewardRedeemAction.Refresh refresh = RewardRedeemViewModel.RewardRedeemAction.Refresh.INSTANCE;
                    ((SelectCardWeChatViewModelImpl) (RewardRedeemViewModel) obj).submitInput(refresh);
                    return E_2.a;
                }
            case 3:
                return A1.y_2.m((d0.E_2) obj);
            case 4:
                {
                    RewardDetailState.Action.ShowError showError = RewardDetailState.Action.ShowError.INSTANCE;
                    ((RewardDetailViewModelImpl) (RewardDetailState) obj).sendInput(showError);
                    return E_2.a;
                }
            case 5:
                {
                    DialogHelper dialogHelper = ((VersionUpdateFragment) obj).dialogHelper;
                    // VersionUpdateFragment.dialogHelper may be null. In that case nothing runs,
                    // and E_2.a is still returned.
                    if (dialogHelper != null) {
                        dialogHelper.b();
                    }
                    return E_2.a;
                }
            case 6:
                {
                    MallStore.Action.ClickToNavigationAction action = new MallStore.Action.ClickToNavigationAction(MallStore.Navigation.MyProfileNavigation.INSTANCE);
                    ((MallStore) obj).onAction(action);
                    return E_2.a;
                }
            case 7:
                {
                    NavigationViewModel.Destination.MyProfile destination = NavigationViewModel.Destination.MyProfile.INSTANCE;
                    ((NavigationViewModel) obj).navigate(destination);
                    return E_2.a;
                }
            default:
                {
                    // The user info, after passing through D.o_2.k, becomes the only element of
                    // the array handed to df.m_2.F.
                    Object[] elements = {D.o_2.k(((RewardLandingViewModelImpl) obj).userInfo)};
                    return new Ng.a_2(2, df.m_2.F(elements));
                }
        }
    }
}

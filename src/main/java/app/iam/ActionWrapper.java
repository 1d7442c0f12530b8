/*
 * Runs one of nine fixed actions, picked by the kind given at construction, against a target that
 * b() casts to the type that kind expects. Kind 0 builds a RedirectLoginDataStore from an
 * IamScopeComponent's scope; IamScopeComponent.redirectStoreLazy creates it with new
 * ActionWrapper(0, this). Kinds 1 to 7 send a fixed input to a view model, dismiss a dialog or
 * fragment, or start a redirect, and each returns E_2.a. Any other kind, negative ones included,
 * reaches the default branch.
 */
package app.iam;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.controls.DialogController;

import app.di2.ErrorHomeRedirect;

import app.dialogs.VersionUpdateFragment;

import app.mall.directory.ShopDirectoryViewModel;

import app.mall.directory.ShopViewModel;

import app.reward.detail.RewardEventDetailViewModel;

import app.reward.detail.RewardEventDetailViewModelImpl;

import app.reward3.RewardDetailState;

import app.reward3.RewardDetailViewModelImpl;

import app.ui.error.DeepLinkDialogFragment;

import cf.E_2;

import com.dalnenia.shkmalls.HomeActivity;

public final class ActionWrapper implements rf.a_2 {
    /**
     * Chooses the switch branch in b() and never changes after construction.
     */
    public final int kind;
    /**
     * Must be of the type its kind casts to, or b() throws ClassCastException.
     */
    public final Object target;

    public ActionWrapper(int t, Object o) {
        this.kind = t;
        this.target = o;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                {
                    // The scope is resolved first because RedirectStoreProvider needs it to look
                    // the store up.
                    Rg.a_2 scope = ((IamScopeComponent) this.target).a();
                    // Each call to b() builds a new RedirectStoreProvider around that scope and
                    // passes it, with cf.k_2.SYNCHRONIZED, to C3.g_2.k. It then reads getValue()
                    // straight away and casts the result.
                    return (RedirectLoginDataStore) C3.g_2.k(cf.k_2.SYNCHRONIZED, new RedirectStoreProvider(scope)).getValue();
                }
            case 1:
                {
                    ShopViewModel.Action.Back action = ShopViewModel.Action.Back.INSTANCE;
                    ((ShopDirectoryViewModel) this.target).onAction(action);
                    return E_2.a;
                }
            case 2:
                {
                    RewardEventDetailViewModel.Input.Dismiss input = RewardEventDetailViewModel.Input.Dismiss.INSTANCE;
                    ((RewardEventDetailViewModelImpl) (RewardEventDetailViewModel) this.target).onInput(input);
                    return E_2.a;
                }
            case 3:
                {
                    HomeActivity context = (HomeActivity) this.target;
                    Df.g_2.c(Cf.c_2.e(context), null, null, new ErrorHomeRedirect(context, null), 3);
                    return E_2.a;
                }
            case 4:
                {
                    RewardDetailState.Action.ShowError showError = RewardDetailState.Action.ShowError.INSTANCE;
                    ((RewardDetailViewModelImpl) (RewardDetailState) this.target).sendInput(showError);
                    return E_2.a;
                }
            case 5:
                {
                    VersionUpdateFragment versionUpdateFragment = (VersionUpdateFragment) this.target;
                    FragmentActivity activity = versionUpdateFragment.getActivity();
                    // getActivity() is null once the fragment is detached. In that case nothing is
                    // dismissed, and E_2.a is still returned.
                    if (activity != null) {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        sf.l_2.e(supportFragmentManager, "getSupportFragmentManager(...)");
                        versionUpdateFragment.dismissIfPending(supportFragmentManager);
                    }
                    return E_2.a;
                }
            case 6:
                ((DeepLinkDialogFragment) this.target).dismissSafely();
                return E_2.a;
            case 7:
                ((DialogController) this.target).dismiss(false);
                return E_2.a;
            default:
                {
                    ((androidx.navigation.e_2) this.target).s();
                    return E_2.a;
                }
        }
    }
}

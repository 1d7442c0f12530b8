/*
 * Packs ten different zero-argument actions into one Function0. The constructor stores a kind
 * number and a target object, and invoke casts the target to the type that kind expects and then
 * performs one action on it. Kinds 0 to 8 each have their own case, and every other value,
 * negatives included, falls to the default branch. Kind 0 returns a store; every other branch runs
 * for its side effect and returns Unit.INSTANCE. Kind and target must be paired correctly, because
 * a mismatched target fails with ClassCastException inside invoke.
 */
package app.iam;

import D.o_2;

import N2.y_2;

import android.content.Intent;
import android.net.Uri;

import app.account.RequestIdDataStore;
import app.controls.DialogController;
import app.dialogs.AdvertisementPopupFragment;
import app.navigation.WindowUtilsKt;
import app.reward.coupon.EventDetailEffect;
import app.reward.coupon.HandleRequestCoroutine;
import app.reward.coupon.MyEventDetailViewModelImpl;
import app.reward3.BaseRewardViewModel;
import app.reward3.RewardLandingViewModelImpl;

import com.dalnenia.shkmalls.HomeActivity;
import com.dalnenia.shkmalls.fragment.main.HostFragment;
import com.dalnenia.shkmalls.fragment.main.HostValueAwaiter;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import parking.redeempoint.NavigateCoroutine;
import parking.redeempoint.PrivoRoByPointViewModelImpl;

public final class ActionRunner implements Function0 {
    // Selects which action invoke() performs on the target.
    public final int kind;
    /**
     * Receiver for the selected action; its runtime type must match what the chosen kind casts it
     * to.
     */
    public final Object target;

    public ActionRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                IamScopeComponent iamScopeComponent = (IamScopeComponent) this.target;
                // A new Lazy is built and read on each invoke, so ConfigProvider runs on every
                // call and nothing is cached between calls.
                Rg.a_2 scope = iamScopeComponent.createScope();
                return (RequestIdDataStore) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new IamScopeComponent.ConfigProvider(scope)).getValue();
            case 1:
                PrivoRoByPointViewModelImpl viewModelImpl = (PrivoRoByPointViewModelImpl) this.target;
                // Hands a new NavigateCoroutine bound to the view model, together with the view
                // model's context, to Df.g_2.c.
                Df.g_2.c(o_2.k(viewModelImpl.scopeHolder), viewModelImpl.getContext(), null, new NavigateCoroutine(viewModelImpl, null), 2);
                return Unit.INSTANCE;
            case 2:
                HomeActivity homeActivity = (HomeActivity) this.target;
                // When the system reports that a rationale should be shown, the background
                // location permission is handed to permissionLauncher. Otherwise the user is sent
                // to this app's details screen in system settings.
                if (homeActivity.shouldShowRequestPermissionRationale("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                    homeActivity.permissionLauncher.a(new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"});
                } else {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // Uri.fromParts builds a package: URI naming this app, which the
                    // details-settings intent needs to open the page for the right app.
                    intent.setData(Uri.fromParts("package", homeActivity.getPackageName(), null));
                    homeActivity.startActivity(intent);
                }
                return Unit.INSTANCE;
            case 3:
                RewardLandingViewModelImpl rewardLandingViewModelImpl = (RewardLandingViewModelImpl) this.target;
                rewardLandingViewModelImpl.handleInput(BaseRewardViewModel.RewardAction.ClickMoreRewards.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                AdvertisementPopupFragment advertisementPopupFragment = (AdvertisementPopupFragment) this.target;
                androidx.fragment.app.l_2 hostFragment = advertisementPopupFragment.k();
                // When k() returns null the branch does nothing.
                if (hostFragment != null) {
                    androidx.fragment.app.C_2 fragmentManager = hostFragment.l();
                    advertisementPopupFragment.dismissIfPending(fragmentManager);
                }
                return Unit.INSTANCE;
            case 5:
                HostFragment hostFragment2 = (HostFragment) this.target;
                Df.g_2.c(Cf.c_2.e(hostFragment2), null, null, new HostValueAwaiter(hostFragment2, null), 3);
                return Unit.INSTANCE;
            case 6:
                ((DialogController) this.target).setVisible(false);
                return Unit.INSTANCE;
            case 7:
                WindowUtilsKt.popIfResumed((y_2) this.target);
                return Unit.INSTANCE;
            case 8:
                ((androidx.navigation.e_2) this.target).s();
                return Unit.INSTANCE;
            default:
                // Sends the Back request to the view model through a new HandleRequestCoroutine
                // passed to Df.g_2.c with the view model's context.
                EventDetailEffect.Request request = EventDetailEffect.Request.Back.INSTANCE;
                MyEventDetailViewModelImpl myEventDetailViewModelImpl = (MyEventDetailViewModelImpl) this.target;
                Df.g_2.c(o_2.k(myEventDetailViewModelImpl.scopeHolder), myEventDetailViewModelImpl.getContext(), null, new HandleRequestCoroutine(myEventDetailViewModelImpl, request, null), 2);
                return Unit.INSTANCE;
        }
    }
}

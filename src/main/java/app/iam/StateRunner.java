/*
 * Dispatches twelve actions, kinds 0 to 10 plus a default, from one Function0, casting the stored
 * target to whatever the chosen case needs. Several branches return values instead of Unit: an OTP
 * data store, a scope object, the result of L_2.c, two Boolean state values and a
 * CampaignDataStore. The rest act on the target, for example by dismissing a dialog, finishing an
 * activity or forwarding an input to a view model, and return Unit.INSTANCE. A target of the wrong
 * type for its kind throws ClassCastException.
 */
package app.iam;

import N2.y_2;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;
import androidx.lifecycle.L_2;
import androidx.lifecycle.X_2;

import app.account.OtpOperationTypeDataStore;
import app.campaign3.CampaignDataStore;
import app.campaign3.CampaignRewardViewModel;
import app.fenlatro.SettingDeleteAccountConfirmationViewModelImpl;
import app.fenlatro.SettingsViewModel;
import app.ui.error.DeepLinkDialogFragment;
import app.navigation.WindowUtilsKt;
import app.payment.ScopedComponent;
import app.reward3.RewardDetailState;
import app.reward3.RewardDetailViewModelImpl;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.navigation2.K1_2;

public final class StateRunner implements Function0 {
    // Selects which action invoke() performs on the target.
    public final int kind;
    /**
     * Receiver for the chosen action; its type must match the cast in the selected case.
     */
    public final Object target;

    public StateRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                IamScopeComponent iamScopeComponent = (IamScopeComponent) this.target;
                Rg.a_2 scope = iamScopeComponent.createScope();
                // The Lazy is built and read at once, so RepositoryProvider runs on every invoke.
                return (OtpOperationTypeDataStore) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new IamScopeComponent.RepositoryProvider(scope)).getValue();
            case 1:
                // Scope id is the class name plus the class hash; reuses an existing scope if present.
                Eg.a_2 koin = Fg.a_2.a_3.a();
                String scopeId = Sg.a_2.a(Reflection.getOrCreateKotlinClass(ScopedComponent.class)) + "@" + Reflection.getOrCreateKotlinClass(ScopedComponent.class).hashCode();
                Og.c_2 typeQualifier = new Og.c_2(Reflection.getOrCreateKotlinClass(ScopedComponent.class));
                Rg.a_2 existing = koin.c.b(scopeId);
                return existing == null ? koin.b(scopeId, typeQualifier, null, null) : existing;
            case 2:
                ((RewardDetailViewModelImpl) ((RewardDetailState) this.target)).sendInput(RewardDetailState.RewardDetailAction.ClickHistory.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((DeepLinkDialogFragment) this.target).dismissSafely();
                return Unit.INSTANCE;
            case 4:
                return L_2.c((X_2) this.target);
            case 5:
                ((SettingDeleteAccountConfirmationViewModelImpl) ((SettingsViewModel) this.target)).handleInput(SettingsViewModel.Intent2.ClickSubmit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((androidx.navigation.e_2) this.target).s();
                return Unit.INSTANCE;
            case 7:
                Activity activity = K1_2.c((Context) this.target);
                // When K1_2.c yields null the branch does nothing; otherwise that activity is
                // finished.
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 8:
                // The state value is cast to Boolean and returned as is, so a null value comes
                // back as null.
                return (Boolean) ((p0_2) this.target).getValue();
            case 9:
                WindowUtilsKt.popIfResumed((y_2) this.target);
                return Unit.INSTANCE;
            case 10:
                CampaignRewardViewModel campaignRewardViewModel = (CampaignRewardViewModel) this.target;
                Rg.a_2 campaignScope = campaignRewardViewModel.createScope();
                // Builds a scope from the view model, then creates and immediately reads a Lazy
                // over KoinServiceProvider, so the provider runs on every invoke.
                return (CampaignDataStore) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CampaignRewardViewModel.KoinServiceProvider(campaignScope)).getValue();
            default:
                // Reached for kind 11 and any other unlisted kind; returns the state value cast to
                // Boolean.
                return (Boolean) ((u1_2) this.target).getValue();
        }
    }
}

/*
 * Bundles ten zero-argument actions behind one Function0: kind picks the branch, and target is
 * cast to the type that branch needs. Kind 0 returns a data store and kind 8 returns a scope
 * object; the other branches act on the target and return Unit.INSTANCE. Kinds above 8 or below 0
 * run the default branch, and a target of the wrong type throws ClassCastException when invoked.
 */
package app.iam;

import N2.y_2;

import app.account.RegistrationFormSelectedInputDataStore;
import app.bookmark.MyBookmarkViewModelImpl;
import app.bookmark.RewardsViewModel;
import app.campaign3.CampaignRewardViewModel;
import app.cards.model.CardManagementViewModel;
import app.cards.model.WalletCardListViewModelImpl;
import app.controls.DialogController;
import app.fenlatro.SettingDeleteAccountConfirmationViewModelImpl;
import app.fenlatro.SettingsViewModel;
import app.ui.error.DeepLinkDialogFragment;
import app.reward3.RewardDetailState;
import app.reward3.RewardDetailViewModelImpl;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ComponentRunner implements Function0 {
    // Selects which action invoke() performs on the target.
    public final int kind;
    /**
     * Receiver for the chosen action; it must be of the type the matching case casts to.
     */
    public final Object target;

    public ComponentRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                IamScopeComponent iamScopeComponent = (IamScopeComponent) this.target;
                Rg.a_2 scope = iamScopeComponent.createScope();
                // The Lazy is created and read in one step, so SessionStoreProvider runs on every
                // invoke rather than once.
                return (RegistrationFormSelectedInputDataStore) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new IamScopeComponent.SessionStoreProvider(scope)).getValue();
            case 1:
                ((androidx.navigation.e_2) this.target).s();
                return Unit.INSTANCE;
            case 2:
                // The double cast requires the target to be RewardDetailViewModelImpl
                // specifically; any other RewardDetailState implementation fails the cast.
                RewardDetailViewModelImpl rewardDetailViewModelImpl = (RewardDetailViewModelImpl) ((RewardDetailState) this.target);
                rewardDetailViewModelImpl.sendInput(RewardDetailState.RewardDetailAction.ShowLoading.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((DeepLinkDialogFragment) this.target).dismissSafely();
                return Unit.INSTANCE;
            case 4:
                ((SettingDeleteAccountConfirmationViewModelImpl) ((SettingsViewModel) this.target)).handleInput(SettingsViewModel.Intent2.ClickBack.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((DialogController) this.target).setVisible(false);
                return Unit.INSTANCE;
            case 6:
                ((MyBookmarkViewModelImpl) ((RewardsViewModel) this.target)).handleRequest(RewardsViewModel.RewardsDetail.PlaceholderDetail.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ((y_2) this.target).s();
                return Unit.INSTANCE;
            case 8:
                // Reuses the campaign scope if it already exists, otherwise creates it.
                Eg.a_2 koin = Fg.a_2.a_3.a();
                // The qualifier is built from CampaignRewardViewModel, while the scope id is the
                // fixed string "CampaignScopeComponent", so every call uses the same id.
                Og.c_2 typeQualifier = new Og.c_2(Reflection.getOrCreateKotlinClass(CampaignRewardViewModel.class));
                Rg.a_2 existing = koin.c.b("CampaignScopeComponent");
                return existing == null ? koin.b("CampaignScopeComponent", typeQualifier, null, null) : existing;
            default:
                ((WalletCardListViewModelImpl) ((CardManagementViewModel) this.target)).onAction(CardManagementViewModel.CardState.Loaded.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}

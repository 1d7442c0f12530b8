/*
 * Renders a tab body as a three-argument callback that takes a ContentPadding, a Composer and an
 * int of flags. Each call reads the current value in tabState and branches on the ordinal of its
 * getState(). Ordinal 0 draws nothing. Ordinal 1 draws the rewards screen with three callbacks
 * built from the captured CampaignTier, RewardViewModel, activity, navigator and launcher.
 * Ordinals 2 and 3 resolve a MallListViewModel against owner and draw the mall list.
 */
package app.home4;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import activityresult.ActivityResultLauncher;

import app.campaign.state.CampaignState;
import app.campaign.ui.MallListScreenKt;
import app.campaign.ui.RewardsScreenKt;
import app.campaign.ui.RewardsStateHolder;
import app.campaign2.MallListViewModel;
import app.campaign2.RewardViewModel;
import app.campaign3.CampaignTier;
import app.layout.box.ContentPadding;

import com.dalnenia.shkmalls.HomeActivity;

import core.Unit;

import errors.WhenErrors;

import extras.CreationExtras;

import functions.Function1;
import functions.Function3;

import jvminternal.Intrinsics;
import jvminternal.ObjectRef;
import jvminternal.Reflection;

import lambdas.TierRewardLambda;

import restaurant.LocationEffectHandler;

import scopes.ComposeScopes;

import viewmodels.ViewModelExtras;
import viewmodels.ViewModelResolver;

public final class HomeContent implements Function3 {
    /**
     * This is read through element on every invoke, so whichever RewardsStateHolder the ObjectRef
     * holds at call time decides the branch, not the one it held at construction.
     */
    public final ObjectRef<RewardsStateHolder> tabState;
    public final CampaignTier paymentRepository;
    public final RewardViewModel cardRepository;
    public final HomeActivity activity;
    public final CampaignState navigator;
    public final ActivityResultLauncher<Intent, ActivityResult> launcher;
    /**
     * Used only on the mall-list branch: it builds the RealTimeEventLogic that yields the creation
     * extras, and it is also the owner passed to ViewModelResolver.
     */
    public final androidx.lifecycle.W_2 owner;

    public HomeContent(ObjectRef<RewardsStateHolder> objectRef, CampaignTier campaignTier,
                       RewardViewModel rewardViewModel, HomeActivity homeActivity, CampaignState campaignState,
                       ActivityResultLauncher<Intent, ActivityResult> activityResultLauncher,
                       androidx.lifecycle.W_2 owner) {
        this.tabState = objectRef;
        this.paymentRepository = campaignTier;
        this.cardRepository = rewardViewModel;
        this.activity = homeActivity;
        this.navigator = campaignState;
        this.launcher = activityResultLauncher;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentPadding contentPadding = (ContentPadding) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(contentPadding, "it");
        // The extra bits are added only when (intValue & 6) is 0, and composer.K(contentPadding)
        // then picks 4 or 2. For intValue 0 with K false this gives 2, and 2 & 19 is 2, not 18, so
        // the else branch draws. The call ends after composer.f() only when the masked value is
        // exactly 18 and composer.C() is true.
        if ((((intValue & 6) == 0 ? (composer.K(contentPadding) ? 4 : 2) | intValue : intValue) & 19) == 18 && composer.C()) {
            composer.f();
        } else {
            int ordinal = this.tabState.element.getState().ordinal();
            if (ordinal != 0) {
                androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.g;
                if (ordinal != 1) {
                    if (ordinal != 2 && ordinal != 3) {
                        // Any ordinal above 3 lands here and throws through WhenErrors.noBranch,
                        // so a new state constant needs its own branch in this chain before it can
                        // be shown.
                        throw WhenErrors.noBranch(1231279768, composer);
                    }
                    // Every branch, including the empty ordinal-0 one, pairs each composer.L with
                    // a later composer.z. Here the inner pair wraps the view-model lookup and the
                    // outer pair wraps the whole branch.
                    composer.L(-482503719);
                    final androidx.lifecycle.W_2 owner = this.owner;
                    RealTimeEventLogic realTimeEventLogic = new RealTimeEventLogic(owner);
                    composer.L(-1614864554);
                    CreationExtras extras = ViewModelExtras.createExtras(realTimeEventLogic);
                    // The view model is looked up by its Kotlin class, with owner, the extras
                    // built above and ComposeScopes.currentScope(composer), and nulls fill the
                    // remaining positions. The result is then cast to MallListViewModel without a
                    // check.
                    androidx.lifecycle.ViewModel viewModel = ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(MallListViewModel.class), owner, null, extras, null, ComposeScopes.currentScope(composer), null);
                    composer.z();
                    MallListViewModel mallListViewModel = (MallListViewModel) viewModel;
                    MallListScreenKt.mallListScreen(androidx.compose.foundation.layout.g_2.e(modifier, contentPadding), mallListViewModel, composer, 0);
                    composer.z();
                } else {
                    composer.L(-484865547);
                    androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.layout.g_2.e(modifier, contentPadding);
                    composer.L(-1633490746);
                    CampaignTier campaignTier = this.paymentRepository;
                    boolean changed = composer.n(campaignTier);
                    RewardViewModel rewardViewModel = this.cardRepository;
                    // The non-short-circuit | makes every composer.n call run on each pass, even
                    // after an earlier one has returned true.
                    boolean changedInstance = changed | composer.n(rewardViewModel);
                    Object value = composer.i();
                    Object empty = androidx.compose.runtime.Composer.Companion.a;
                    // A new TierRewardLambda is built and handed to composer.A only when a
                    // composer.n check returned true or composer.i() returned
                    // Composer.Companion.a. Otherwise the object from composer.i() is reused as
                    // the callback. The next block applies the same rule with the same two inputs.
                    if (changedInstance || value == empty) {
                        value = new TierRewardLambda(campaignTier, 1, rewardViewModel);
                        composer.A(value);
                    }
                    Function1 onOptinChanged = (Function1) value;
                    composer.z();
                    composer.L(-1633490746);
                    boolean changed3 = composer.n(campaignTier) | composer.n(rewardViewModel);
                    Object value2 = composer.i();
                    if (changed3 || value2 == empty) {
                        value2 = new LocationEffectHandler(campaignTier, 2, rewardViewModel);
                        composer.A(value2);
                    }
                    Function1 onOptinShowPinChanged = (Function1) value2;
                    composer.z();
                    composer.L(-1224400529);
                    // The checks here cover campaignTier, activity, navigator and launcher, which
                    // are the four values WebRequestInterceptor is built from. A change to any of
                    // them produces a new interceptor, while rewardViewModel plays no part in this
                    // one.
                    boolean changed4 = composer.n(campaignTier) | composer.n(this.activity);
                    CampaignState campaignState = this.navigator;
                    boolean changedInstance3 = changed4 | composer.n(campaignState);
                    ActivityResultLauncher<Intent, ActivityResult> activityResultLauncher = this.launcher;
                    boolean changed2 = changedInstance3 | composer.n(activityResultLauncher);

                    HomeActivity activity = this.activity;
                    Object interceptor = composer.i();
                    if (changed2 || interceptor == empty) {
                        interceptor = new WebRequestInterceptor(campaignTier, activity, campaignState, activityResultLauncher);
                        composer.A(interceptor);
                    }
                    Function1 onButtonAction = (Function1) interceptor;
                    composer.z();
                    RewardsScreenKt.rewardsScreen(modifier2, this.paymentRepository, onOptinChanged, onOptinShowPinChanged, onButtonAction, composer, 0);
                    composer.z();
                }
            } else {
                // Ordinal 0 emits only an empty composer.L and composer.z pair, so nothing is
                // drawn.
                composer.L(-485027305);
                composer.z();
            }
        }
        return Unit.INSTANCE;
    }
}

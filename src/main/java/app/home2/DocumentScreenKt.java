/*
 * Composes the reward detail screen for one reward id. It packs its inputs into a dirty bitmask
 * and either skips the body or rebuilds it. The body resolves an AnalyticsTracker and a
 * RewardDetailState view model from the current scope, wraps the view model's streams in p0_2
 * holders, and creates local holders for the reward update, block state, location-dialog flag,
 * pending navigation and queue result. Those local holders are shared among
 * RewardDetailScreenEffect, RewardDetailNavigationEffect, NavigationAction and
 * HomeScaffoldContent, so all of them see the same values. RewardDetailInitAction runs against the
 * view model, and a DualRedeemWrapper built from the same arguments is handed to the restart
 * scope.
 */
package app.home2;

import C0.m_2;

import E5.Q_2;

import L0.g1_2;

import V.x0_2;

import android.content.Context;

import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.S_2;
import androidx.lifecycle.X_2;

import app.addcard.NavigationAction;
import app.analytics4.AnalyticsTracker;
import app.campaign.state.CampaignState;
import app.campaign.ui.DualRedeemWrapper;
import app.di2.BaseActivity;
import app.navigation2.OnboardingNavScreenKt;
import app.result.QueueJoinResult;
import app.result.RewardDetailBaseDisplayModel;
import app.reward3.RewardDetailState;
import app.scope.ScopeLookup;
import app.ui.page.SetFlagAction;
import app.util.Formatter;

import com.dalnenia.shkmalls.HomeActivity;

import d0.E_2;
import d0.I_2;

import java.util.List;

import o0.E2_2;

import rf.p_2;

import sf.A_2;

public final class DocumentScreenKt {
    public static final void DocumentScreen(androidx.navigation.e_2 navController, String id, List redeemItemList,
            QueueJoinResult queueStatus, c.h pdfLauncher, androidx.compose.runtime.j_2 parentComposer, int changed) {
        int dirty;
        sf.l_2.f(pdfLauncher, "pdfLauncher");
        androidx.compose.runtime.k_2 composer = parentComposer.x(-108707309);
        // Each parameter owns two bits of changed, 2 and 4 times 8 to the power of its position,
        // so the masks are 6, 48, 384, 3072 and 24576. If the caller left a slot at zero, the slot
        // gets the higher value (4, 32, 256, 2048, 16384) when the composer check returns true and
        // the lower one (2, 16, 128, 1024, 8192) otherwise. A non-zero slot is copied unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.n(navController) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.K(id) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.n(redeemItemList) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.n(queueStatus) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // For pdfLauncher, bit 32768 of changed picks the check: composer.K when the bit is
            // clear and composer.n when it is set. Either way the result sets 16384 or 8192.
            dirty |= ((32768 & changed) == 0 ? composer.K(pdfLauncher) : composer.n(pdfLauncher)) ? 16384 : 8192;
        }
        // The body is skipped only when every slot holds its lower value, bit 1 is clear and
        // composer.C() returns true. With all five checks false, dirty is 2+16+128+1024+8192 =
        // 9362, and masking with 9363 (those bits plus 1) gives 9362. A slot set to its higher
        // value alone leaves its lower bit clear and forces the else branch.
        if ((dirty & 9363) == 9362 && composer.C()) {
            composer.f();
        } else {
            Rg.a_2 koinScope = ScopeLookup.currentScope(composer, -1168520582, composer, -1633490746);
            boolean scopeChanged = composer.K(null) | composer.K(koinScope);
            Object rememberedTracker = composer.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            // The tracker from composer.i() is reused unless it is the empty marker or composer.K
            // reports a change in koinScope. In either of those cases a new one is obtained from
            // g1_2.d with AnalyticsTracker.class and koinScope.
            if (scopeChanged || rememberedTracker == empty) {
                rememberedTracker = g1_2.d(AnalyticsTracker.class, koinScope, null, null, composer);
            }
            composer.V(false);
            composer.V(false);
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) rememberedTracker;
            x0_2 scrollState = m_2.n(composer);
            composer.L(-1614864554);
            X_2 viewModelStoreOwner = E2.b_2.a(composer);
            // When E2.b_2.a yields no ViewModelStoreOwner, no view model can be resolved, so the
            // call fails at once with IllegalStateException.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            D2.a_2 extras = Ug.a_2.a(viewModelStoreOwner);
            Rg.a_2 currentScope = Dg.c_2.a(composer);
            // RewardDetailState is resolved through Ug.b_2.a from the owner's P() store, the
            // owner's extras and the current scope, then cast from the returned S_2.
            S_2 resolvedViewModel = Ug.b_2.a(A_2.a(RewardDetailState.class), viewModelStoreOwner.P(), null, extras,
                    null, currentScope, null);
            composer.V(false);
            RewardDetailState viewModel = (RewardDetailState) resolvedViewModel;
            // Each view-model stream is wrapped by l1_2.b into a p0_2 holder. The holders are read
            // with getValue later: here for the display model, and in HomeScaffoldContent for
            // dialogs and stock lists.
            p0_2 bookmarkEventState = l1_2.b(viewModel.getBookmarkEvent(), composer, 0);
            p0_2 redeemLimitState = l1_2.b(viewModel.getRedeemLimitEvent(), composer, 0);
            p0_2 redeemStatusState = l1_2.b(viewModel.getRedeemStatus(), composer, 0);
            p0_2 loadingEventState = l1_2.b(viewModel.getLoadingEvent(), composer, 0);
            p0_2 paymentEventState = l1_2.b(viewModel.getPaymentEvent(), composer, 0);
            p0_2 bookmarkStatusState = l1_2.b(viewModel.getBookmarkStatus(), composer, 0);
            p0_2 bookmarkLogoutState = l1_2.b(viewModel.getBookmarkLogoutEvent(), composer, 0);
            p0_2 loadingProgressState = l1_2.b(viewModel.loadingProgressFlow, composer, 0);
            p0_2 buttonFlowState = l1_2.b(viewModel.buttonFlow, composer, 0);
            p0_2 redeemSuccessState = l1_2.b(viewModel.getRedeemSuccessState(), composer, 0);
            // The local holders (reward update, location-dialog flag, block state, pending
            // navigation, queue result) are built only when composer.i() returns the empty marker,
            // with no key. So the same holder objects survive later calls and are the ones handed
            // to the effects and the scaffold content. Flags start at false and the others at
            // null.
            composer.L(1849434622);
            Object rememberedUpdate = composer.i();
            if (rememberedUpdate == empty) {
                rememberedUpdate = l1_2.g(null);
                composer.A(rememberedUpdate);
            }
            p0_2 rewardUpdateState = (p0_2) rememberedUpdate;
            composer.V(false);
            E_2 lazyListState = I_2.a(composer);
            p0_2 redeemUpToLimitState = l1_2.b(viewModel.getRedeemUpToLimitEvent(), composer, 0);
            composer.L(1849434622);
            Object rememberedDialog = composer.i();
            if (rememberedDialog == empty) {
                rememberedDialog = l1_2.g(Boolean.FALSE);
                composer.A(rememberedDialog);
            }
            p0_2 showLocationDialog = (p0_2) rememberedDialog;
            composer.V(false);
            p0_2 errorState = l1_2.b(viewModel.getErrorState(), composer, 0);
            p0_2 redeemOutOfStockState = l1_2.b(viewModel.getRedeemOutOfStockEvent(), composer, 0);
            Object rememberedScope = composer.i();
            // The coroutine scope comes from Q_2.f with composer.p() only when no earlier value is
            // present; it is one of the keys of the screen effect below.
            Df.I_2 coroutineScope = (Df.I_2) (rememberedScope == empty ? Q_2.f(composer.p(), composer) : rememberedScope);
            RewardDetailBaseDisplayModel displayModel = (RewardDetailBaseDisplayModel) bookmarkEventState.getValue();
            // tnc is read from the display model in bookmarkEventState and falls back to an empty
            // string while that value is null. It is captured at this call and passed by value to
            // HomeScaffoldContent.
            String tnc = displayModel != null ? displayModel.tnc : "";
            composer.L(1849434622);
            Object rememberedButton = composer.i();
            if (rememberedButton == empty) {
                // buttonState is built once, with no key, from l1_2.e over a SetFlagAction holding
                // buttonFlowState, so it keeps the holder seen on the first call;
                // RewardRedeemButton receives it.
                rememberedButton = l1_2.e(new SetFlagAction(4, buttonFlowState));
                composer.A(rememberedButton);
            }
            u1_2 buttonState = (u1_2) rememberedButton;
            Object rememberedBlock = Formatter.nextRememberedValue(composer, false, 1849434622);
            if (rememberedBlock == empty) {
                rememberedBlock = l1_2.g(null);
                composer.A(rememberedBlock);
            }
            p0_2 blockState = (p0_2) rememberedBlock;
            Object rememberedNavigation = Formatter.nextRememberedValue(composer, false, 1849434622);
            if (rememberedNavigation == empty) {
                rememberedNavigation = l1_2.g(Boolean.FALSE);
                composer.A(rememberedNavigation);
            }
            p0_2 pendingNavigation = (p0_2) rememberedNavigation;
            Object rememberedQueue = Formatter.nextRememberedValue(composer, false, 1849434622);
            if (rememberedQueue == empty) {
                rememberedQueue = l1_2.g(null);
                composer.A(rememberedQueue);
            }
            p0_2 queueResultState = (p0_2) rememberedQueue;
            composer.V(false);
            v1_2 localContext = AndroidCompositionLocals_androidKt.b_5;
            // The activity is looked up from the current Context twice: once as BaseActivity for
            // its app settings and once as HomeActivity for navigation. appSettings stays null
            // when no BaseActivity is found.
            BaseActivity baseActivity = OnboardingNavScreenKt.findActivity((Context) composer.h(localContext));
            CampaignState appSettings = baseActivity != null ? baseActivity.getAppSettings() : null;
            HomeActivity activity = OnboardingNavScreenKt.findActivity((Context) composer.h(localContext));
            composer.L(-1633490746);
            boolean activityChanged = composer.n(activity);
            Object rememberedAction = composer.i();
            // NavigationAction is rebuilt when the activity check reports a change. It holds
            // pendingNavigation, so it shares that flag with RewardDetailNavigationEffect.
            if (activityChanged || rememberedAction == empty) {
                rememberedAction = new NavigationAction(activity, 3, pendingNavigation);
                composer.A(rememberedAction);
            }
            rf.a_2 navigationAction = (rf.a_2) rememberedAction;
            composer.V(false);
            composer.J(navigationAction);
            composer.L(-1224400529);
            // The screen effect is rebuilt when coroutineScope, viewModel, redeemItemList or
            // queueStatus reports a change, or when id's slot equals 32. That is the value set
            // when composer.K(id) returned true; (dirty & 112) isolates the slot, so an unchanged
            // id leaves 16 and gives false.
            boolean effectChanged = composer.n(coroutineScope) | composer.n(viewModel) | ((dirty & 112) == 32)
                    | composer.n(redeemItemList) | composer.n(queueStatus);
            Object rememberedEffect = composer.i();
            if (effectChanged || rememberedEffect == empty) {
                RewardDetailScreenEffect rewardDetailScreenEffect = new RewardDetailScreenEffect(coroutineScope,
                        viewModel, rewardUpdateState, blockState, id, redeemItemList, queueStatus, queueResultState,
                        null);
                composer.A(rewardDetailScreenEffect);
                rememberedEffect = rewardDetailScreenEffect;
            }
            p_2 screenEffectBlock = (p_2) rememberedEffect;
            composer.V(false);
            androidx.compose.runtime.Q_2.e(composer, "", screenEffectBlock);
            cf.E_2 unit = cf.E_2.a;
            composer.L(5004770);
            // RewardDetailInitAction is passed to Q_2.e with unit as its key and is rebuilt only
            // when the viewModel check reports a change.
            boolean viewModelChanged = composer.n(viewModel);
            Object rememberedInit = composer.i();
            if (viewModelChanged || rememberedInit == empty) {
                RewardDetailInitAction rewardDetailInitAction = new RewardDetailInitAction(viewModel, null);
                composer.A(rewardDetailInitAction);
                rememberedInit = rewardDetailInitAction;
            }
            p_2 initBlock = (p_2) rememberedInit;
            composer.V(false);
            androidx.compose.runtime.Q_2.e(composer, unit, initBlock);
            // E2_2.b receives two content lambdas wrapped by A0.e_2.c. RewardRedeemButton gets the
            // bookmark status and logout holders plus buttonState. HomeScaffoldContent gets the
            // remaining holders, the activity, navController, pdfLauncher and the shared local
            // holders.
            E2_2.b(null, null, null,
                    A0.e_2.c(582431757, new RewardRedeemButton(viewModel, bookmarkStatusState, bookmarkLogoutState,
                            buttonState), composer),
                    null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    A0.e_2.c(476796693, new HomeScaffoldContent(loadingProgressState, viewModel, redeemLimitState,
                            scrollState, activity, errorState, navController, bookmarkEventState, appSettings,
                            pdfLauncher, lazyListState, redeemUpToLimitState, redeemOutOfStockState,
                            redeemSuccessState, showLocationDialog, redeemStatusState, paymentEventState,
                            loadingEventState, tnc, blockState, queueResultState), composer),
                    composer, 3072, 12582912, 131063);
            // The current reward update is read after the scaffold and used as the key of
            // RewardDetailNavigationEffect, so a new value in rewardUpdateState hands Q_2.e a new
            // key. The effect block itself is rebuilt only when navController reports a change.
            RewardDetailState.RewardDetailUpdate rewardDetailUpdate = (RewardDetailState.RewardDetailUpdate) rewardUpdateState.getValue();
            composer.L(-1224400529);
            boolean navControllerChanged = composer.n(navController);
            Object rememberedNavigationEffect = composer.i();
            if (navControllerChanged || rememberedNavigationEffect == empty) {
                RewardDetailNavigationEffect rewardDetailNavigationEffect = new RewardDetailNavigationEffect(
                        navController, rewardUpdateState, queueResultState, pendingNavigation, null);
                composer.A(rewardDetailNavigationEffect);
                rememberedNavigationEffect = rewardDetailNavigationEffect;
            }
            p_2 navigationBlock = (p_2) rememberedNavigationEffect;
            composer.V(false);
            androidx.compose.runtime.Q_2.e(composer, rewardDetailUpdate, navigationBlock);
        }
        // When composer.X() returns a scope, it gets a DualRedeemWrapper holding the same five
        // arguments and the caller's original changed value, not dirty, so a later call starts
        // again from the caller's bits.
        F0_2 restartScope = composer.X();
        if (restartScope != null) {
            restartScope.d = new DualRedeemWrapper(navController, id, redeemItemList, queueStatus, pdfLauncher, changed);
        }
    }
}

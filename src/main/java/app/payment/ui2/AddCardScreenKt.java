/*
 * Composes the add-card screen. It resolves a RewardRedeemViewModel and turns its flows into
 * Compose state. It passes that state, a list state and two remembered values to LoadingBoxContent
 * inside a full-page loading overlay. The view model, the scope and a nullable reloadCardEvent
 * state go into AddCardEffect. After the overlay, any ReloadCard value in that state drives
 * navigation and is then cleared. Remembered values are keyed so they are rebuilt only when their
 * inputs change.
 */
package app.payment.ui2;

import Df.X0_2;

import android.annotation.SuppressLint;

import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.u1_2;

import app.common.ClearStateAction;
import app.parking.autopay.ScreenActionHandler;
import app.parking.contactless.BooleanStateAction;
import app.ui.base.DispatchingCallback;
import app.ui.base.LoadingOverlayKt;
import app.payment3.RewardRedeemViewModel;
import app.wechat.WeChatApi;

public final class AddCardScreenKt {
    @SuppressLint({"SuspiciousIndentation"})
    public static final void AddCardScreen(androidx.navigation.e_2 navController, Integer num, androidx.compose.runtime.j_2 composer, int i) {
        androidx.compose.runtime.k_2 startRestartGroup = composer.x(677567584);
        // Each argument gets two flag bits. For navController, 4 means changed and 2 unchanged;
        // for num, 32 and 16. Bits the caller already set in i (masks 6 and 48) are kept as given.
        // Example: both unchanged gives 2|16 = 18, and (18 & 19) ^ 18 = 0, so the body is skipped
        // only if bit 0 is clear and C() allows it.
        int updateChangedFlags = (i & 6) == 0 ? (startRestartGroup.n(navController) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            updateChangedFlags |= startRestartGroup.K(num) ? 32 : 16;
        }
        // Skip the body when no parameter changed and the composer allows skipping
        if (((updateChangedFlags & 19) ^ 18) != 0 || !startRestartGroup.C()) {
            // The empty sentinel marks a slot that holds nothing yet, and the scope is built from
            // the composer only in that case.
            Object rememberedValue = startRestartGroup.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            if (rememberedValue == empty) {
                androidx.compose.runtime.N_2 emptyContext = androidx.compose.runtime.Q_2.a;
                rememberedValue = E5.Q_2.f(startRestartGroup.p(), startRestartGroup);
            }
            Df.I_2 coroutineScope = (Df.I_2) rememberedValue;
            androidx.navigation.d_2 backStackEntry = (androidx.navigation.d_2) Ff.r_2.h(navController, startRestartGroup).getValue();
            if (backStackEntry != null) {
                androidx.lifecycle.I_2 savedStateHandle = backStackEntry.g();
                if (savedStateHandle != null) {
                    cf.n_2 pair = (cf.n_2) savedStateHandle.a("IS_ADD_CARD_SUCCESSFUL");
                }
            }
            // The view model lookup sits in its own group. It needs a ViewModelStoreOwner from the
            // composition and throws IllegalStateException when there is none. It then resolves
            // the class with the owner's store, its creation extras and a scope taken from the
            // composer.
            startRestartGroup.L(-1614864554);
            androidx.lifecycle.X_2 current = E2.b_2.a(startRestartGroup);
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            D2.a_2 extras = Ug.a_2.a(current);
            Rg.a_2 scope = Dg.c_2.a(startRestartGroup);
            androidx.lifecycle.S_2 viewModel = Ug.b_2.a(sf.A_2.a(RewardRedeemViewModel.class), current.P(), null, extras, null, scope, null);
            startRestartGroup.V(false);
            RewardRedeemViewModel rewardRedeemViewModel = (RewardRedeemViewModel) viewModel;
            d0.E_2 lazyListState = d0.I_2.a(startRestartGroup);
            // Each L(...) group opened in this method is closed by a later V(false). The starts
            // and ends must stay paired in this order so slots line up on later recompositions.
            startRestartGroup.L(1849434622);
            Object rememberedValue2 = startRestartGroup.i();
            if (rememberedValue2 == empty) {
                // Built once around a ScreenActionHandler with tag 3 and the list state.
                // LoadingBoxContent receives it as isVisible.
                rememberedValue2 = l1_2.e(new ScreenActionHandler(3, lazyListState));
                startRestartGroup.A(rememberedValue2);
            }
            u1_2 isVisible = (u1_2) rememberedValue2;
            Object rememberedValue3 = Q6.Q_2.d(startRestartGroup, false, 1849434622);
            if (rememberedValue3 == empty) {
                // Starts null. AddCardEffect receives it, and the block after the overlay acts
                // only while it holds a value.
                rememberedValue3 = l1_2.g(null);
                startRestartGroup.A(rememberedValue3);
            }
            androidx.compose.runtime.p0_2 reloadCardEvent = (androidx.compose.runtime.p0_2) rememberedValue3;
            startRestartGroup.V(false);
            androidx.compose.runtime.p0_2 collectAsState = l1_2.b(rewardRedeemViewModel.redeemFlow, startRestartGroup, 0);
            androidx.compose.runtime.p0_2 collectAsState2 = l1_2.b(rewardRedeemViewModel.getRedeemResult(), startRestartGroup, 0);
            startRestartGroup.L(1849434622);
            Object rememberedValue4 = startRestartGroup.i();
            if (rememberedValue4 == empty) {
                // WeChat installation is checked only when this slot is first filled. Installing
                // or removing the app later does not change the stored value while the slot lives.
                rememberedValue4 = l1_2.g(WeChatApi.api.isWXAppInstalled());
                startRestartGroup.A(rememberedValue4);
            }
            androidx.compose.runtime.p0_2 mutableState4 = (androidx.compose.runtime.p0_2) rememberedValue4;
            startRestartGroup.V(false);
            androidx.compose.runtime.p0_2 collectAsState3 = l1_2.a(rewardRedeemViewModel.getRewards(), null, null, startRestartGroup, 48, 2);
            androidx.compose.runtime.p0_2 collectAsState4 = l1_2.b(rewardRedeemViewModel.getRedeemStatus(), startRestartGroup, 0);
            cf.E_2 unit = cf.E_2.a;
            startRestartGroup.L(-1746271574);
            boolean changed = startRestartGroup.n(coroutineScope) | startRestartGroup.n(rewardRedeemViewModel);
            Object rememberedValue5 = startRestartGroup.i();
            // The effect object is rebuilt when the scope or the view model instance changes. It
            // is then handed to the runtime with the constant unit key.
            if (changed || rememberedValue5 == empty) {
                rememberedValue5 = new AddCardEffect(coroutineScope, rewardRedeemViewModel, reloadCardEvent, null);
                startRestartGroup.A(rememberedValue5);
            }
            rf.p_2 effect = (rf.p_2) rememberedValue5;
            startRestartGroup.V(false);
            androidx.compose.runtime.Q_2.e(startRestartGroup, unit, effect);
            androidx.compose.ui.e_2 modifier = V0.c_2.d(X0_2.g(androidx.compose.foundation.layout.i_2.c));
            startRestartGroup.L(5004770);
            // The progress callback wraps the redeemFlow state and is rebuilt when that state
            // object changes. The clear action is created once.
            boolean changed2 = startRestartGroup.K(collectAsState);
            Object rememberedValue6 = startRestartGroup.i();
            if (changed2 || rememberedValue6 == empty) {
                rememberedValue6 = new BooleanStateAction(2, collectAsState);
                startRestartGroup.A(rememberedValue6);
            }
            rf.a_2 function0 = (rf.a_2) rememberedValue6;
            Object rememberedValue7 = Q6.Q_2.d(startRestartGroup, false, 1849434622);
            if (rememberedValue7 == empty) {
                rememberedValue7 = new ClearStateAction(1);
                startRestartGroup.A(rememberedValue7);
            }
            rf.a_2 clearAction = (rf.a_2) rememberedValue7;
            startRestartGroup.V(false);
            // After num, LoadingBoxContent gets the redeem-status state, the rewards state, the
            // visibility state and the WeChat flag. The redeem-result state and the list state
            // come before num.
            LoadingOverlayKt.FullPageLoadingWithProgress(modifier, function0, clearAction, null, A0.e_2.c(896139336, new LoadingBoxContent(rewardRedeemViewModel, lazyListState, collectAsState2, num, collectAsState4, collectAsState3, isVisible, mutableState4), startRestartGroup), startRestartGroup, 24960, 8);
            // Handle a pending reload-card event once, then clear it
            if ((RewardRedeemViewModel.ReloadCard) reloadCardEvent.getValue() != null) {
                RewardRedeemViewModel.ReloadCard reloadCard = (RewardRedeemViewModel.ReloadCard) reloadCardEvent.getValue();
                // ShowReloadCard opens the "AddCardBottomSheet" route, with options from a
                // DispatchingCallback remembered per navController. DismissReloadCard takes the
                // controller's other call. Any other non-null value throws, so a new ReloadCard
                // type needs its own branch here.
                if (sf.l_2.a(reloadCard, RewardRedeemViewModel.ReloadCard.ShowReloadCard.INSTANCE)) {
                    startRestartGroup.L(5004770);
                    boolean changed3 = startRestartGroup.n(navController);
                    Object rememberedValue8 = startRestartGroup.i();
                    if (changed3 || rememberedValue8 == empty) {
                        rememberedValue8 = new DispatchingCallback(1, navController);
                        startRestartGroup.A(rememberedValue8);
                    }
                    rf.l_2 navOptions = (rf.l_2) rememberedValue8;
                    startRestartGroup.V(false);
                    navController.p("AddCardBottomSheet", navOptions);
                } else if (sf.l_2.a(reloadCard, RewardRedeemViewModel.ReloadCard.DismissReloadCard.INSTANCE)) {
                    navController.s();
                } else if (reloadCard != null) {
                    throw new cf.l_2(0);
                }
                // Clearing the event after it is handled stops the next recomposition from
                // navigating again.
                reloadCardEvent.setValue(null);
            }
        } else {
            startRestartGroup.f();
        }
        // When the group has a restart scope, it gets a lambda that recomposes this screen with
        // the same navController, num and flags.
        androidx.compose.runtime.F0_2 endRestartGroup = startRestartGroup.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new AddCardScreenLambdas(i, 0, navController, num);
        }
    }
}

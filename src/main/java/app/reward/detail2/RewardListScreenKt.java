/*
 * Composes a screen around one ScanInitBase resolved from the current ViewModelStoreOwner. It
 * remembers a coroutine scope and a state that starts as null, runs ScanResultScreenCoroutine with
 * them through Q_2.e, registers a MallEffectRunner callback through c.d_2.a, and lays out E2_2.b
 * with buttonContent, ErrorLambda and resultContent. After layout it reads the state: a done event
 * triggers navigation and then the state is cleared. Each pass ends by registering a
 * ScreenRetryLambda with the same arguments on the restart scope.
 */
package app.reward.detail2;

import Df.I_2;
import Df.X0_2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.N_2;
import androidx.compose.runtime.Q_2;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.l1_2;
import androidx.compose.ui.Modifier;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.navigation.NavController;

import app.reward.coupon.ScanInitBase;
import app.shop.ticket.MallEffectRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import o0.E2_2;

public final class RewardListScreenKt {
    public static final void RewardListScreen(int $changed, Composer composer, NavController navController, boolean enabled) {
        ComposerImpl $composer2 = composer.startRestartGroup(1997970321);
        int $dirty;
        // Bits 4 and 2 record whether enabled changed, and changed(enabled) fills them when the
        // caller left mask 6 empty; navController uses 32 and 16 in the same way.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(enabled) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(navController) ? 32 : 16;
        }
        // Skipping needs both arguments unchanged and bit value 1 clear: unchanged enabled (2)
        // plus unchanged navController (16) give 18, while $changed with bit 1 set gives 19 and
        // recomposes.
        if (($dirty & 19) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            $composer2.startReplaceGroup(-1614864554);
            ViewModelStoreOwner viewModelStoreOwner = E2.b_2.a($composer2);
            // Without an owner no view model store exists, so composition stops with
            // IllegalStateException.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            D2.a_2 creationExtras = Ug.a_2.a(viewModelStoreOwner);
            Rg.a_2 koinScope = Dg.c_2.a($composer2);
            ViewModel scanViewModel = Ug.b_2.a(Reflection.getOrCreateKotlinClass(ScanInitBase.class), viewModelStoreOwner.getViewModelStore(), null, creationExtras, null, koinScope, null);
            $composer2.V(false);
            ScanInitBase viewModel = (ScanInitBase) scanViewModel;
            Object object$iv = $composer2.rememberedValue();
            Object emptyMarker$iv = Composer.Companion.getEmpty();
            // Created only on first composition; later passes reuse the stored object.
            if (object$iv == emptyMarker$iv) {
                N_2 effectScope = Q_2.a;
                object$iv = E5.Q_2.f($composer2.getApplyCoroutineContext(), $composer2);
                $composer2.updateRememberedValue(object$iv);
            }
            I_2 coroutineScope = (I_2) object$iv;
            $composer2.startReplaceGroup(1849434622);
            Object object$iv2 = $composer2.rememberedValue();
            if (object$iv2 == emptyMarker$iv) {
                object$iv2 = l1_2.g(null);
                $composer2.updateRememberedValue(object$iv2);
            }
            MutableState pendingError = (MutableState) object$iv2;
            $composer2.V(false);
            Unit unit = Unit.INSTANCE;
            $composer2.startReplaceGroup(-1224400529);
            // ($dirty & 14) == 4 holds only when enabled changed; that change, or a new scope or
            // view model instance, rebuilds the effect lambda.
            boolean invalid$iv = ($dirty & 14) == 4 | ($composer2.changedInstance(coroutineScope) | $composer2.changedInstance(viewModel));
            Object it = $composer2.rememberedValue();
            if (invalid$iv || it == emptyMarker$iv) {
                ScanResultScreenCoroutine scanResultScreenCoroutine = new ScanResultScreenCoroutine(coroutineScope, viewModel, enabled, pendingError, null);
                $composer2.updateRememberedValue(scanResultScreenCoroutine);
                it = scanResultScreenCoroutine;
            }
            Function2 effect = (Function2) it;
            $composer2.V(false);
            // The key is Unit.INSTANCE, a constant value, handed to Q_2.e together with the
            // effect.
            Q_2.e($composer2, unit, effect);
            $composer2.startReplaceGroup(5004770);
            boolean invalid$iv2 = $composer2.changedInstance(viewModel);
            Object it2 = $composer2.rememberedValue();
            // Rebuilt only when the view model instance changes, so otherwise c.d_2.a keeps
            // getting the same callback object.
            if (invalid$iv2 || it2 == emptyMarker$iv) {
                it2 = new MallEffectRunner(10, viewModel);
                $composer2.updateRememberedValue(it2);
            }
            Function0 onBack = (Function0) it2;
            $composer2.V(false);
            c.d_2.a(false, onBack, $composer2, 0, 1);
            E2_2.b(V0.c_2.d(X0_2.j(Modifier.Companion)).then(SizeKt.c), null,
                    RewardComposables.buttonContent, A0.e_2.c(1219124107, new ErrorLambda(viewModel), $composer2), null, null, 0, false, null, false, null, 0.0f, 0L,
                    0L, 0L, 0L, 0L, RewardComposables.resultContent, $composer2, 3456, 12582912, 131058);
            // Once the scan is reported as done, go back to the reward list.
            if ((ScanInitBase.ScanDoneEvent) pendingError.getValue() != null) {
                ScanInitBase.ScanDoneEvent scanDoneEvent = (ScanInitBase.ScanDoneEvent) pendingError.getValue();
                // Only the done singleton navigates; any other non-null event throws cf.l_2 before
                // the state is cleared.
                if (Intrinsics.areEqual(scanDoneEvent, ScanInitBase.ScanDoneEvent.ScanDoneEventImpl.instance)) {
                    NavController.t(navController, "MyRewardListScreen/{tab}/{entrance}", false);
                } else if (scanDoneEvent != null) {
                    throw new cf.l_2(0);
                }
                // Clearing the state stops a later composition from navigating again for the same
                // event.
                pendingError.setValue(null);
            }
        }
        RecomposeScopeImpl scopeUpdateScope = $composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Stores a lambda that reruns RewardListScreen with the same $changed, navController
            // and enabled when this restart scope recomposes.
            scopeUpdateScope.d = new ScreenRetryLambda($changed, navController, enabled);
        }
    }
}

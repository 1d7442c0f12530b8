/*
 * Shows the iamNavGraph inside BottomSheetNavHost, given a bottom-sheet navigator, a nav
 * controller and a PDF launcher. The changed flags are folded into a dirty mask with one slot per
 * parameter. When the checked bits read 146 and C() is true, the body is swapped for
 * restartComposer.f(). Otherwise the sheet state starts at Expanded with a cached
 * SheetStateChangeLambda, and the content lambda emits a node with FillElement whose graph builder
 * is a NavGraphCallback, rebuilt only when the controller or the launcher changes. Last, an
 * InAppBrowserLambda holding the same four arguments is stored on the scope from X(), if there is
 * one.
 */
package app.navigation2;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.foundation.layout.FillElement;

import app.parking.contactless.NavGraphCallback;
import app.sheet.SheetStateChangeLambda;

public final class IamNavigationHost {
    public static final void ShowIamNavigation(K4.a_2 bottomSheetNavigator,
                                               N2.y_2 navController,
                                               c.h<Intent, ActivityResult> pdfLauncher,
                                               androidx.compose.runtime.j_2 composer, int changed) {
        int dirty;
        sf.l_2.f(bottomSheetNavigator, "bottomSheetNavigator");
        sf.l_2.f(navController, "navController");
        sf.l_2.f(pdfLauncher, "pdfLauncher");
        androidx.compose.runtime.k_2 restartComposer = composer.x(180047209);
        // Mask 6 is the bottomSheetNavigator slot. When it is clear, bit 8 picks K or n for the
        // check, and the slot becomes 4 on true or 2 on false.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.K(bottomSheetNavigator) : restartComposer.n(bottomSheetNavigator)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The navController slot is mask 48: 32 on true, 16 on false.
        if ((changed & 48) == 0) {
            dirty |= restartComposer.n(navController) ? 32 : 16;
        }
        // The pdfLauncher slot is mask 384, with bit 512 picking K or n; the slot becomes 256 or
        // 128.
        if ((changed & 384) == 0) {
            dirty |= ((changed & 512) == 0 ? restartComposer.K(pdfLauncher) : restartComposer.n(pdfLauncher)) ? 256 : 128;
        }
        // 147 keeps bits 1, 2, 16 and 128, and the result is 146 only when all three slots hold
        // their false value. With changed 0 and every check false, dirty is 2|16|128 = 146. If
        // only the navController check is true, dirty is 162 and 162 & 147 = 130, so the body
        // runs.
        if ((dirty & 147) == 146 && restartComposer.C()) {
            restartComposer.f();
        } else {
            o0.o2_2 sheetValue = o0.o2_2.Expanded;
            restartComposer.L(1849434622);
            Object confirmValue = restartComposer.i();
            // Built and passed to A only when i() returns j_2.a_2.a; otherwise the value read back
            // is used.
            if (confirmValue == androidx.compose.runtime.j_2.a_2.a) {
                confirmValue = new SheetStateChangeLambda(1);
                restartComposer.A(confirmValue);
            }
            restartComposer.V(false);
            BottomSheetNavHost.BottomSheetNavHost(bottomSheetNavigator, o0.k2.c(sheetValue, (rf.l_2) confirmValue, true, restartComposer, 2), androidx.compose.ui.e_2.a_2.g, null, 0.0f, L0.h0_2.f, 0L, 0L, A0.e_2.c(-1855856951, new rf.p_2() {
                @Override
                public final Object k(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.j_2 innerComposer = (androidx.compose.runtime.j_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) != 2 || !innerComposer.C()) {
                        FillElement fillElement = androidx.compose.foundation.layout.i_2.c;
                        b1.K_2 measurePolicy = b0.h.d(E0.e_2.a_2.a, false);
                        int currentCompositeKeyHash = innerComposer.D();
                        androidx.compose.runtime.x0_2 localMap = innerComposer.r();
                        androidx.compose.ui.e_2 modifier = androidx.compose.ui.c_2.c(innerComposer, fillElement);
                        // Node can only be emitted into a compatible applier
                        if (!(innerComposer.I() instanceof androidx.compose.runtime.d_2)) {
                            Df.d_2.i();
                            throw null;
                        }
                        innerComposer.B();
                        if (innerComposer.q()) {
                            innerComposer.N(d1.g_2.a_2.b_5);
                        } else {
                            innerComposer.s();
                        }
                        K5.B_2.c(innerComposer, measurePolicy, d1.g_2.a_2.g_4);
                        K5.B_2.c(innerComposer, localMap, d1.g_2.a_2.f_4);
                        if (innerComposer.q() || !sf.l_2.a(innerComposer.i(), currentCompositeKeyHash)) {
                            C.f0_2.e(currentCompositeKeyHash, innerComposer, currentCompositeKeyHash, d1.g_2.a_2.j);
                        }
                        K5.B_2.c(innerComposer, modifier, d1.g_2.a_2.d_4);
                        innerComposer.L(-1633490746);
                        N2.y_2 navController2 = navController;
                        // The non-short-circuit | makes n run for both values on every pass.
                        boolean graphChanged = innerComposer.n(navController2) | innerComposer.n(pdfLauncher);
                        Object graphBuilder = innerComposer.i();
                        if (graphChanged || graphBuilder == androidx.compose.runtime.j_2.a_2.a) {
                            NavGraphCallback navGraphCallback = new NavGraphCallback(navController2, 3, pdfLauncher);
                            innerComposer.A(navGraphCallback);
                            graphBuilder = navGraphCallback;
                        }
                        innerComposer.z();
                        O2.O_2.b(navController2, "iamNavGraph", null, null, null, null, null, null, null, (rf.l_2) graphBuilder, innerComposer, 0);
                        innerComposer.H();
                    } else {
                        innerComposer.f();
                    }
                    return cf.E_2.a;
                }
            }, restartComposer), restartComposer, (dirty & 14) | 0x60301c8, 216);
        }
        // Reached after either branch, so the InAppBrowserLambda is attached whether or not the
        // body ran.
        androidx.compose.runtime.F0_2 recomposeScope = restartComposer.X();
        if (recomposeScope != null) {
            recomposeScope.d = new InAppBrowserLambda(bottomSheetNavigator, navController, pdfLauncher, changed);
        }
    }
}

/*
 * Composable function that creates a list state, then a container whose content lambda passes the
 * fill element, that state and a remembered ScreenListContent to d0.b_2.a. The ScreenListContent
 * is rebuilt only when the nav controller changes. After the body, if X() returns a scope, a
 * ScreenContentRestart holding the caller's flags and controller is stored on it.
 */
package app.ui.page;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.F0_2;

import app.ui.theme.Dimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenContent {

        public static final void render(final androidx.navigation.e_2 navController, androidx.compose.runtime.j_2 composer, final int i) {
            int i2;
            // Key 826555311 goes to composer.x; every later call uses the returned groupComposer.
            androidx.compose.runtime.k_2 groupComposer = composer.x(826555311);
            // When bits 2 and 4 of i are both clear, they are filled from
            // groupComposer.n(navController): 4 if it returns true, 2 otherwise. For example, i =
            // 0 with n false gives i2 = 2, so when C() is true only f() runs. With n true, i2 = 4,
            // and 4 & 3 = 0 makes the body run.
            if ((i & 6) == 0) {
                if (groupComposer.n(navController)) {
                    i2 = 4;
                } else {
                    i2 = 2;
                }
                i2 |= i;
            } else {
                i2 = i;
            }
            if ((i2 & 3) == 2 && groupComposer.C()) {
                groupComposer.f();
            } else {
                final d0.E_2 listState = d0.I_2.a(groupComposer);
                // contentPadding is passed as the fourth padding value with mask 7; the content
                // lambda is wrapped by A0.e_2.c under key -1451633127.
                b0.n_2.a(androidx.compose.foundation.layout.g_2.j(V0.c_2.d(Df.X0_2.g(androidx.compose.ui.e_2.a_2.g)), 0.0f, 0.0f, 0.0f, Dimens.contentPadding, 7), null, false, A0.e_2.c(-1451633127, new Function3() {
                    @Override
                    public final Object invoke(Object obj, Object obj2, Object obj3) {
                        b0.o_2 BoxWithConstraints = (b0.o_2) obj;
                        androidx.compose.runtime.j_2 innerComposer = (androidx.compose.runtime.j_2) obj2;
                        int intValue = ((Number) obj3).intValue();
                        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
                        if ((intValue & 17) != 16 || !innerComposer.C()) {
                            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
                            innerComposer.L(5004770);
                            boolean changed = innerComposer.n(navController);
                            Object remembered = innerComposer.i();
                            // Reuses the stored ScreenListContent unless navController changed or
                            // the slot holds the sentinel value.
                            if (changed || remembered == androidx.compose.runtime.j_2.a_2.a) {
                                remembered = new ScreenListContent(0, navController);
                                innerComposer.A(remembered);
                            }
                            innerComposer.z();
                            // listState comes from the enclosing call, so the outer function and
                            // the list share one state object.
                            d0.b_2.a(fillElement, listState, null, false, null, null, null, false, null, (Function1) remembered, innerComposer, 6, 508);
                        } else {
                            innerComposer.f();
                        }
                        return Unit.INSTANCE;
                    }
                }, groupComposer), groupComposer, 3072, 6);
            }
            F0_2 scope = groupComposer.X();
            if (scope != null) {
                // The restart gets the caller's i, not the computed i2.
                scope.d = new ScreenContentRestart(i, navController);
            }
        }
}

/*
 * Shows a closeable screen: an outer box holds a lazy list whose items come from a ContentLambdas
 * built around onClose. The list state is obtained once at the outer level and captured by the
 * inner content, and the item builder is cached in the composer until onClose changes. After the
 * body, a ScreenDispatcher carrying the caller's flags and onClose is attached to the restart
 * scope, if there is one.
 */
package app.parking.autopay;

import app.common.ContentLambdas;
import app.theme.AppDimens;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;

public final class CloseableScreen {
    public static final void show(final rf.a_2<cf.E_2> onClose, Composer $composer, int changed) {
        sf.l_2.f(onClose, "onClose");
        int $dirty = changed;
        ComposerImpl $composer2 = $composer.x(-709248383);
        // When bits 2 and 4 of changed are both clear, they are derived here. For a changed of 0,
        // composer.n(onClose) returning true gives $dirty 4, and false gives $dirty 2.
        if ((changed & 6) == 0) {
            $dirty = ($composer2.n(onClose) ? 4 : 2) | changed;
        }
        // Only a $dirty whose low two bits equal 2 can skip, and only if $composer2.C() returns
        // true. With $dirty 4 from above, 4 & 3 is 0, so the body runs.
        if (($dirty & 3) == 2 && $composer2.C()) {
            $composer2.f();
        } else {
            // listState is obtained here, outside the inner lambda, and captured as final, so the
            // list inside reads the instance from this level.
            final d0.E_2 listState = d0.I_2.a($composer2);
            b0.n_2.a(PaddingKt.j(V0.c_2.d(Df.X0_2.g(Modifier.a_2.g)), 0.0f, 0.0f, 0.0f, AppDimens.itemSpacing, 7), null, false, A0.e_2.c(-1557795733, new rf.q_2() {
                @Override
                public final Object g(Object obj, Object obj2, Object obj3) {
                    b0.o_2 $this$BoxWithConstraints = (b0.o_2) obj;
                    Composer $composer3 = (Composer) obj2;
                    int $changed = ((Number) obj3).intValue();
                    sf.l_2.f($this$BoxWithConstraints, "$this$BoxWithConstraints");
                    if ((17 & $changed) == 16 && $composer3.C()) {
                        $composer3.f();
                    } else {
                        Modifier e = PaddingKt.h(SizeKt.a, AppDimens.itemSpacing, 0.0f, 2);
                        $composer3.L(5004770);
                        rf.a_2<cf.E_2> closeAction = onClose;
                        boolean invalid = $composer3.K(closeAction);
                        Object it = $composer3.i();
                        // ContentLambdas(2, closeAction) is stored and reused until
                        // composer.K(closeAction) is true or the slot holds Composer.a_2.a.
                        if (invalid || it == Composer.a_2.a) {
                            it = new ContentLambdas(2, closeAction);
                            $composer3.A(it);
                        }
                        rf.l_2 content = (rf.l_2) it;
                        $composer3.z();
                        d0.b_2.a(e, listState, null, false, null, null, null, false, null, content, $composer3, 6, 508);
                    }
                    return cf.E_2.a;
                }
            }, $composer2), $composer2, 3072, 6);
        }
        RecomposeScopeImpl scope = $composer2.X();
        if (scope != null) {
            // The restart holder gets the caller's original changed value, not $dirty.
            scope.d = new ScreenDispatcher(changed, 0, onClose);
        }
    }
}

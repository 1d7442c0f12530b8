/*
 * showChip draws a text label inside a clickable box with a border of width 1. The border and text
 * use ThemeColors.primary when selected and ThemeColors.inactive otherwise. The box's measured
 * size lives in a slot value made once by l1_2.g, is updated by a StateUpdater, and is read back
 * for the border shape. After the body, the restart scope gets a ShopComposableAdapter holding the
 * same arguments.
 */
package app.campaign.ui;

import app.compose.NullableRunInvoker;
import app.restaurant.ui.ShopComposableAdapter;
import app.payment.ui2.StateUpdater;
import app.theme.ThemeColors;
import app.theme.ThemeDimens;
import app.settings.ui.TextComposables;

import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.l1_2;

import d1.B_2$a;
import d1.g_2$a_2$a;

public final class SelectableChip {
    public static final void showChip(String content, boolean selected, rf.a_2 onClick, androidx.compose.runtime.j_2 composer, int changed) {
        int dirty;
        sf.l_2.f(content, "content");
        androidx.compose.runtime.k_2 impl = composer.x(-1554500604);
        // Each argument gets its own bit pair only when the caller left that slot zero: content 4
        // or 2, selected 32 or 16, onClick 256 or 128.
        if ((changed & 6) == 0) {
            dirty = (impl.K(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= impl.d(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= impl.n(onClick) ? 256 : 128;
        }
        // 147 is 1+2+16+128. The mask equals 146 only when all three arguments took their lower
        // bit and bit 1 is clear. For example, changed 0 with every check false gives 146, and
        // then C() decides.
        if ((dirty & 147) != 146 || !impl.C()) {
            impl.L(1849434622);
            Object sizeState = impl.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            if (sizeState == empty) {
                // Created once with A1.i_2(0) and stored by A(); later calls find it in the slot.
                sizeState = l1_2.g(new A1.i_2(0));
                impl.A(sizeState);
            }
            androidx.compose.runtime.p0_2 size = (androidx.compose.runtime.p0_2) sizeState;
            impl.V(false);
            long color = selected ? ThemeColors.primary : ThemeColors.inactive;
            androidx.compose.ui.e_2.a_2 base = androidx.compose.ui.e_2.a_2.g;
            impl.L(5004770);
            Object sizeListener = impl.i();
            if (sizeListener == empty) {
                // There is no key check here: the listener is built once, since it refers only to
                // size, which is itself created once.
                sizeListener = new StateUpdater(1, size);
                impl.A(sizeListener);
            }
            rf.l_2 onSizeChanged = (rf.l_2) sizeListener;
            impl.V(false);
            androidx.compose.ui.e_2 bordered = V.p_2.a(androidx.compose.ui.layout.c_2.a(base, onSizeChanged), 1, color,
                    i0.e_2.b(((A1.i_2) size.getValue()).g));
            impl.L(5004770);
            // True when onClick's bits under mask 896 equal exactly 256, whether set by n(onClick)
            // or passed in by the caller. A value of 128 keeps the stored invoker unless the slot
            // is still empty.
            boolean onClickChanged = (dirty & 896) == 256;
            Object clickAction = impl.i();
            if (onClickChanged || clickAction == empty) {
                clickAction = new NullableRunInvoker(2, onClick);
                impl.A(clickAction);
            }
            rf.a_2 clickHandler = (rf.a_2) clickAction;
            impl.V(false);
            androidx.compose.ui.e_2 clickable = androidx.compose.foundation.d_2.b(7, bordered, null, clickHandler, false);
            b1.K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
            int hash = impl.P;
            androidx.compose.runtime.x0_2 locals = impl.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(impl, clickable);
            d1.g_2.s.getClass();
            B_2$a constructor = d1.g_2.a_2.b_5;
            impl.B();
            if (impl.O) {
                impl.N(constructor);
            } else {
                impl.s();
            }
            K5.B_2.c(impl, boxPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(impl, locals, d1.g_2.a_2.f_4);
            g_2$a_2$a setHash = d1.g_2.a_2.j;
            if (impl.O || !sf.l_2.a(impl.i(), Integer.valueOf(hash))) {
                L0.S0_2.q(hash, impl, hash, setHash);
            }
            K5.B_2.c(impl, materialized, d1.g_2.a_2.d_4);
            TextComposables.bodyText(androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.layout.d_2.a.a(base,
                    E0.e_2.a_2.e), ThemeDimens.medium, ThemeDimens.small), content, 0, 0, color, impl, (dirty << 3) & 112, 12);
            impl.V(true);
        } else {
            impl.f();
        }
        androidx.compose.runtime.F0_2 scope = impl.X();
        if (scope != null) {
            // Set only when X() returns a scope; the adapter keeps the incoming changed, not
            // dirty.
            scope.d = new ShopComposableAdapter(content, selected, onClick, changed);
        }
    }
}

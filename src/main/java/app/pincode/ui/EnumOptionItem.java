/*
 * Draws one selectable list row for a single app.options.EnumOption and shows the text obtained
 * from its labelRes. The row is highlighted with ThemeColors.Outline when the shared selectedState
 * holds this exact constant. Its click handler is built from the state and the item, and cached
 * per ordinal. All rows of one dialog read the same selectedState on every pass, so its value
 * alone decides which row is highlighted.
 */
package app.pincode.ui;

import C.f0_2;

import L0.h0_2;

import app.restaurant.ui.ActionRunnable;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.DefaultPadding;
import app.theme.ThemeColors;

import b1.K_2;

import d1.B_2$a;
import d1.g_2$a_2$a;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.x0_2;

public final class EnumOptionItem implements rf.Function3 {
    /**
     * The constant this row represents; its labelRes supplies the text and it is the value matched
     * against selectedState.
     */
    public final app.options.EnumOption item;
    /**
     * Shared by all rows of a dialog and read on each pass to choose the background.
     */
    public final MutableState<app.options.EnumOption> selectedState;

    public EnumOptionItem(app.options.EnumOption enumOption, MutableState<app.options.EnumOption> mutableState) {
        this.item = enumOption;
        this.selectedState = mutableState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int changedFlags = ((Number) obj3).intValue();
        sf.Intrinsics.f(item, "$this$item");
        // The body is skipped only for masked flags of 16 together with composer.C() being true.
        // Flags 17 give 17 & 17 = 17, which always composes.
        if ((changedFlags & 17) != 16 || !composer.C()) {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.g_2.g(fillMaxWidth, AppDimens.contentPadding, 0);
            Object value = this.selectedState.getValue();
            final app.options.EnumOption enumOption = this.item;
            // Enum constants are single instances, so == matches only the selected constant. A
            // null selection highlights no row.
            androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.a_2.b(paddedModifier, value == enumOption ? ThemeColors.Outline : h0_2.f, DefaultPadding.Insets.item);
            composer.L(-1633490746);
            // The handler is keyed on the ordinal rather than on the object. Moving from ordinal 2
            // to 3 rebuilds the ActionRunnable, while the same ordinal reuses the cached one.
            boolean changed = composer.k(enumOption.ordinal());
            Object cached = composer.i();
            if (changed || cached == androidx.compose.runtime.j_2.a_2.a) {
                cached = new ActionRunnable(this.selectedState, 4, enumOption);
                composer.A(cached);
            }
            composer.z();
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.b(7, backgroundModifier, null, (rf.Function0) cached, false);
            final float padding = AppDimens.itemPadding;
            androidx.compose.ui.e_2 clippedModifier = V0.c_2.c(clickableModifier, i0.e_2.b(padding));
            K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
            int hash = composer.D();
            x0_2 locals = composer.r();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, clippedModifier);
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // Same guard as in the other rows: a composer.I() that is not a d_2 leads to
            // Df.d_2.i() and a throw.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, boxPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composer, locals, d1.g_2.a_2.f_4);
            g_2$a_2$a compositeHashSetter = d1.g_2.a_2.j;
            // The hash setter runs only on insertion or when the stored value differs from hash.
            if (composer.q() || !sf.Intrinsics.a(composer.i(), Integer.valueOf(hash))) {
                f0_2.e(hash, composer, hash, compositeHashSetter);
            }
            K5.B_2.c(composer, materialized, d1.g_2.a_2.d_4);
            // The shown text is whatever C0.m_2.q returns for enumOption.labelRes and this
            // composer.
            TextComposables.showTextWithDefaultStyle(androidx.compose.foundation.layout.g_2.f(V0.c_2.c(fillMaxWidth, i0.e_2.b(padding)), padding), C0.m_2.q(enumOption.labelRes, composer), 3, 1, 0L, composer, 3072, 16);
            // Closes the box opened by composer.B(), so the label above stays its only child.
            composer.H();
        } else {
            composer.f();
        }
        return cf.Unit.a;
    }
}

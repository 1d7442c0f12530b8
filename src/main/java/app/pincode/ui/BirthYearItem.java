/*
 * Draws one selectable list row for a single app.account.RegistrationYear and shows that year's
 * label. The row's background is ThemeColors.Outline when the shared selectedState holds this
 * item, and h0_2.f when it does not. Its click handler is built from that same state and the item.
 * Rows built with one selectedState all read it on every pass, so the value it holds decides which
 * row is highlighted.
 */
package app.pincode.ui;

import C.f0_2;

import L0.h0_2;

import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.DefaultPadding;
import app.theme.ThemeColors;
import app.ui.page.EventDispatch;

import b1.K_2;

import d1.B_2$a;
import d1.g_2$a_2$a;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.x0_2;

public final class BirthYearItem implements rf.Function3 {
    /**
     * The year this row stands for: its label is the shown text, and it is the value compared
     * against selectedState.
     */
    public final app.account.RegistrationYear item;
    /**
     * Shared with the sibling rows and read on every pass to choose the background colour.
     */
    public final MutableState<app.account.RegistrationYear> selectedState;

    public BirthYearItem(app.account.RegistrationYear registrationYear, MutableState<app.account.RegistrationYear> mutableState) {
        this.item = registrationYear;
        this.selectedState = mutableState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int changedFlags = ((Number) obj3).intValue();
        sf.Intrinsics.f(item, "$this$item");
        // The body is skipped only when the masked flags equal 16 and composer.C() is true. For
        // example, flags 16 give 16 & 17 = 16, so the else branch runs only if C() holds. Flags 17
        // give 17, so the body always runs.
        if ((changedFlags & 17) != 16 || !composer.C()) {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.g_2.g(fillMaxWidth, AppDimens.contentPadding, 0);
            Object value = this.selectedState.getValue();
            final app.account.RegistrationYear registrationYear = this.item;
            // The selection test uses sf.Intrinsics.a, not reference identity as EnumOptionItem
            // does.
            androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.a_2.b(paddedModifier, sf.Intrinsics.a(registrationYear, value) ? ThemeColors.Outline : h0_2.f, DefaultPadding.Insets.item);
            composer.L(-1633490746);
            // The click handler lives in the composer slot. It is rebuilt only when composer.n
            // reports true for the item or the slot still holds the empty sentinel, so an
            // unchanged item reuses one handler object across passes.
            boolean changed = composer.n(registrationYear);
            Object cached = composer.i();
            if (changed || cached == androidx.compose.runtime.j_2.a_2.a) {
                cached = new EventDispatch(this.selectedState, 2, registrationYear);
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
            // This guard runs before the box node is emitted. If composer.I() is not a d_2,
            // Df.d_2.i() is called and the method throws.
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
            // The hash setter runs only on insertion (q() true) or when the stored slot value
            // differs from the current hash.
            if (composer.q() || !sf.Intrinsics.a(composer.i(), Integer.valueOf(hash))) {
                f0_2.e(hash, composer, hash, compositeHashSetter);
            }
            K5.B_2.c(composer, materialized, d1.g_2.a_2.d_4);
            TextComposables.showTextWithDefaultStyle(androidx.compose.foundation.layout.g_2.f(V0.c_2.c(fillMaxWidth, i0.e_2.b(padding)), padding), registrationYear.label, 3, 1, 0L, composer, 3072, 16);
            // Pairs with composer.B() above, and the text call sits between the two. Moving it
            // after this line would place the text outside the box.
            composer.H();
        } else {
            composer.f();
        }
        return cf.Unit.a;
    }
}

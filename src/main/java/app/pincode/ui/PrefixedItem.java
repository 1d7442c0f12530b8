/*
 * Draws one selectable list row for an otp.datastore.PhoneInput, showing its code with a leading
 * plus sign. The current selection is read through an sf.ObjectRef at compose time, not when the
 * row is constructed. The row is highlighted with ThemeColors.Outline when the held value is this
 * exact instance. Unlike the other row types, the click handler is not cached in the composer.
 */
package app.pincode.ui;

import C.f0_2;

import L0.h0_2;

import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.DefaultPadding;
import app.theme.ThemeColors;
import app.ui.page.WebActions;

import b1.K_2;

import d1.B_2$a;
import d1.g_2$a_2$a;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.x0_2;

public final class PrefixedItem implements rf.Function3 {
    public final otp.datastore.PhoneInput item;
    /**
     * This holder's g field is dereferenced on every pass. It must be set before g() runs, or
     * objectRef.g.getValue() has nothing to call on.
     */
    public final sf.ObjectRef<MutableState<otp.datastore.PhoneInput>> selectedRef;

    public PrefixedItem(otp.datastore.PhoneInput phoneInput, sf.ObjectRef<MutableState<otp.datastore.PhoneInput>> objectRef) {
        this.item = phoneInput;
        this.selectedRef = objectRef;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int changedFlags = ((Number) obj3).intValue();
        sf.Intrinsics.f(item, "$this$item");
        if ((changedFlags & 17) != 16 || !composer.C()) {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.g_2.g(fillMaxWidth, AppDimens.contentPadding, 0);
            sf.ObjectRef<MutableState<otp.datastore.PhoneInput>> objectRef = this.selectedRef;
            // The value is read through the holder each time, so replacing g between passes
            // changes which state this row reflects.
            Object value = objectRef.g.getValue();
            otp.datastore.PhoneInput phoneInput = this.item;
            // A new WebActions handler, built from the holder and the item, is created on every
            // pass with no slot caching. The highlight test uses ==, that is, reference identity.
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.b(7, androidx.compose.foundation.a_2.b(paddedModifier, phoneInput == value ? ThemeColors.Outline : h0_2.f, DefaultPadding.Insets.item), null, new WebActions(objectRef, 2, phoneInput), false);
            final float padding = AppDimens.itemPadding;
            androidx.compose.ui.e_2 clippedModifier = V0.c_2.c(clickableModifier, i0.e_2.b(padding));
            K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
            int hash = composer.D();
            x0_2 locals = composer.r();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, clippedModifier);
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // If composer.I() is not a d_2, Df.d_2.i() is called and the method throws before any
            // node is emitted.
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
            // The hash is written only on insertion or when the stored slot value no longer
            // matches hash.
            if (composer.q() || !sf.Intrinsics.a(composer.i(), Integer.valueOf(hash))) {
                f0_2.e(hash, composer, hash, compositeHashSetter);
            }
            K5.B_2.c(composer, materialized, d1.g_2.a_2.d_4);
            // The label prefixes the code with a plus sign, so a code of "44" is shown as "+44".
            TextComposables.showTextWithDefaultStyle(androidx.compose.foundation.layout.g_2.f(V0.c_2.c(fillMaxWidth, i0.e_2.b(padding)), padding), "+".concat(phoneInput.code), 3, 1, 0L, composer, 3072, 16);
            // Pairs with composer.B() above and must follow the text so that the label stays
            // inside the row's box.
            composer.H();
        } else {
            composer.f();
        }
        return cf.Unit.a;
    }
}

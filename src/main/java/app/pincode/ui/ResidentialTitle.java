/*
 * Draws the name of a Residential inside one layout node, in the color currently held by the
 * shared titleColor state. ResidentialPicker.show creates that state and sets it on each composed
 * pass. A change of selection there therefore changes the text color here without building a new
 * instance.
 */
package app.pincode.ui;

import C.f0_2;

import L0.h0_2;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.e_2;

import app.settings.ui.TextComposables;
import app.theme.AppDimens;

import b1.K_2;

import cf.Unit;

import registrationform.Residential;

import rf.Function2;

import sf.Intrinsics;

// Lambda/SAM: Function2<Composer, Integer, Unit>
// createdBy: ResidentialPicker.show

public final class ResidentialTitle implements Function2 {
    public final Residential residential;
    public final p0_2<h0_2> titleColor;

    public ResidentialTitle(Residential residential, p0_2<h0_2> titleColor) {
        this.residential = residential;
        this.titleColor = titleColor;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // Mask 3 keeps bits 0 and 1. A value of 2 with C() true makes the lambda call f() instead
        // of drawing the title.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            e_2.a_2 companion = e_2.a_2.g;
            K_2 measurePolicy = b0.h.d(E0.e_2.a_2.a, false);
            int compositeKeyHash = composer.D();
            x0_2 localMap = composer.r();
            e_2 materializedModifier = androidx.compose.ui.c_2.c(composer, companion);
            d1.g_2.s.getClass();
            d1.B_2.a constructor = d1.g_2.a_2.b_5;
            // The node is built only when I() returns a d_2. Otherwise Df.d_2.i() is called, and
            // if it returns, throw null raises a NullPointerException.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            d1.g_2.a_2.a composeNodeSetter = d1.g_2.a_2.j;
            // The key hash is written only when q() is true or the stored value differs from
            // compositeKeyHash.
            if (composer.q() || !Intrinsics.a(composer.i(), compositeKeyHash)) {
                f0_2.e(compositeKeyHash, composer, compositeKeyHash, composeNodeSetter);
            }
            K5.B_2.c(composer, materializedModifier, d1.g_2.a_2.d_4);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            String str = this.residential.name;
            // The text is the residential's name. Its color is the value held by titleColor at
            // this call, so each run picks up the latest color set by the picker.
            TextComposables.showTextWithStyleAndSpacing(boxScope.a(androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.layout.i_2.a, AppDimens.spacing, 14), E0.e_2.a_2.e), str, 3, 2, null, null, this.titleColor.getValue().a, composer, 3072, 48);
            composer.H();
        }
        return Unit.a;
    }
}

/*
 * Draws one row's content: a weighted upper-case label faded when disabled, followed by a
 * selection icon only when the row is both enabled and selected.
 */
package app.payment.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.settings.ui.TextComposables;

public final class WeightedTextRow implements rf.p_2 {

    public final boolean enabled;

    public final String text;

    public final boolean selected;

    public WeightedTextRow(String text, boolean enabled, boolean selected) {
        this.enabled = enabled;
        this.text = text;
        this.selected = selected;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        // Draws unless the masked value equals 2 and composer.C() returns true. For example, 3 or
        // 0 always draws.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
            if (!(1.0f > 0.0f)) {
                c0.a_2.a("invalid weight; must be greater than zero");
            }
            // The weight value 1.0 goes through xf.j_2.k with Float.MAX_VALUE before it is placed
            // in LayoutWeightElement with true.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(xf.j_2.k(1.0f, Float.MAX_VALUE), true);
            boolean z = this.enabled;
            // I0.a_2.f gets 1.0 for enabled rows and 0.3 for disabled ones. This sits on top of
            // the value the parent provides through contentAlpha.
            androidx.compose.ui.e_2 selectedModifier = I0.a_2.f(layoutWeightElement, z ? 1.0f : 0.3f);
            TextComposables.showUpperCaseText(selectedModifier, this.text, 0, s1.z_2.y, C5.B_2.h(16), 0, Ff.r_2.c(4283782485L), false, composer, 1600512, 164);
            // The icon needs both flags. For example, a disabled row whose mode is selected shows
            // no icon, and neither does an enabled row that is not selected.
            if (z && this.selected) {
                V.U_2.a(j1.b_2.a(2131231178, composer, 6), "icn_selected", null, null, null, 0.0f, null, composer, 48, 124);
            }
        } else {
            composer.f();
        }
        return cf.E_2.a;
    }
}

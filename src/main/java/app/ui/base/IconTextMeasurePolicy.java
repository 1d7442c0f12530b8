/*
 * Measures a layout with an optional text child keyed "text" and an optional icon child keyed
 * "icon", then hands the placeables, the chosen size and the text baselines to LayoutPlacer. A
 * slot is measured only when its field is non-null. In that case a child with the matching key
 * must be present in measurables, or NoSuchElementException is thrown. The four intrinsic methods
 * pass straight through to K.u_2 functions.
 */
package app.ui.base;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class IconTextMeasurePolicy implements b1.K_2 {
    public final A0.d_2 $textSlot;
    public final rf.p_2<androidx.compose.runtime.j_2, Integer, cf.E_2> $iconSlot;
    public final Integer $explicitHeight;

    public IconTextMeasurePolicy(A0.d_2 textSlot, rf.p_2 iconSlot, Integer explicitHeight) {
        this.$textSlot = textSlot;
        this.$iconSlot = iconSlot;
        this.$explicitHeight = explicitHeight;
    }

    @Override
    public final int a(b1.n_2 scope, List measurables, int size) {
        return K.u_2.b(this, scope, measurables, size);
    }

    @Override
    public final int b(b1.n_2 scope, List measurables, int size) {
        return K.u_2.d(this, scope, measurables, size);
    }

    @Override
    public final int d(b1.n_2 scope, List measurables, int size) {
        return K.u_2.c(this, scope, measurables, size);
    }

    @Override
    public final b1.L_2 h(b1.M_2 measureScope, List<? extends b1.J_2> measurables, long constraints) {
        sf.l_2.f(measureScope, "$this$Layout");
        sf.l_2.f(measurables, "measurables");
        b1.e0_2 textPlaceable = null;
        if (this.$textSlot != null) {
            Iterator it = measurables.iterator();
            while (true) {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                Object next = it.next();
                if (sf.l_2.a(androidx.compose.ui.layout.a_2.a((b1.J_2) next), "text")) {
                    // The text is measured with constraints rewritten by A1.b_2.a using mask 11,
                    // while the icon below gets the incoming constraints unchanged.
                    textPlaceable = ((b1.J_2) next).s(A1.b_2.a(constraints, 0, 0, 0, 0, 11));
                    break;
                }
            }
        }
        b1.e0_2 iconPlaceable = null;
        if (this.$iconSlot != null) {
            Iterator iconIterator = measurables.iterator();
            while (true) {
                if (!iconIterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                Object next = iconIterator.next();
                if (sf.l_2.a(androidx.compose.ui.layout.a_2.a((b1.J_2) next), "icon")) {
                    iconPlaceable = ((b1.J_2) next).s(constraints);
                    break;
                }
            }
        }
        // A missing child counts as width 0. For example, a text 120 px wide and an icon 48 px
        // wide give a layout width of 120.
        int width = Math.max(textPlaceable != null ? textPlaceable.g : 0, iconPlaceable != null ? iconPlaceable.g : 0);
        Integer explicitHeight = this.$explicitHeight;
        // Without explicitHeight, ButtonWidth is used when both children exist. ButtonHeight is
        // used when only one exists or neither does, converted through x0.
        int height = explicitHeight != null ? explicitHeight.intValue() : measureScope.x0((textPlaceable == null || iconPlaceable == null) ? ActionButtonKt.ButtonHeight : ActionButtonKt.ButtonWidth);
        // Baselines come only from the text, via b1.b_2.a_5 and b_5. They stay null when there is
        // no text, and LayoutPlacer unwraps them only when both children exist.
        Integer firstBaseline = textPlaceable != null ? Integer.valueOf(textPlaceable.v(b1.b_2.a_5)) : null;
        Integer lastBaseline = textPlaceable != null ? Integer.valueOf(textPlaceable.v(b1.b_2.b_5)) : null;
        return measureScope.S0(width, height, df.x_2.g, new LayoutPlacer(textPlaceable, iconPlaceable, measureScope, width, height, firstBaseline, lastBaseline));
    }

    @Override
    public final int k(b1.n_2 scope, List measurables, int size) {
        return K.u_2.a(this, scope, measurables, size);
    }
}

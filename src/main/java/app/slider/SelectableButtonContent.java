/*
 * Holds the arguments of one SelectableButton call so that the call can be made again. k casts
 * composerArg to the composer, ignores changedArg, and calls SelectableButton with the stored
 * fields in their original order.
 */
package app.slider;

import L0.h0_2;

import cf.E_2;

import rf.p_2;

public final class SelectableButtonContent implements p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final String title;
    public final boolean selected;
    public final h0_2 tint;
    public final rf.a_2 onClickAction;
    public final int changed;
    public final int defaults;

    public SelectableButtonContent(androidx.compose.ui.e_2 modifier, String title, boolean selected, h0_2 tint,
            rf.a_2 onClickAction, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.selected = selected;
        this.tint = tint;
        this.onClickAction = onClickAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        // Bit 0 is set before B7.b_2.C is applied, so for changed = 0 the call receives 1.
        int updatedChanged = B7.b_2.C(changed | 1);
        SelectableButtonKt.SelectableButton(modifier, title, selected, tint, onClickAction, composer, updatedChanged,
                defaults);
        return E_2.a;
    }
}

/*
 * Keeps every argument of one ResidentialPicker.show call, including the three colors and the flag
 * word. When k runs with a new composer it calls show again with them.
 */
package app.pincode.ui;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.e_2;

import cf.Unit;

import registrationform.Residential;

import rf.Function1;
import rf.Function2;

// Lambda/SAM: Function2<Composer, Integer, Unit>
// createdBy: ResidentialPicker.show

public final class ResidentialPickerUpdate implements Function2 {
    public final e_2 modifier;
    public final Residential residential;
    public final Function1 onClick;
    public final Residential selectedResidential;
    /**
     * If show composed its body, these three hold the theme colors it substituted rather than the
     * caller's values. If it skipped, they hold what was passed in.
     */
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final int changed;

    public ResidentialPickerUpdate(e_2 modifier, Residential residential, Function1 onClick, Residential selectedResidential, long backgroundColor, long contentColor, long borderColor, int changed) {
        this.modifier = modifier;
        this.residential = residential;
        this.onClick = onClick;
        this.selectedResidential = selectedResidential;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // Bit 0 is set on the stored flags before they pass through B7.b_2.C; the other arguments
        // go back to show unchanged.
        int updatedChanged = B7.b_2.C(this.changed | 1);
        long contentColor = this.contentColor;
        long borderColor = this.borderColor;
        ResidentialPicker.show(this.modifier, this.residential, this.onClick, this.selectedResidential, this.backgroundColor, contentColor, borderColor, composer, updatedChanged);
        return Unit.a;
    }
}

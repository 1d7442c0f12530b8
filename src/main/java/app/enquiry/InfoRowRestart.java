/*
 * Stores the arguments of one EnquiryDetails.infoRow call. When k is invoked with a composer, it
 * repeats that call with the saved modifier, number, title, value and color.
 */
package app.enquiry;

import cf.E_2;

public final class InfoRowRestart implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final int number;
    public final String title;
    public final String value;
    public final long color;
    public final int changed;

    public InfoRowRestart(androidx.compose.ui.e_2 modifier, int number, String title, String value, long color,
            int changed) {
        this.modifier = modifier;
        this.number = number;
        this.title = title;
        this.value = value;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object k(Object rawComposer, Object rawChanged) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) rawComposer;
        ((Integer) rawChanged).getClass();
        // Bit 0 is forced on before B7.b_2.C, so a changed of 0 becomes 1. The second argument is
        // cast to Integer but its value is unused.
        int updatedFlags = B7.b_2.C(changed | 1);
        String value = this.value;
        long color = this.color;
        EnquiryDetails.infoRow(modifier, number, title, value, color, composer, updatedFlags);
        return E_2.a;
    }
}

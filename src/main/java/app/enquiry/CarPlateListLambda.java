/*
 * Restart callback registered by carPlateList that calls carPlateList again with the captured
 * arguments. The int in the field named index holds the value carPlateList received as count. It
 * is passed back into that same position, so the two ints keep their order.
 */
package app.enquiry;

import cf.E_2;

import java.util.List;

public final class CarPlateListLambda implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final int index;
    public final int count;
    public final List items;
    public final f0.b_2 state;
    public final boolean enabled;
    public final int changed;

    public CarPlateListLambda(androidx.compose.ui.e_2 modifier, int index, int count, List items, f0.b_2 state, boolean enabled, int changed) {
        this.modifier = modifier;
        this.index = index;
        this.count = count;
        this.items = items;
        this.state = state;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the saved flags before B7.b_2.C handles them; the Integer argument is
        // not used.
        int updatedChanged = B7.b_2.C(this.changed | 1);
        CarPlateKt.carPlateList(this.modifier, this.index, this.count, this.items, this.state, this.enabled, composer, updatedChanged);
        return E_2.a;
    }
}

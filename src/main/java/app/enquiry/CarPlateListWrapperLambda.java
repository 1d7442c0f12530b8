/*
 * Callback that, given a composer, calls ParkingLotState.carPlateList with the captured modifier,
 * index, list, pager state and selected flag, in constructor order. The saved changed flags get
 * bit 0 added before B7.b_2.C, and the Integer argument is read and discarded.
 */
package app.enquiry;

import cf.E_2;

import java.util.List;

public final class CarPlateListWrapperLambda implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final int index;
    public final List items;
    public final f0.b_2 state;
    public final boolean selected;
    public final int changed;

    public CarPlateListWrapperLambda(androidx.compose.ui.e_2 modifier, int index, List items, f0.b_2 state, boolean selected, int changed) {
        this.modifier = modifier;
        this.index = index;
        this.items = items;
        this.state = state;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).intValue();
        int updatedChanged = B7.b_2.C(this.changed | 1);
        ParkingLotState.carPlateList(this.modifier, this.index, this.items, this.state, this.selected, composer, updatedChanged);
        return E_2.a;
    }
}

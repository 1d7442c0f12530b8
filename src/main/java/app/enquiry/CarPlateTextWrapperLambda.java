/*
 * Callback that calls ParkingLotState.carPlateAnimated with the captured modifier, plate, animated
 * and selected flags and progress, in constructor order. The saved changed flags get bit 0 added
 * before B7.b_2.C. The Integer argument is read but ignored.
 */
package app.enquiry;

import cf.E_2;

public final class CarPlateTextWrapperLambda implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final String carPlate;
    public final boolean animated;
    public final boolean selected;
    public final float progress;
    public final int changed;

    public CarPlateTextWrapperLambda(androidx.compose.ui.e_2 modifier, String carPlate, boolean animated, boolean selected, float progress, int changed) {
        this.modifier = modifier;
        this.carPlate = carPlate;
        this.animated = animated;
        this.selected = selected;
        this.progress = progress;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).intValue();
        int updatedChanged = B7.b_2.C(this.changed | 1);
        ParkingLotState.carPlateAnimated(this.modifier, this.carPlate, this.animated, this.selected, this.progress, composer, updatedChanged);
        return E_2.a;
    }
}

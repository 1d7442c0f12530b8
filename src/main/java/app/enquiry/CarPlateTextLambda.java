/*
 * Restart callback registered by carPlateText. The fields named animated and hadGracePeriod hold
 * carPlateText's highlighted and showBadge values and are passed back in that order, so the call
 * repeats the original one. The saved flags get bit 0 before B7.b_2.C.
 */
package app.enquiry;

import cf.E_2;

public final class CarPlateTextLambda implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final boolean animated;
    public final boolean hadGracePeriod;
    public final String carPlate;
    public final int changed;

    public CarPlateTextLambda(androidx.compose.ui.e_2 modifier, boolean animated, boolean hadGracePeriod, String carPlate, int changed) {
        this.modifier = modifier;
        this.animated = animated;
        this.hadGracePeriod = hadGracePeriod;
        this.carPlate = carPlate;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).intValue();
        int updatedChanged = B7.b_2.C(this.changed | 1);
        CarPlateKt.carPlateText(this.modifier, this.animated, this.hadGracePeriod, this.carPlate, composer, updatedChanged);
        return E_2.a;
    }
}

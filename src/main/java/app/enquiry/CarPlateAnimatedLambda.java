/*
 * Restart callback registered by carPlateAnimated: given a composer, it calls carPlateAnimated
 * again with the modifier, plate, both flags and progress it captured, in the same order as the
 * original call.
 */
package app.enquiry;

import cf.E_2;

public final class CarPlateAnimatedLambda implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final String carPlate;
    public final boolean animated;
    public final boolean hadGracePeriod;
    public final float progress;
    public final int changed;

    public CarPlateAnimatedLambda(androidx.compose.ui.e_2 modifier, String carPlate, boolean animated, boolean hadGracePeriod, float progress, int changed) {
        this.modifier = modifier;
        this.carPlate = carPlate;
        this.animated = animated;
        this.hadGracePeriod = hadGracePeriod;
        this.progress = progress;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the flags saved from the first call before B7.b_2.C handles them. The
        // Integer argument is read but not used.
        int updatedChanged = B7.b_2.C(this.changed | 1);
        CarPlateKt.carPlateAnimated(this.modifier, this.carPlate, this.animated, this.hadGracePeriod, this.progress, composer, updatedChanged);
        return E_2.a;
    }
}

/*
 * Re-invokes one of two plate label composables with the arguments captured at construction, so a
 * restarted scope redraws the same plate. The kind field picks the target: 0 calls CarPlateUI from
 * the second page-view file, and any other value calls carPlateLabel from the first. Both get
 * modifier, enabled, selected and label in that order.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingStatus;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ParkingPlateContent implements ComposableFunction2 {
    public final int kind;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final String label;
    public final int changedFlags;

    /**
     * kind comes last in the parameter list even though it is stored first, so callers pass it
     * after changedFlags.
     */
    public ParkingPlateContent(Modifier modifier, boolean enabled, boolean selected, String label, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Stored flags of 4 become 5 here, and the default branch repeats the same step.
                int k = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ParkingCarPlateHorizontalPageView2Kt.CarPlateUI(modifier, enabled, selected, label, composer, k);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int k2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ParkingCarPlateHorizontalPageViewKt.carPlateLabel(modifier, enabled, selected, label, composer2, k2);
                return Unit.INSTANCE;

        }
    }

}

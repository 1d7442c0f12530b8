/*
 * Replays one of three composables that each take a Modifier, one int and one String plus Compose
 * flags. Variant 0 draws an empty-data view, variant 1 a contactless parking highlight, and any
 * other variant a map legend. Invoke casts both of its arguments once before branching. Each
 * branch then checks the Integer argument for null by calling getClass on it, which throws
 * NullPointerException on null.
 */
package com.dalnenia.shkmalls.ui.component.home;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalnenia.shkmalls.ui.component.parking.contactlessParking.ContactlessParkingHighLightViewKt;
import com.dalnenia.shkmalls.ui.component.parking.parkingLot.MapLegendComponentKt;

import kotlin.Unit;

public final class HomeParkingLambda implements ComposableFunction2 {
    // Selects which composable is invoked
    public final int variant;
    public final Modifier modifier;
    public final int value;
    public final String text;
    public final int changed;

    /**
     * Fixes variant 0. The int stored in value is the one that invoke later treats as the flags
     * mask.
     */
    public HomeParkingLambda(Modifier modifier, String str, int i2, int i3) {
        this.variant = 0;
        this.modifier = modifier;
        this.text = str;
        this.value = i2;
        this.changed = i3;
    }

    /**
     * The caller picks the variant here. For variants 1 and up, changed is the mask and value an
     * ordinary int argument.
     */
    public HomeParkingLambda(Modifier modifier, int i2, String str, int i3, int i4) {
        this.variant = i4;
        this.modifier = modifier;
        this.value = i2;
        this.text = str;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object composer, Object i2) {
        int i3 = this.variant;
        Composer composer2 = (Composer) composer;
        Integer num = (Integer) i2;
        switch (i3) {
            case 0:
                num.getClass();
                // Here value is ORed with 1 and normalised while changed is passed as is, the
                // reverse of the other two branches.
                HomeComponentKt.NoAnyDataView(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.changed, composer2, this.modifier, this.text);
                break;
            case 1:
                num.getClass();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.modifier;
                ContactlessParkingHighLightViewKt.highlightView(this.value, iUpdateChangedFlags, composer2, modifier, this.text);
                break;
            // Any variant other than 0 and 1 draws the map legend.
            default:
                num.getClass();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int i4 = this.value;
                String str = this.text;
                MapLegendComponentKt.MapLegendComponent(i4, iUpdateChangedFlags2, composer2, this.modifier, str);
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Reruns ParkingLotLocationItemViewKt.LocationItem with the fourteen values captured when this
 * recompose callback was built, so the runtime can restart the item with a new Composer. invoke
 * unboxes the second argument, derives both flag words through updateChangedFlags and passes
 * everything in the constructor's order, then returns Unit.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingLot;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ParkingLotItemRecomposer implements ComposableFunction2 {
    public final Modifier $modifier;
    public final int $imageRes;
    public final String $label;
    public final double $latitude;
    public final double $longitude;
    /**
     * The three availability counts are nullable Integers and are handed over as they are, null
     * included.
     */
    public final Integer $availableSpace1;
    public final Integer $availableSpace2;
    public final Integer $availableSpace3;
    public final String $address;
    public final String $distance;
    public final boolean $selected;
    /**
     * Typed as ComposableFunction2, the same interface LocationInvokeAction invokes with a
     * latitude and longitude pair.
     */
    public final ComposableFunction2 $onLocationClick;
    public final Function1 $onClick;
    public final Function1 $onItemSelected;
    public final int $$changed;
    public final int $$default;

    public ParkingLotItemRecomposer(Modifier modifier, int imageRes, String label, double latitude, double longitude,
            Integer availableSpace1, Integer availableSpace2, Integer availableSpace3, String address, String distance,
            boolean selected, ComposableFunction2 onLocationClick, Function1 onClick, Function1 onItemSelected,
            int changed, int defaultFlags) {
        this.$modifier = modifier;
        this.$imageRes = imageRes;
        this.$label = label;
        this.$latitude = latitude;
        this.$longitude = longitude;
        this.$availableSpace1 = availableSpace1;
        this.$availableSpace2 = availableSpace2;
        this.$availableSpace3 = availableSpace3;
        this.$address = address;
        this.$distance = distance;
        this.$selected = selected;
        this.$onLocationClick = onLocationClick;
        this.$onClick = onClick;
        this.$onItemSelected = onItemSelected;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override // app.function.ComposableFunction2
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Integer second argument throws on the unboxing below, before LocationItem
        // runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before updateChangedFlags, so a stored 8 goes in as 9; the defaults
        // word on the next line goes through updateChangedFlags without that change.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        ParkingLotLocationItemViewKt.LocationItem(this.$modifier, this.$imageRes, this.$label, this.$latitude, this.$longitude, this.$availableSpace1, this.$availableSpace2, this.$availableSpace3, this.$address, this.$distance, this.$selected, this.$onLocationClick, this.$onClick, this.$onItemSelected, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}

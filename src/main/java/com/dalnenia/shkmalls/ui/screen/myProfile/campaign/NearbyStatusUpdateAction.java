/*
 * Callback that receives a latitude and longitude, stores each in its own state, then switches the
 * nearby status state to Enable with the same coordinates.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign;

import androidx.compose.runtime.MutableState;

import app.function.ComposableFunction2;

import com.dalnenia.shkmalls.share.data.NearbyStatus;

import kotlin.Unit;

public final class NearbyStatusUpdateAction implements ComposableFunction2 {
    public final MutableState $latitude$delegate;
    public final MutableState $longitude$delegate;
    public final MutableState $nearbyStatus$delegate;

    public NearbyStatusUpdateAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.$latitude$delegate = mutableState;
        this.$longitude$delegate = mutableState2;
        this.$nearbyStatus$delegate = mutableState3;
    }

    @Override // app.function.ComposableFunction2
    public final Object invoke(Object latitudeValue, Object longitudeValue) {
        // Both arguments are cast and unboxed before any state is written. A null or non-Double
        // argument therefore throws and leaves all three states unchanged.
        Double d = (Double) latitudeValue;
        double latitude = d.doubleValue();
        Double d2 = (Double) longitudeValue;
        double longitude = d2.doubleValue();
        // The boxed Doubles go into the coordinate states, and their primitives build the Enable
        // status, so all three hold the same values.
        MyCampaignListScreenKt.setLatitude(this.$latitude$delegate, d);
        MyCampaignListScreenKt.setLongitude(this.$longitude$delegate, d2);
        NearbyStatus.Enable enable = new NearbyStatus.Enable(latitude, longitude);
        // The status is written last, after both coordinates are set.
        MyCampaignListScreenKt.setNearbyStatus(this.$nearbyStatus$delegate, enable);
        return Unit.INSTANCE;
    }
}

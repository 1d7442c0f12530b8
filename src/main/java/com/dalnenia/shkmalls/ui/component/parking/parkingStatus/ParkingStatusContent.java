/*
 * Replays one of three composables from a single holder class, chosen by kind: 0 calls
 * CarPlateCircleView, 1 calls carPlateCircleView, and any other value calls MemberTierProgressBar.
 * The payload field is an Object so it can hold either a plate number String or a MemberTier, and
 * each branch casts it back. The fields selected, highlighted and weight take different roles
 * depending on which constructor filled them.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingStatus;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalnenia.shkmalls.share.data.myprofile.MemberTier;
import com.dalnenia.shkmalls.ui.component.home.HomeComponentKt;

import kotlin.Unit;

public final class ParkingStatusContent implements ComposableFunction2 {
    public final int kind;
    public final Modifier modifier;
    public final Object payload;
    public final boolean selected;
    public final boolean highlighted;
    public final float weight;
    public final int changedFlags;

    /**
     * Use this plate-circle constructor with kind 0 or 1. Any other kind reaches the
     * MemberTierProgressBar branch, where a non-null String payload fails the MemberTier cast with
     * ClassCastException.
     */
    public ParkingStatusContent(Modifier modifier, String plateNumber, boolean selected, boolean enabled, float animationDurationMs, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.payload = plateNumber;
        this.selected = selected;
        this.highlighted = enabled;
        this.weight = animationDurationMs;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int k = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ParkingCarPlateHorizontalPageView2Kt.CarPlateCircleView(this.modifier, (String) this.payload, this.selected, this.highlighted, this.weight, composer, k);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int k2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ParkingCarPlateHorizontalPageViewKt.carPlateCircleView(this.modifier, (String) this.payload, this.selected, this.highlighted, this.weight, composer2, k2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int k3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // When the second constructor filled the object, progressBarEnabled sits in
                // selected, membershipPercentage in weight and selected in highlighted. The call
                // therefore receives them back in the order progressBarEnabled,
                // membershipPercentage, selected, nextMemberTier.
                HomeComponentKt.MemberTierProgressBar(this.modifier, this.selected, this.weight, this.highlighted, (MemberTier)payload, composer3, k3);
                return Unit.INSTANCE;


        }
    }

    /**
     * Fixes kind at 2, so invoke takes the default branch, where the MemberTier cast succeeds for
     * any MemberTier or null.
     */
    public ParkingStatusContent(Modifier modifier, boolean progressBarEnabled, float membershipPercentage, boolean selected, MemberTier nextMemberTier, int changedFlags) {
        this.kind = 2;
        this.modifier = modifier;
        this.selected = progressBarEnabled;
        this.weight = membershipPercentage;
        this.highlighted = selected;
        this.payload = nextMemberTier;
        this.changedFlags = changedFlags;
    }

}

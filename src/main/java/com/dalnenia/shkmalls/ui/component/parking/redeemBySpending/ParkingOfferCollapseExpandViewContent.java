/*
 * Captures a Modifier, a list and a title together with a changed mask, and replays them into
 * ParkingOfferCollapseExpandViewKt.ParkingOfferListDescriptionView each time invoke is called with
 * a Composer; the stored values are final and never change after construction.
 */
package com.dalnenia.shkmalls.ui.component.parking.redeemBySpending;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;

public final class ParkingOfferCollapseExpandViewContent implements ComposableFunction2 {
    public final int $$changed;
    public final List $items;
    public final Modifier $modifier;
    public final String $title;

    public ParkingOfferCollapseExpandViewContent(Modifier modifier, List list, String str, int i) {
        this.$modifier = modifier;
        this.$items = list;
        this.$title = str;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set on the saved mask before updateChangedFlags adjusts it, and the
        // result goes first in the callee's argument list, ahead of the Composer.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ParkingOfferCollapseExpandViewKt.ParkingOfferListDescriptionView(updateChangedFlags, composer, this.$modifier, this.$title, this.$items);
        return Unit.INSTANCE;
    }
}

/*
 * Two-argument callback holding a modifier, a ParkingOffer and a changed value. When invoked with
 * a Composer, it calls MallParkingSection.ParkingOfferItem with them, passing changed with bit 1
 * set and run through B7.b_2.C. The second argument is only cast to Integer and read, and Unit is
 * returned.
 */
package app.mall.parking;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.parking3.ParkingOffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParkingOfferItemLambda implements Function2 {
    public final /* synthetic */ int $changed;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ ParkingOffer $offer;

    public ParkingOfferItemLambda(Modifier modifier, ParkingOffer parkingOffer, int changed) {
        this.$modifier = modifier;
        this.$offer = parkingOffer;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 sets the lowest bit before B7.b_2.C is applied; for example, a stored 4
        // becomes 5.
        i = B7.b_2.C(this.$changed | 1);
        MallParkingSection.ParkingOfferItem(this.$modifier, this.$offer, composer, i);
        return Unit.INSTANCE;
    }
}

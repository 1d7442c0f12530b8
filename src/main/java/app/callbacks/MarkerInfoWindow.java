/*
 * Emits the content of one marker's info window: a layout node that puts itemSpacing between its
 * children. The node holds a LabeledBadgeRow built from the location at markerIndex, but only
 * while that index is parkingLotState's selection. The selection is read on each call, so for
 * every other marker the same instance yields an empty node.
 */
package app.callbacks;

import C.f0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.x0_2;

import b0.d_2$j;

import d1.B_2$a;
import d1.g_2$a_2$a;

import java.util.List;

public final class MarkerInfoWindow implements rf.Function3 {
    public final ParkingLotState parkingLotState;
    public final int markerIndex;
    public final List<app.parking3.MallCarparkLocation> carParkLocations;

    public MarkerInfoWindow(int markerIndex, ParkingLotState parkingLotState, List carParkLocations) {
        this.parkingLotState = parkingLotState;
        this.markerIndex = markerIndex;
        this.carParkLocations = carParkLocations;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        com.google.android.gms.maps.model.e_2 marker = (com.google.android.gms.maps.model.e_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        ((Number) obj3).intValue();
        sf.Intrinsics.f(marker, "marker");
        androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.i_2.q(androidx.compose.ui.e_2.a_2.g);
        d_2$j arrangement = b0.d_2.a;
        float spacing = app.theme.AppDimens.itemSpacing;
        // The measure policy is built from b0.d_2.g(spacing), so the itemSpacing that pads the row
        // below also separates children.
        b0.r_2 measurePolicy = b0.q_2.a(b0.d_2.g(spacing), E0.e_2.a_2.n, composer, 54);
        int compositeKeyHash = composer.D();
        x0_2 localMap = composer.r();
        androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(composer, columnModifier);
        d1.g_2.s.getClass();
        B_2$a nodeConstructor = d1.g_2.a_2.b_5;
        // Node emission continues only when composer.I() is an androidx.compose.runtime.d_2; any
        // other value ends in a throw.
        if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
            Df.d_2.i();
            throw null;
        }
        composer.B();
        // composer.q() chooses between building the node from nodeConstructor through N and
        // calling s; the setter calls below follow in both cases.
        if (composer.q()) {
            composer.N(nodeConstructor);
        } else {
            composer.s();
        }
        K5.B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
        K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
        g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
        // The composite key hash setter runs when composer.q() is true or the stored value differs
        // from compositeKeyHash, so an unchanged hash skips it.
        if (composer.q() || !sf.Intrinsics.a(composer.i(), compositeKeyHash)) {
            f0_2.e(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        K5.B_2.c(composer, materializedModifier, d1.g_2.a_2.d_4);
        composer.L(904669521);
        int selectedIndex = parkingLotState.selectedIndex.getIntValue();
        int index = this.markerIndex;
        // Only the selected marker shows its details row.
        if (selectedIndex == index) {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
            float startPadding;
            float endPadding = startPadding = 40;
            // The inner call applies the two 40 insets, and the outer one adds spacing as its
            // fourth value, giving the row horizontal margins and a gap below it.
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.g_2.j(
                    androidx.compose.foundation.layout.g_2.j(fillMaxWidth, startPadding, 0.0F, endPadding, 0.0F, 10),
                    0.0F, 0.0F, 0.0F, spacing, 7);
            List<app.parking3.MallCarparkLocation> locations = this.carParkLocations;
            app.offer.ui.BadgeUi.LabeledBadgeRow(rowModifier, locations.get(index).label, locations.get(index).firstDetail,
                    locations.get(index).secondDetail, locations.get(index).thirdDetail, composer, 6);
        }
        // These calls sit after the if, so they run whether or not the details row was emitted.
        composer.z();
        composer.H();
        return cf.Unit.a;
    }
}

/*
 * Draws one marker's count badge from the location at markerIndex. The badge's flag is true only
 * while parkingLotState.selectedIndex equals that same index, so each redraw reflects the current
 * selection.
 */
package app.callbacks;

import java.util.List;

public final class MarkerContent implements rf.Function2 {
    public final List<app.parking3.MallCarparkLocation> val$carParkLocations;
    public final int val$markerIndex;
    public final ParkingLotState val$parkingLotState;

    public MarkerContent(int markerIndex, ParkingLotState parkingLotState, List carParkLocations) {
        val$carParkLocations = carParkLocations;
        val$markerIndex = markerIndex;
        val$parkingLotState = parkingLotState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) first;
        // When the low two bits of the second argument equal 2 and composer.C() is true, only
        // composer.f() runs and no badge is drawn.
        if ((((Number) second).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            List<app.parking3.MallCarparkLocation> list = val$carParkLocations;
            int index = val$markerIndex;
            app.offer.ui.BadgeUi.CountBadge(list.get(index).badgeCount, val$parkingLotState.selectedIndex.getIntValue() == index,
                    composer, 0);
        }
        return cf.Unit.a;
    }
}

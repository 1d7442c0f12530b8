/*
 * Re-entry action that calls ParkingMapView again with the modifier, items, state and both
 * callbacks captured at construction. It also passes the stored changed flags with bit 1 set, run
 * through B7.b_2.C. The Integer second argument is unboxed but not used, and a non-Integer value
 * throws ClassCastException.
 */
package app.callbacks;

import java.util.List;

public final class ScreenWrapper implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final List items;
    public final ParkingLotState uiState;
    public final rf.l_2 onAction;
    public final rf.a_2 onClose;
    public final int changed;

    public ScreenWrapper(androidx.compose.ui.e_2 mod, List itemList, ParkingLotState state, rf.l_2 action, rf.a_2 close, int changedVal) {
        this.modifier = mod;
        this.items = itemList;
        this.uiState = state;
        this.onAction = action;
        this.onClose = close;
        this.changed = changedVal;
    }

    @Override
    public final Object k(Object composerObj, Object unused) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerObj;
        ((Integer) unused).intValue();

        int finalChanged = B7.b_2.C(this.changed | 1);

        ParkingMapKt.ParkingMapView(this.modifier, this.items, this.uiState, this.onAction, this.onClose, composer, finalChanged);

        return cf.E_2.a;
    }
}

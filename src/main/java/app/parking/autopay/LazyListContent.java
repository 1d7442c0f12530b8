/*
 * Builds the auto-pay lazy list by adding seven items in a fixed order: close button, header text,
 * trailing label, card surface, toggle, switch block and toggle block. m creates each stateful
 * item and wraps it in A0.d_2, while the two static contents come from ListItemComposables. stateA
 * is shared by ToggleItem and ToggleItemBlock, and stateB by ItemListSwitchBlock and
 * ToggleItemBlock, so those items see the same values.
 */
package app.parking.autopay;

import L0.g1_2;
import androidx.compose.runtime.MutableState;
import midalor.AutoPayViewModel;

public final class LazyListContent implements rf.l_2 {

    public final androidx.navigation.e_2 navController;
    /**
     * Read only by SurfaceItem.
     */
    public final MutableState uiState;
    public final AutoPayViewModel onRetry;
    /**
     * Written by ToggleItem's handler and also read by ToggleItemBlock.
     */
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final MutableState stateE;

    public LazyListContent(androidx.navigation.e_2 navController, MutableState uiState, AutoPayViewModel onRetry, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE) {
        this.navController = navController;
        this.uiState = uiState;
        this.onRetry = onRetry;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    @Override
    public final Object m(Object obj) {
        d0.B_2 LazyColumn = (d0.B_2) obj;
        sf.l_2.f(LazyColumn, "$this$LazyColumn");
        androidx.navigation.e_2 navController = this.navController;
        CloseButtonItem item = new CloseButtonItem(navController);
        // The order of these calls is the order in which items are added. Each item is added with
        // null and 3 as the other arguments.
        g1_2.b(LazyColumn, null, new A0.d_2(-2111696360, item, true), 3);
        g1_2.b(LazyColumn, null, ListItemComposables.HeaderTextContent, 3);
        g1_2.b(LazyColumn, null, ListItemComposables.TrailingLabelContent, 3);
        MutableState uiState = this.uiState;
        SurfaceItem item2 = new SurfaceItem(uiState);
        g1_2.b(LazyColumn, null, new A0.d_2(1501734353, item2, true), 3);
        AutoPayViewModel onRetry = this.onRetry;
        MutableState stateA = this.stateA;
        ToggleItem item3 = new ToggleItem(stateA, onRetry);
        g1_2.b(LazyColumn, null, new A0.d_2(1125900882, item3, true), 3);
        MutableState stateC = this.stateC;
        MutableState stateB = this.stateB;
        ItemListSwitchBlock item4 = new ItemListSwitchBlock(onRetry, stateB, stateC);
        g1_2.b(LazyColumn, null, new A0.d_2(750067411, item4, true), 3);
        MutableState stateD = this.stateD;
        MutableState stateE = this.stateE;
        // Receives stateA and stateB again, so it sees the values changed by the toggle and the
        // switch block above it.
        ToggleItemBlock item5 = new ToggleItemBlock(onRetry, stateA, stateB, stateD, stateE);
        g1_2.b(
                LazyColumn,
                null,
                new A0.d_2(374233940, item5, true),
                3
        );
        return cf.E_2.a;
    }
}

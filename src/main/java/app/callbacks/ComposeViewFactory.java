/*
 * Turns a given ComposeView into the content for one marker. Each call to m sets the view's
 * content to a MarkerContent built from the marker index, the parking-lot state and the item list,
 * then returns that same view. The Context argument is only null-checked.
 */
package app.callbacks;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;

import java.util.List;

public final class ComposeViewFactory implements rf.l_2 {
    public final ComposeView composeView;
    public final List items;
    public final ParkingLotState state;
    public final int index;

    public ComposeViewFactory(ComposeView composeView, List list, int index, ParkingLotState parkingLotState) {
        this.composeView = composeView;
        this.items = list;
        this.index = index;
        this.state = parkingLotState;
    }

    @Override
    public final Object m(Object obj) {
        sf.l_2.f((Context) obj, "it");
        List list = this.items;
        int markerIndex = this.index;
        ParkingLotState parkingLotState = this.state;
        ParkingMapKt.MarkerContent markerContent = new ParkingMapKt.MarkerContent(markerIndex, parkingLotState, list);
        A0.d_2 composableLambda = new A0.d_2(-268110337, markerContent, true);
        ComposeView view = this.composeView;
        view.setContent(composableLambda);
        // Alpha is reset to 0 on every call, so the view starts invisible each time it is handed
        // out.
        view.setAlpha(0.0f);
        return view;
    }
}

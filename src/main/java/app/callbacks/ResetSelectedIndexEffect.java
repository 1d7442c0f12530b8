/*
 * Suspend lambda run when the selection changes. It copies parkingLotState.selectedIndex into the
 * map's local selectedIndexState and sets showInfoState to false, which lets the map view act on
 * the new marker again. It never suspends, and invoke runs a fresh copy at once.
 */
package app.callbacks;

import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.p0_2;

@if_.DebugMetadata(c = "com.example.app.ui.screen.parking.parkingLots.MapViewKt$ParkingMapView$1$1", f = "MapView.kt", l = {}, m = "invokeSuspend")
public final class ResetSelectedIndexEffect extends if_.SuspendLambda implements rf.Function2 {
    public final ParkingLotState val$parkingLotState;
    public final n0_2 val$selectedIndexState;
    public final p0_2<Boolean> val$showInfoState;

    public ResetSelectedIndexEffect(ParkingLotState parkingLotState, n0_2 selectedIndexState, p0_2<Boolean> showInfoState,
            gf.Continuation<? super ResetSelectedIndexEffect> continuation) {
        super(2, (gf.Continuation) continuation);
        val$parkingLotState = parkingLotState;
        val$selectedIndexState = selectedIndexState;
        val$showInfoState = showInfoState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        hf.CoroutineSingletons suspended = hf.CoroutineSingletons.COROUTINE_SUSPENDED;
        cf.q_2.b(result);
        int intValue = val$parkingLotState.selectedIndex.getIntValue();
        val$selectedIndexState.setIntValue(intValue);
        Boolean hidden = Boolean.FALSE;
        val$showInfoState.setValue(hidden);
        return cf.Unit.a;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Df.CoroutineScope coroutineScope = (Df.CoroutineScope) scope;
        // invoke never reuses this instance: y builds a new one with the given continuation and
        // the same three state holders, and invokeSuspend runs on that copy.
        return ((ResetSelectedIndexEffect) y((gf.Continuation) continuation, coroutineScope)).invokeSuspend(cf.Unit.a);
    }

    @Override
    public final gf.Continuation y(gf.Continuation continuation, Object value) {
        n0_2 selectedIndexState = val$selectedIndexState;
        p0_2<Boolean> showInfoState = val$showInfoState;
        // The copy shares the state holders rather than duplicating them, so writes from any copy
        // reach the map view.
        return new ResetSelectedIndexEffect(val$parkingLotState, selectedIndexState, showInfoState, continuation);
    }
}

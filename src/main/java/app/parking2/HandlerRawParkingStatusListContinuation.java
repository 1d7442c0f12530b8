/*
 * Resume frame for ParkingStatusLogic.handlerRawParkingStatusList. The resumed value goes to L$0,
 * flagged by the sign bit in label.
 */
package app.parking2;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@if_.DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.parking.ParkingStatusLogic", f = "ParkingStatusLogic.kt", l = {187, 236}, m = "handlerRawParkingStatusList")
public final class HandlerRawParkingStatusListContinuation extends if_.ContinuationImpl {
    public Object L$0;
    public Collection L$1;
    public Collection L$2;
    public Iterator L$3;
    public List L$4;
    public HashMap L$5;
    // I$0 keeps an int local across suspensions, next to the collections, iterator, list and map
    // held in L$1 to L$5.
    public int I$0;
    public int label;
    public final ParkingStatusLogic this$0;

    public HandlerRawParkingStatusListContinuation(ParkingStatusLogic parkingStatusLogic, if_.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = parkingStatusLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handlerRawParkingStatusList(null, this);
    }
}

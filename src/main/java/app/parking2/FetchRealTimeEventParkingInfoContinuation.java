/*
 * Resume frame for ParkingStatusLogic.fetchRealTimeEventParkingInfo. Its typed fields keep two
 * collections, an iterator, a ParkingStatus and an extra object across suspensions.
 */
package app.parking2;

import java.util.Collection;
import java.util.Iterator;

import app.graphql.ParkingStatusListQuery;

@if_.DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.parking.ParkingStatusLogic", f = "ParkingStatusLogic.kt", l = {354, 373}, m = "fetchRealTimeEventParkingInfo")
public final class FetchRealTimeEventParkingInfoContinuation extends if_.ContinuationImpl {
    public Collection L$0;
    public Object L$1;
    public ParkingStatusListQuery.ParkingStatus L$2;
    public Collection L$3;
    public Iterator L$4;
    public Object L$5;
    public int label;
    public final ParkingStatusLogic this$0;

    public FetchRealTimeEventParkingInfoContinuation(ParkingStatusLogic parkingStatusLogic, if_.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = parkingStatusLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes to L$1 because L$0 is typed Collection and cannot hold an
        // arbitrary result.
        this.L$1 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchRealTimeEventParkingInfo(null, this);
    }
}

/*
 * Holds one mutable state flow of RealTimeEvent that starts at null. Its data-style equals,
 * hashCode and toString all delegate to that flow object.
 */
package realtimeevent2;

import Gf.MutableStateFlow;
import Gf.StateFlowImpl;
import Gf.StateFlowKt;

import realtimeevent.RealTimeEvent;

import sf.Intrinsics;

public final class RealTimeEventDataStore {
    public final MutableStateFlow<RealTimeEvent> mallIdParamState;

    /**
     * The no-argument form forwards null. The Object argument is ignored, so each store starts
     * with its own fresh flow.
     */
    public RealTimeEventDataStore() {
        this(null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RealTimeEventDataStore)) {
            return false;
        }
        RealTimeEventDataStore realTimeEventDataStore = (RealTimeEventDataStore) other;
        // Equality is that of the flow objects, so two separately built stores compare equal only
        // if the flow class's equals says they do.
        if (!Intrinsics.areEqual(this.mallIdParamState, realTimeEventDataStore.mallIdParamState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.mallIdParamState.hashCode();
    }

    @Override
    public final String toString() {
        return "RealTimeEventDataStore(mallIdParamState=" + this.mallIdParamState + ")";
    }

    public RealTimeEventDataStore(Object object) {
        StateFlowImpl stateFlow = StateFlowKt.a(null);
        this.mallIdParamState = stateFlow;
    }
}

/*
 * Immutable input carrying one non-null PhaseFilter, compared, hashed and printed by that filter
 * alone.
 */
package app.shop.ticket;

import app.bridge.BridgeInput;
import app.mall2.PhaseFilter;
import sf.Intrinsics;

public final class SelectPhaseEvent implements BridgeInput {
    public final PhaseFilter phase;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectPhaseEvent)) {
            return false;
        }
        SelectPhaseEvent selectPhaseEvent = (SelectPhaseEvent) other;
        // Compares the two filters through Intrinsics.areEqual, and no other state takes part.
        if (Intrinsics.areEqual(this.phase, selectPhaseEvent.phase)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Dereferences phase without a check; the constructor's checkNotNullParameter call runs
        // before the field is set.
        return this.phase.hashCode();
    }

    @Override
    public String toString() {
        return "SelectPhase(phase=" + this.phase + ")";
    }

    public SelectPhaseEvent(PhaseFilter phase) {
        Intrinsics.checkNotNullParameter(phase, "phase");
        this.phase = phase;
    }
}

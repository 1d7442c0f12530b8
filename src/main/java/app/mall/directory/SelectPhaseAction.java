/*
 * Immutable BridgeInput that carries a phase id which may be null; equality and hash derive only
 * from that id.
 */
package app.mall.directory;

import kotlin.jvm.internal.Intrinsics;

import app.bridge.BridgeInput;

public final class SelectPhaseAction implements BridgeInput {
    public final Integer phaseId;

    public SelectPhaseAction(Integer num) {
        this.phaseId = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectPhaseAction)) {
            return false;
        }
        SelectPhaseAction selectPhaseAction = (SelectPhaseAction) obj;
        // Intrinsics.areEqual is null-safe, so two actions with a null phaseId are equal and a
        // null never equals a set id.
        if (!Intrinsics.areEqual((Object) this.phaseId, (Object) selectPhaseAction.phaseId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.phaseId;
        // Null maps to hash 0, matching the null-safe equals so that equal nulls hash alike.
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectPhase(phaseId=" + this.phaseId + ")";
    }
}

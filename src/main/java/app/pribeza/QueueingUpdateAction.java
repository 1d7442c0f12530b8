/*
 * Runs one of two actions chosen by kind: kind 0 adds a queue record's id to
 * QueueingLogic.queueIds, and any other kind filters a string out of a list held in the state
 * object passed in.
 */
package app.pribeza;

import realtimeevent.RealTimeEvent;

import androidx.compose.runtime.p0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class QueueingUpdateAction implements Function0 {
    public final int kind;
    public final Object $this_with;
    public final Object $mallName;

    public QueueingUpdateAction(Object thisWith, int kind, Object mallName) {
        this.kind = kind;
        this.$this_with = thisWith;
        this.$mallName = mallName;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object obj = this.$this_with;
                ((Set) ((QueueingLogic) obj).queueIds.getValue()).add(((RealTimeEvent.Queueing) this.$mallName).queueingId);
                return Unit.INSTANCE;
            default:
                // Removes the given string from the list held in the state.
                p0_2 mutableState = (p0_2) this.$this_with;
                Iterable iterable = (Iterable) (List) mutableState.getValue();
                // A new list is built and set rather than editing the old one in place; every
                // matching entry is removed, so removing A from [A, B, A] gives [B].
                ArrayList arrayList = new ArrayList<>();
                for (Object item : iterable) {
                    // Each element is cast to String, so a non-String entry throws a
                    // ClassCastException; areEqual treats null as matching null.
                    if (!Intrinsics.areEqual((String) item, (String) this.$mallName)) {
                        arrayList.add(item);
                    }
                }
                mutableState.setValue(arrayList);
                return Unit.INSTANCE;
        }
    }
}

/*
 * When invoked, adds a queue record's queueingId to the set held by QueueingLogic.queueIds, then
 * returns Unit.
 */
package app.pribeza;

import app.queue.QueueRecord;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddToSetAction implements Function0 {
    public final QueueingLogic $this_apply;
    public final QueueRecord $item;

    public AddToSetAction(QueueingLogic thisApply, QueueRecord item) {
        this.$this_apply = thisApply;
        this.$item = item;
    }

    @Override
    public final Object invoke() {
        ((Set) this.$this_apply.queueIds.getValue()).add(this.$item.queueingId);
        return Unit.INSTANCE;
    }
}

/*
 * Adds a queueing event's id to the owning QueueingLogic's set of cleared queue ids when invoked,
 * and returns Unit.
 */
package com.dalnenia.shkmalls.share.logic.pribeza;

import com.dalnenia.shkmalls.share.data.pribeza.RealTimeEvent;

import kotlin.jvm.functions.Function0;

import java.util.Set;

import kotlin.Unit;

public final class QueueingAddAction implements Function0 {

    /**
     * Both branches do the same add, so any variant value gives the same result.
     */
    public final int variant;
    public final QueueingLogic logic;

    public QueueingAddAction(QueueingLogic queueingLogic, RealTimeEvent.Queueing queueing, int i) {
        this.variant = i;
        this.logic = queueingLogic;
        this.queueing = queueing;
    }
    public final RealTimeEvent.Queueing queueing;

    @Override // app.function.Function0
    public final Object invoke() {
        Object obj;
        switch (this.variant) {
            case 0:
                ((Set) this.logic.clearedQueueIds.getValue()).add(this.queueing.queueingId);
                obj = Unit.INSTANCE;
                break;
            default:
                ((Set) this.logic.clearedQueueIds.getValue()).add(this.queueing.queueingId);
                obj = Unit.INSTANCE;
                break;
        }
        return obj;
    }
}

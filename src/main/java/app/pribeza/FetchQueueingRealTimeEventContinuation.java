/*
 * Preserves the locals of QueueingLogic.fetchQueueingRealTimeEvent across its suspensions, namely
 * a List, a Collection, an Iterator and the current RealTimeEvent.Queueing, so the method can
 * resume inside its iteration.
 */
package app.pribeza;

import realtimeevent.RealTimeEvent;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.pribeza.QueueingLogic", f = "QueueingLogic.kt", l = {109, 131}, m = "fetchQueueingRealTimeEvent")
public final class FetchQueueingRealTimeEventContinuation extends ContinuationImpl {
    public List L$0;
    public Collection L$1;
    public Iterator L$2;
    public RealTimeEvent.Queueing L$3;
    public int label;
    public Object result;
    public final QueueingLogic this$0;

    public FetchQueueingRealTimeEventContinuation(QueueingLogic queueingLogic, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = queueingLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption; the lower bits still record which of the method's
        // suspension points to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchQueueingRealTimeEvent((List) null, this);
    }
}

/*
 * Keeps five locals of QueueingLogic.fetchQueueingRecord across a suspension (a List, two
 * Collections, an Iterator and the current RealTimeEvent.Queueing) and calls the method again with
 * them on resume.
 */
package app.pribeza;

import realtimeevent.RealTimeEvent;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.pribeza.QueueingLogic", f = "QueueingLogic.kt", l = 167, m = "fetchQueueingRecord")
public final class FetchQueueingRecordContinuation extends ContinuationImpl {
    public List L$0;
    public Collection L$1;
    public Iterator L$2;
    public RealTimeEvent.Queueing L$3;
    public Collection L$4;
    public int label;
    public Object result;
    public final QueueingLogic this$0;

    public FetchQueueingRecordContinuation(QueueingLogic queueingLogic, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = queueingLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label without touching the resume point held in its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchQueueingRecord(this);
    }
}

/*
 * Saves the Iterator and current RealTimeEvent.Queueing of QueueingLogic.checkNormalHadQueueing
 * while it is suspended; invokeSuspend stores the resumed result and calls the method again with
 * this object.
 */
package app.pribeza;

import realtimeevent.RealTimeEvent;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.pribeza.QueueingLogic", f = "QueueingLogic.kt", l = 452, m = "checkNormalHadQueueing")
public final class CheckNormalQueueingContinuation extends ContinuationImpl {
    public Iterator L$0;
    public RealTimeEvent.Queueing L$1;
    public int label;
    public Object result;
    public final QueueingLogic this$0;

    public CheckNormalQueueingContinuation(QueueingLogic queueingLogic, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = queueingLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the top bit, so label 2 becomes -2147483646 and
        // its resume point stays intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkNormalHadQueueing(0, this);
    }
}

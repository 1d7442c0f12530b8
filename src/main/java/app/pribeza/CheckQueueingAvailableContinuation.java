/*
 * Carries the int that QueueingLogic.checkQueueingIsAvailable saves in I$0 across its suspensions,
 * and calls that method again with this continuation once a result arrives.
 */
package app.pribeza;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.pribeza.QueueingLogic", f = "QueueingLogic.kt", l = {308, 323}, m = "checkQueueingIsAvailable")
public final class CheckQueueingAvailableContinuation extends ContinuationImpl {
    public int I$0;
    public int label;
    public Object result;
    public final QueueingLogic this$0;

    public CheckQueueingAvailableContinuation(QueueingLogic queueingLogic, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = queueingLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is added; the lower bits still select which suspension point resumes.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkQueueingIsAvailable(0, 0, null, null, this);
    }
}

/*
 * Saves the Shop, Integer and Category that QueueingLogic.checkShopQueueingStatus holds across a
 * suspension, then calls that method again when resumed.
 */
package app.pribeza;

import app.config3.Shop;
import app.restaurant.state.Category;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.pribeza.QueueingLogic", f = "QueueingLogic.kt", l = {369, 372}, m = "checkShopQueueingStatus")
public final class CheckShopQueueingStatusContinuation extends ContinuationImpl {
    public Shop L$0;
    public Integer L$1;
    public Category L$2;
    public int label;
    public Object result;
    public final QueueingLogic this$0;

    public CheckShopQueueingStatusContinuation(QueueingLogic queueingLogic, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = queueingLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Adding the sign bit to label marks the call as a resumption, while the lower bits keep
        // the point to resume from.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkShopQueueingStatus(0, null, this);
    }
}

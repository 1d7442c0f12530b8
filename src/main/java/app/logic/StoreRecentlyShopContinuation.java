/*
 * Holds the suspended state of QueueDetailLogic.storeRecentlyShop. It keeps the logic instance,
 * and when the pending call completes, invokeSuspend records the outcome and calls
 * storeRecentlyShop with this continuation, so that method resumes rather than restarts.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.QueueDetailLogic", f = "QueueDetailLogic.kt", l = {69}, m = "storeRecentlyShop")
/* compiled from: QueueDetailLogic.kt */
public final class StoreRecentlyShopContinuation extends ContinuationImpl {
    public int label;
    public final QueueDetailLogic logic;
    // Value or failure supplied on resume.
    public Object result;

    public StoreRecentlyShopContinuation(QueueDetailLogic queueDetailLogic, ContinuationImpl continuation) {
        super(continuation);
        this.logic = queueDetailLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag this call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        return this.logic.storeRecentlyShop(this);
    }
}

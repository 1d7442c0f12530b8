/*
 * Holds the suspended state of CyviTiaEditLogic.fetchAllRegion. It keeps the logic instance, and
 * when the awaited call completes, invokeSuspend stores the outcome and calls fetchAllRegion again
 * with this object, so the method picks up where it stopped instead of starting over.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.CyviTiaEditLogic", f = "CyviTiaEditLogic.kt", l = {56}, m = "fetchAllRegion")
/* compiled from: CyviTiaEditLogic.kt */
public final class FetchAllRegionContinuation extends ContinuationImpl {
    public int label;
    public final CyviTiaEditLogic logic;
    // Either a value or a failure, read back by fetchAllRegion when it re-enters.
    public Object result;

    public FetchAllRegionContinuation(CyviTiaEditLogic cyviTiaEditLogic, ContinuationImpl continuation) {
        super(continuation);
        this.logic = cyviTiaEditLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag this call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        return this.logic.fetchAllRegion(this);
    }
}

/*
 * Continuation for the suspending TenantLogic.fetchList call. It keeps the receiver, the last
 * resume value and a label, and on resume it stores the value and re-enters fetchList, passing
 * itself.
 */
package obvenex.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.obvenex.TenantLogic", f = "TenantLogic.kt", l = {24, 28}, m = "fetchList")
public final class FetchListContinuation extends ContinuationImpl {
    // label holds the resume state; setting its sign bit turns 1 into 0x80000001 and leaves the
    // low bits as they were.
    public int label;

    public final TenantLogic tenantLogic;
    public Object result;

    public FetchListContinuation(TenantLogic tenantLogic, ContinuationImpl continuation) {
        super(continuation);
        this.tenantLogic = tenantLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.tenantLogic.fetchList(this);
    }
}

/*
 * Carries the suspended state of TenantQueuingLogic.fetchQueuingResult. When resumed, it stores
 * the incoming result and calls that method again with itself as the continuation, so the method
 * can pick up label and the other public fields it left there.
 */
package app.payment.core;

import if_.ContinuationImpl;
import if_.DebugMetadata;

import sf.v_2;
import sf.z_2;

import tenant.TenantSession;

@DebugMetadata(
    c = "com.dalnenia.shkmalls.share.logic.tenant.TenantQueuingLogic",
    f = "TenantQueuingLogic.kt",
    l = {46, 47, 49, 52, 61},
    m = "fetchQueuingResult"
)
public final class QueuingResultContinuation extends ContinuationImpl {

    public final TenantQueuingLogic logic;

    public int label;
    public Object result;

    public TenantSession tenantSession;
    public z_2 repository;
    public v_2 queuingState;
    public long timestamp;

    public QueuingResultContinuation(TenantQueuingLogic logic, ContinuationImpl continuation) {
        super(continuation);
        this.logic = logic;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of label and leaves its lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.logic.fetchQueuingResult(null, this);
    }
}

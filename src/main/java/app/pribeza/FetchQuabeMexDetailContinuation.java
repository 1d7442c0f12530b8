/*
 * Calls QuabeMexDetailLogic.fetchQuabeMexDetail again with this continuation when the awaited
 * value arrives, after storing that value in result.
 */
package app.pribeza;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds only the resume label and result of fetchQuabeMexDetail; no local values are saved across
 * its suspension.
 */
@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.pribeza.QuabeMexDetailLogic", f = "QuabeMexDetailLogic.kt", l = 39, m = "fetchQuabeMexDetail")
public final class FetchQuabeMexDetailContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final QuabeMexDetailLogic this$0;

    public FetchQuabeMexDetailContinuation(QuabeMexDetailLogic quabeMexDetailLogic, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = quabeMexDetailLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE turns label 0 into 0x80000000: the sign bit alone, with the
        // lower bits still 0.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchQuabeMexDetail(0, this);
    }
}

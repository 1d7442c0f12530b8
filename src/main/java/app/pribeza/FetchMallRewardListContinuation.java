/*
 * Resumes PribeZaLogic.fetchMallRewardList after a suspension; it saves no locals, only the resume
 * label and the value delivered on resume.
 */
package app.pribeza;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.pribeza.PribeZaLogic", f = "PribeZaLogic.kt", l = 86, m = "fetchMallRewardList")
public final class FetchMallRewardListContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PribeZaLogic this$0;

    public FetchMallRewardListContinuation(PribeZaLogic pribeZaLogic, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pribeZaLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Calls the method again with this continuation, so it continues from the stored label.
        return this.this$0.fetchMallRewardList(0, this);
    }
}

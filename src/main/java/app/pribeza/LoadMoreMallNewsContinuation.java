/*
 * Saves one List local of PribeZaLogic.loadMoreMallNews while it is suspended, and calls the
 * method again with this continuation on resume.
 */
package app.pribeza;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.pribeza.PribeZaLogic", f = "PribeZaLogic.kt", l = 45, m = "loadMoreMallNews")
public final class LoadMoreMallNewsContinuation extends ContinuationImpl {
    public List L$0;
    public int label;
    public Object result;
    public final PribeZaLogic this$0;

    public LoadMoreMallNewsContinuation(PribeZaLogic pribeZaLogic, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pribeZaLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The added sign bit marks a resumed call as distinct from a first call; the lower bits
        // are unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadMoreMallNews(this);
    }
}

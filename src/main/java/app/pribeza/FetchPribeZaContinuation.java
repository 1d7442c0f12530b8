package app.pribeza;

import app.graphql.PribeZaQuery;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds the state of fetchPribeZa between suspensions: two saved references, an int and a
 * boolean.
 */
@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.pribeza.PribeZaLogic", f = "PribeZaLogic.kt", l = {55, 62, 64}, m = "fetchPribeZa")
public final class FetchPribeZaContinuation extends ContinuationImpl {
    public int I$0;
    public PribeZaQuery.Data L$0;
    public List L$1;
    public boolean Z$0;
    public int label;
    public Object result;
    public final PribeZaLogic this$0;

    public FetchPribeZaContinuation(PribeZaLogic pribeZaLogic, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pribeZaLogic;
    }

    // Stores the result, flags the resume and re-enters the suspend function.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells fetchPribeZa that it is resuming rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPribeZa(0, this);
    }
}

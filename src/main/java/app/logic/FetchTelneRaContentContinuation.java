/*
 * Frame for TelneRaLogic.fetchTelneRaList. When the awaited call finishes, invokeSuspend saves the
 * result, marks the label and calls fetchTelneRaList with this frame, which continues where it
 * stopped.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.TelneRaLogic", f = "TelneRaLogic.kt", l = 15, m = "fetchTelneRaContent")
public final class FetchTelneRaContentContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final TelneRaLogic owner;

    public FetchTelneRaContentContinuation(TelneRaLogic owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // fetchTelneRaList checks this sign bit to tell a resume from a first call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.fetchTelneRaList(this);
    }
}

/*
 * Frame for GenericDetailLogic.fetchMallName. When the awaited call finishes, invokeSuspend saves
 * the result, marks the label and calls fetchMallName with this frame, which then continues where
 * it stopped.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.GenericDetailLogic", f = "GenericDetailLogic.kt", l = 23, m = "fetchMallName")
public final class FetchMallNameContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final GenericDetailLogic owner;

    public FetchMallNameContinuation(GenericDetailLogic owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // fetchMallName checks this sign bit to tell a resume from a first call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.fetchMallName(0, this);
    }
}

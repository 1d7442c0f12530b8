/*
 * Frame for PartnerListLogic.fetchPartnerList. When the awaited call finishes, invokeSuspend saves
 * the result, marks the label and calls fetchPartnerList with this frame, which continues where it
 * stopped.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.PartnerListLogic", f = "PartnerListLogic.kt", l = 23, m = "fetchPartnerList")
public final class FetchPartnerListContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final PartnerListLogic owner;

    public FetchPartnerListContinuation(PartnerListLogic owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // fetchPartnerList checks this sign bit to tell a resume from a first call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.fetchPartnerList(this);
    }
}

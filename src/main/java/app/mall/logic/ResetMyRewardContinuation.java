/*
 * Holds the suspended state of SelectMallMyRewardLogic.reset. Each resume stores the delivered
 * value in result and calls reset again with this frame.
 */
package app.mall.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.mall.SelectMallMyRewardLogic", f = "SelectMallMyRewardLogic.kt", l = {79, 80}, m = "reset")
public final class ResetMyRewardContinuation extends ContinuationImpl {
    public int label;
    public final SelectMallMyRewardLogic logic;
    public Object result;

    public ResetMyRewardContinuation(SelectMallMyRewardLogic selectMallMyRewardLogic, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.logic = selectMallMyRewardLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the frame as resumed
        this.label |= 0x80000000;
        // The return value, possibly the suspended marker, is handed back to the resumeWith
        // caller.
        return this.logic.reset(this);
    }
}

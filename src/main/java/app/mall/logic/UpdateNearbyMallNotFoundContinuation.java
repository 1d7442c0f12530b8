/*
 * Holds the suspended state of SelectMallMyRewardLogic.updateNearbyMallNotFound. Each resume
 * stores the delivered value and calls the method again with this frame.
 */
package app.mall.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.mall.SelectMallMyRewardLogic", f = "SelectMallMyRewardLogic.kt", l = {58, 59}, m = "updateNearbyMallNotFound")
public final class UpdateNearbyMallNotFoundContinuation extends ContinuationImpl {
    // invokeSuspend sets only the top bit of label; the lower bits stay as they were.
    public int label;
    public final SelectMallMyRewardLogic logic;
    public Object result;

    public UpdateNearbyMallNotFoundContinuation(SelectMallMyRewardLogic selectMallMyRewardLogic, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.logic = selectMallMyRewardLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the frame as resumed
        this.label |= 0x80000000;
        // The return value, possibly the suspended marker, goes back to the resumeWith caller.
        return this.logic.updateNearbyMallNotFound(this);
    }
}

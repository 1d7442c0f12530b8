/*
 * Holds the suspended state of SelectMallMyRewardLogic.updateIsNearbyEnable. Each resume records
 * the delivered value and calls the method again with this frame.
 */
package app.mall.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.mall.SelectMallMyRewardLogic", f = "SelectMallMyRewardLogic.kt", l = {64, 66}, m = "updateIsNearbyEnable")
public final class UpdateIsNearbyEnableContinuation extends ContinuationImpl {
    public int label;
    public final SelectMallMyRewardLogic logic;
    public Object result;
    // Keeps a flag in the frame across suspension; nothing in this class writes it.
    public boolean isNearbyEnable;

    public UpdateIsNearbyEnableContinuation(SelectMallMyRewardLogic selectMallMyRewardLogic, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.logic = selectMallMyRewardLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the frame as resumed
        this.label |= 0x80000000;
        // Re-enters with a fixed false argument and this frame; the return, possibly the suspended
        // marker, goes back to resumeWith.
        return this.logic.updateIsNearbyEnable(false, this);
    }
}

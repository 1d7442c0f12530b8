/*
 * Holds the suspended state of SelectMallMyRewardLogic.fetchNearbyMall. Each resume stores the
 * delivered value and calls the method again with this frame.
 */
package app.mall.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.mall.SelectMallMyRewardLogic", f = "SelectMallMyRewardLogic.kt", l = {26, 35}, m = "fetchNearbyMall")
public final class FetchNearbyMallContinuation extends ContinuationImpl {
    public int label;
    public final SelectMallMyRewardLogic logic;
    public Object result;

    public FetchNearbyMallContinuation(SelectMallMyRewardLogic selectMallMyRewardLogic, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.logic = selectMallMyRewardLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the frame as resumed
        this.label |= 0x80000000;
        // Re-enters with fixed 0.0 arguments and this frame. The return value, possibly the
        // suspended marker, goes back to resumeWith.
        return this.logic.fetchNearbyMall(0.0, 0.0, this);
    }
}

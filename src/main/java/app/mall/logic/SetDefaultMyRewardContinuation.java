/*
 * Holds the suspended state of SelectMallMyRewardLogic.setDefault. Each resume records the
 * delivered value and calls the method again with this frame.
 */
package app.mall.logic;

import app.rewards.MallSelection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.mall.SelectMallMyRewardLogic", f = "SelectMallMyRewardLogic.kt", l = {41, 45, 48}, m = "setDefault")
public final class SetDefaultMyRewardContinuation extends ContinuationImpl {
    public int label;
    public final SelectMallMyRewardLogic logic;
    // Keeps a mall selection in the frame across suspension; nothing in this class writes it.
    public MallSelection reward;
    public Object result;

    public SetDefaultMyRewardContinuation(SelectMallMyRewardLogic selectMallMyRewardLogic, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.logic = selectMallMyRewardLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the frame as resumed
        this.label |= 0x80000000;
        // Re-enters with a null argument and this frame; the return, possibly the suspended
        // marker, goes back to resumeWith.
        return this.logic.setDefault(null, this);
    }
}

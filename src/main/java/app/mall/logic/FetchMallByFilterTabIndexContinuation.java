/*
 * Holds the suspended state of MallListLogic.fetchMallByFilterTabIndex. When resumed, it records
 * the delivered value and calls the method again with this frame.
 */
package app.mall.logic;

import app.mall2.MallFilterTab;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.mall.MallListLogic", f = "MallListLogic.kt", l = {65, 79}, m = "fetchMallByFilterTabIndex")
public final class FetchMallByFilterTabIndexContinuation extends ContinuationImpl {
    // invokeSuspend sets only the top bit; OR leaves the lower bits as they were.
    public int label;
    public final MallListLogic logic;
    public MallFilterTab filterTab;
    public Object result;

    public FetchMallByFilterTabIndexContinuation(MallListLogic mallListLogic, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.logic = mallListLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the frame as resumed
        this.label |= 0x80000000;
        // Whatever the method returns, including the suspended marker, goes back to the resumeWith
        // caller. filterTab is not written in this class.
        return this.logic.fetchMallByFilterTabIndex(0, this);
    }
}

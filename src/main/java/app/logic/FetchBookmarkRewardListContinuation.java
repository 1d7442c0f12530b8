/*
 * Holds the suspended state of MyBookmarkLogic.fetchBookmarkRewardList. It keeps the logic
 * instance, and when the awaited work resumes, invokeSuspend records the outcome and calls the
 * same method with this object as its continuation, so execution continues from the saved point.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.MyBookmarkLogic", f = "MyBookmarkLogic.kt", l = {122, 123}, m = "fetchBookmarkRewardList")
/* compiled from: MyBookmarkLogic.kt */
public final class FetchBookmarkRewardListContinuation extends ContinuationImpl {
    // Marks which suspension point was reached. The logic method reads and updates it; this class
    // only sets the resume flag.
    public int label;
    public final MyBookmarkLogic logic;
    public Object result;

    public FetchBookmarkRewardListContinuation(MyBookmarkLogic bookmarkLogic, ContinuationImpl continuation) {
        super(continuation);
        this.logic = bookmarkLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag this call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        return this.logic.fetchBookmarkRewardList(this);
    }
}

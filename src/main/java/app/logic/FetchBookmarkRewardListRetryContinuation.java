package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * State holder for the overload of fetchBookmarkRewardList that takes an int. It is kept apart
 * from the no-argument overload's holder because the two have different suspension points.
 */
@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.MyBookmarkLogic", f = "MyBookmarkLogic.kt", l = {137, 150}, m = "fetchBookmarkRewardList")
/* compiled from: MyBookmarkLogic.kt */
public final class FetchBookmarkRewardListRetryContinuation extends ContinuationImpl {
    // The low bits hold the resume point, and the sign bit is reserved for the resumption flag.
    public int label;
    public final MyBookmarkLogic logic;
    public Object result;

    public FetchBookmarkRewardListRetryContinuation(MyBookmarkLogic bookmarkLogic, ContinuationImpl continuation) {
        super(continuation);
        this.logic = bookmarkLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag this call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        // the real argument is restored from this continuation
        return this.logic.fetchBookmarkRewardList(0, this);
    }
}

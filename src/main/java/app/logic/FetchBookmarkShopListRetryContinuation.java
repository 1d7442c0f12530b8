package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * State holder for the overload of fetchBookmarkShopList that takes an int. Its suspension points
 * differ from the no-argument overload's.
 */
@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.MyBookmarkLogic", f = "MyBookmarkLogic.kt", l = {156, 181}, m = "fetchBookmarkShopList")
/* compiled from: MyBookmarkLogic.kt */
public final class FetchBookmarkShopListRetryContinuation extends ContinuationImpl {
    // The low bits hold the resume point, and the sign bit is reserved for the resumption flag.
    public int label;
    public final MyBookmarkLogic logic;
    public Object result;

    public FetchBookmarkShopListRetryContinuation(MyBookmarkLogic bookmarkLogic, ContinuationImpl continuation) {
        super(continuation);
        this.logic = bookmarkLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag this call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        // the real argument is restored from this continuation
        return this.logic.fetchBookmarkShopList(0, this);
    }
}

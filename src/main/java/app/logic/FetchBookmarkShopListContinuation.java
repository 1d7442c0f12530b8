/*
 * Holds the suspended state of MyBookmarkLogic.fetchBookmarkShopList. It keeps the logic instance,
 * and when work resumes, invokeSuspend saves the result and calls fetchBookmarkShopList with this
 * object, so the method recognises a resumption rather than a new call.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.MyBookmarkLogic", f = "MyBookmarkLogic.kt", l = {127, 128}, m = "fetchBookmarkShopList")
/* compiled from: MyBookmarkLogic.kt */
public final class FetchBookmarkShopListContinuation extends ContinuationImpl {
    public int label;
    public final MyBookmarkLogic logic;
    // Outcome passed in on resume, either a value or a failure, which the logic method inspects.
    public Object result;

    public FetchBookmarkShopListContinuation(MyBookmarkLogic bookmarkLogic, ContinuationImpl continuation) {
        super(continuation);
        this.logic = bookmarkLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag this call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        return this.logic.fetchBookmarkShopList(this);
    }
}

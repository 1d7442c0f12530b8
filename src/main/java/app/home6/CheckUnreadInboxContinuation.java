/*
 * Keeps the resume state of HomeV2Logic.checkHasUnreadInboxMessage: invokeSuspend stores the
 * resumed value in result, sets the sign bit of label, and re-enters that method with this object
 * as its continuation.
 */
package app.home6;

/**
 * Continuation wrapper for coroutine state machine
 */
@if_.DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.home.HomeV2Logic", f = "HomeV2Logic.kt", l = {122, 123}, m = "checkHasUnreadInboxMessage")
public final class CheckUnreadInboxContinuation extends if_.ContinuationImpl {

    public Object result;

    public int label;

    public final HomeV2Logic logic;

    public CheckUnreadInboxContinuation(HomeV2Logic logic, if_.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.logic = logic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = Integer.MIN_VALUE | this.label;
        return logic.checkHasUnreadInboxMessage(this);
    }
}

/*
 * Resume state for HomeV2Logic.fetchHomeContentByType: each resumption stores the value in result,
 * sets label's sign bit, and re-enters the method.
 */
package app.home6;

import app.advertise.FeedCategory;

/**
 * Continuation wrapper for coroutine state machine
 */
@if_.DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.home.HomeV2Logic", f = "HomeV2Logic.kt", l = {262, 271, 276, 280, 290, 291, 292}, m = "fetchHomeContentByType")
public final class FetchHomeContentByTypeContinuation extends if_.ContinuationImpl {

    public Object result;

    public int label;

    public final HomeV2Logic logic;

    /** Continuation state fields */
    public FeedCategory mallContent;

    public FetchHomeContentByTypeContinuation(HomeV2Logic logic, if_.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.logic = logic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = Integer.MIN_VALUE | this.label;
        // Passes null as the first argument and this object as the continuation; mallContent is
        // the only extra value this object holds between steps.
        return logic.fetchHomeContentByType(null, this);
    }
}

/*
 * Resume state for the static HomeV2Logic.updateRealTimeEventGA, which takes the logic instance
 * explicitly as its first argument.
 */
package app.home6;

import java.util.List;

/**
 * Continuation wrapper for coroutine state machine
 */
@if_.DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.home.HomeV2Logic", f = "HomeV2Logic.kt", l = {331, 333}, m = "updateRealTimeEventGA")
public final class UpdateRealTimeEventGaContinuation extends if_.ContinuationImpl {

    public Object result;

    public int label;

    public final HomeV2Logic logic;

    // newList and oldList are the values this object keeps across a suspension of
    // updateRealTimeEventGA.
    public List newList;

    public List oldList;

    public UpdateRealTimeEventGaContinuation(HomeV2Logic logic, if_.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.logic = logic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = Integer.MIN_VALUE | this.label;
        // Re-enters with null as the list argument and this object as the continuation.
        return HomeV2Logic.updateRealTimeEventGA(logic, null, this);
    }
}

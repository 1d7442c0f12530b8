package app.home6;

/**
 * Continuation wrapper for coroutine state machine
 */
@if_.DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.home.HomeV2Logic", f = "HomeV2Logic.kt", l = {311, 323}, m = "fetchCyviTiaList")
public final class FetchCyviTiaListContinuation extends if_.ContinuationImpl {

    public Object result;

    public int label;

    public final HomeV2Logic logic;

    public FetchCyviTiaListContinuation(HomeV2Logic logic, if_.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.logic = logic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Holds what the suspended call resumed with.
        this.result = obj;
        // Setting the sign bit flags a resumption, so fetchCyviTiaList continues from label
        // instead of starting afresh.
        this.label = Integer.MIN_VALUE | this.label;
        return logic.fetchCyviTiaList(this);
    }
}

/*
 * Suspend function value that takes a cf.n_2 and returns its field g. invoke casts the value, has
 * y build a fresh instance holding it in L$0, then runs invokeSuspend with Unit, which completes
 * without suspending.
 */
package app.parking2;

@if_.DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.parking.ParkingStatusLogic$fromNetworkError$1", f = "ParkingStatusLogic.kt", l = {}, m = "invokeSuspend")
public final class FromNetworkErrorFunction extends if_.SuspendLambda implements rf.Function2 {
    public Object L$0;

    public FromNetworkErrorFunction(int arity, gf.Continuation continuation) {
        super(arity, continuation);
    }

    // Unused entry point; it fails as soon as it is called.
    public FromNetworkErrorFunction() {
        super(0, null);
        throw null;
    }

    @Override
    public final gf.Continuation y(gf.Continuation continuation, Object obj) {
        // Arity 2 matches Function2's invoke parameters, the value and the continuation.
        FromNetworkErrorFunction fromNetworkErrorFunction = new FromNetworkErrorFunction(2, continuation);
        fromNetworkErrorFunction.L$0 = obj;
        return fromNetworkErrorFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hf.CoroutineSingletons coroutineSingletons = hf.CoroutineSingletons.COROUTINE_SUSPENDED;
        cf.ResultKt.throwOnFailure(obj);
        // L$0 must be a cf.n_2, or the cast throws ClassCastException; g is returned unchanged,
        // null included.
        return ((cf.n_2) this.L$0).g;
    }

    @Override // rf.Function2
    public final Object invoke(Object value, Object continuation) {
        cf.n_2 outcome = (cf.n_2) value;
        FromNetworkErrorFunction fromNetworkErrorFunction = (FromNetworkErrorFunction) y((gf.Continuation) continuation, outcome);
        return fromNetworkErrorFunction.invokeSuspend(cf.Unit.INSTANCE);
    }
}

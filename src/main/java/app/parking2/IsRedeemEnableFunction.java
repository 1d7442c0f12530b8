/*
 * Suspend function value that reports whether a list has any items. invoke casts the value to
 * List, has y create a fresh instance holding it in L$0, then runs invokeSuspend with Unit, which
 * returns without suspending.
 */
package app.parking2;

import java.util.List;

@if_.DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.parking.PrivoRoBySpendingLogic$isRedeemEnable$1", f = "PrivoRoBySpendingLogic.kt", l = {}, m = "invokeSuspend")
public final class IsRedeemEnableFunction extends if_.SuspendLambda implements rf.Function2 {
    public Object L$0;

    public IsRedeemEnableFunction(int arity, gf.Continuation continuation) {
        super(arity, continuation);
    }

    // Unused entry point; it fails as soon as it is called.
    public IsRedeemEnableFunction() {
        super(0, null);
        throw null;
    }

    @Override
    public final gf.Continuation y(gf.Continuation continuation, Object obj) {
        // A new instance per call keeps L$0 apart between concurrent callers.
        IsRedeemEnableFunction isRedeemEnableFunction = new IsRedeemEnableFunction(2, continuation);
        isRedeemEnableFunction.L$0 = obj;
        return isRedeemEnableFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hf.CoroutineSingletons coroutineSingletons = hf.CoroutineSingletons.COROUTINE_SUSPENDED;
        cf.ResultKt.throwOnFailure(obj);
        List list = (List) this.L$0;
        // A null list and an empty list both give false, so only a list with one or more items,
        // such as [x], gives true.
        return Boolean.valueOf((list == null || list.isEmpty()) ? false : true);
    }

    @Override // rf.Function2
    public final Object invoke(Object value, Object continuation) {
        IsRedeemEnableFunction isRedeemEnableFunction = (IsRedeemEnableFunction) y((gf.Continuation) continuation, (List) value);
        return isRedeemEnableFunction.invokeSuspend(cf.Unit.INSTANCE);
    }
}

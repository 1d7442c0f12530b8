/*
 * Suspend function value returning the size of a List as an Integer. invoke casts the value, has y
 * create a fresh instance holding it in L$0, then runs invokeSuspend with Unit, which returns
 * directly.
 */
package app.parking2;

import java.util.List;

@if_.DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.parking.PrivoRoBySpendingLogic$noOfRedeemedReceipt$1", f = "PrivoRoBySpendingLogic.kt", l = {}, m = "invokeSuspend")
public final class RedeemedReceiptCountFunction extends if_.SuspendLambda implements rf.Function2 {
    public Object L$0;

    public RedeemedReceiptCountFunction(int arity, gf.Continuation continuation) {
        super(arity, continuation);
    }

    // Unused entry point; it fails as soon as it is called.
    public RedeemedReceiptCountFunction() {
        super(0, null);
        throw null;
    }

    @Override
    public final gf.Continuation y(gf.Continuation continuation, Object obj) {
        // A new instance per call means concurrent invocations never share L$0.
        RedeemedReceiptCountFunction redeemedReceiptCountFunction = new RedeemedReceiptCountFunction(2, continuation);
        redeemedReceiptCountFunction.L$0 = obj;
        return redeemedReceiptCountFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hf.CoroutineSingletons coroutineSingletons = hf.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when obj is a failure result; the Unit passed by invoke is not one.
        cf.ResultKt.throwOnFailure(obj);
        // A null list throws NullPointerException; an empty list gives 0 and a two-item list gives
        // 2.
        return new Integer(((List) this.L$0).size());
    }

    @Override // rf.Function2
    public final Object invoke(Object value, Object continuation) {
        RedeemedReceiptCountFunction redeemedReceiptCountFunction = (RedeemedReceiptCountFunction) y((gf.Continuation) continuation, (List) value);
        return redeemedReceiptCountFunction.invokeSuspend(cf.Unit.INSTANCE);
    }
}

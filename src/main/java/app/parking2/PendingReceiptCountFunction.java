/*
 * Suspend function value that turns a List into its size as an Integer. invoke has y build a fresh
 * instance holding the list in L$0, then runs invokeSuspend with Unit, which finishes without
 * suspending.
 */
package app.parking2;

import java.util.List;

@if_.DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.parking.PrivoRoBySpendingLogic$noOfPendingReceipt$1", f = "PrivoRoBySpendingLogic.kt", l = {}, m = "invokeSuspend")
public final class PendingReceiptCountFunction extends if_.SuspendLambda implements rf.Function2 {
    public Object L$0;

    public PendingReceiptCountFunction(int arity, gf.Continuation continuation) {
        super(arity, continuation);
    }

    // Unused entry point; it fails as soon as it is called.
    public PendingReceiptCountFunction() {
        super(0, null);
        throw null;
    }

    @Override
    public final gf.Continuation y(gf.Continuation continuation, Object obj) {
        // Arity 2 matches Function2's invoke, which takes the value and the continuation.
        PendingReceiptCountFunction pendingReceiptCountFunction = new PendingReceiptCountFunction(2, continuation);
        pendingReceiptCountFunction.L$0 = obj;
        return pendingReceiptCountFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hf.CoroutineSingletons coroutineSingletons = hf.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if obj is a failure result; invoke passes Unit.
        cf.ResultKt.throwOnFailure(obj);
        // A null list throws NullPointerException; an empty list gives 0 and a five-item list
        // gives 5.
        return new Integer(((List) this.L$0).size());
    }

    @Override // rf.Function2
    public final Object invoke(Object value, Object continuation) {
        PendingReceiptCountFunction pendingReceiptCountFunction = (PendingReceiptCountFunction) y((gf.Continuation) continuation, (List) value);
        return pendingReceiptCountFunction.invokeSuspend(cf.Unit.INSTANCE);
    }
}

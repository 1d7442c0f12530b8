/*
 * Suspend function value that maps a List to its size as an Integer. invoke calls y to get a fresh
 * instance holding the list in L$0, then runs invokeSuspend with Unit, which returns at once
 * because the body never suspends.
 */
package app.parking2;

import java.util.List;

@if_.DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.parking.PrivoRoBySpendingLogic$noOfApprovedReceipt$1", f = "PrivoRoBySpendingLogic.kt", l = {}, m = "invokeSuspend")
public final class ApprovedReceiptCountFunction extends if_.SuspendLambda implements rf.Function2 {
    public Object L$0;

    public ApprovedReceiptCountFunction(int arity, gf.Continuation continuation) {
        super(arity, continuation);
    }

    // Unused entry point; it fails as soon as it is called.
    public ApprovedReceiptCountFunction() {
        super(0, null);
        throw null;
    }

    @Override
    public final gf.Continuation y(gf.Continuation continuation, Object obj) {
        // Arity 2 matches Function2's invoke, which takes the value and the continuation.
        ApprovedReceiptCountFunction approvedReceiptCountFunction = new ApprovedReceiptCountFunction(2, continuation);
        approvedReceiptCountFunction.L$0 = obj;
        return approvedReceiptCountFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hf.CoroutineSingletons coroutineSingletons = hf.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj is a failure result; invoke passes Unit, which is not one.
        cf.ResultKt.throwOnFailure(obj);
        // A null list throws NullPointerException; an empty list gives 0 and a list of three items
        // gives 3.
        return new Integer(((List) this.L$0).size());
    }

    @Override // rf.Function2
    public final Object invoke(Object value, Object continuation) {
        ApprovedReceiptCountFunction approvedReceiptCountFunction = (ApprovedReceiptCountFunction) y((gf.Continuation) continuation, (List) value);
        return approvedReceiptCountFunction.invokeSuspend(cf.Unit.INSTANCE);
    }
}

/*
 * Suspend function value over three lists that answers whether all of them are empty. Unlike the
 * two-argument functions here, invoke builds the new instance itself and stores the arguments in
 * L$0 to L$2 before running invokeSuspend with Unit.
 */
package app.parking2;

import java.util.List;

@if_.DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.parking.PrivoRoBySpendingLogic$isEmptyReceiptList$1", f = "PrivoRoBySpendingLogic.kt", l = {}, m = "invokeSuspend")
public final class IsEmptyReceiptListFunction extends if_.SuspendLambda implements rf.Function4 {
    public List L$0;
    public List L$1;
    public List L$2;

    public IsEmptyReceiptListFunction(int arity, gf.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hf.CoroutineSingletons coroutineSingletons = hf.CoroutineSingletons.COROUTINE_SUSPENDED;
        cf.ResultKt.throwOnFailure(obj);
        List firstList = this.L$0;
        List secondList = this.L$1;
        List thirdList = this.L$2;
        // Evaluation stops at the first non-empty list, so with ([], [a], null) it returns false
        // without touching the third; a null list that is reached throws NullPointerException.
        return Boolean.valueOf(firstList.isEmpty() && secondList.isEmpty() && thirdList.isEmpty());
    }

    @Override // rf.Function4
    public final Object invoke(Object first, Object second, Object third, Object continuation) {
        // Arity 4 counts the three lists plus the continuation.
        IsEmptyReceiptListFunction isEmptyReceiptListFunction = new IsEmptyReceiptListFunction(4, (gf.Continuation) continuation);
        isEmptyReceiptListFunction.L$0 = (List) first;
        isEmptyReceiptListFunction.L$1 = (List) second;
        isEmptyReceiptListFunction.L$2 = (List) third;
        return isEmptyReceiptListFunction.invokeSuspend(cf.Unit.INSTANCE);
    }
}

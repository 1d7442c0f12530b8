/*
 * Suspend predicate over one Number that returns, without suspending, whether its int value is
 * greater than 1. invoke converts the argument to int, binds it into a fresh instance through y,
 * and runs that instance with Unit.
 */
package app.reward.detail;

import stdlib.ResultKt;
import stdlib.Unit;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import continuations.DebugMetadata;
import continuations.SuspendLambda;

import functions.Function2;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModelImpl$isReduceEnable$1", f = "RewardEventDetailViewModelImpl.kt", l = {}, m = "invokeSuspend")
public final class IsReduceEnableCheck extends SuspendLambda implements Function2 {
    // Bound by y as a primitive int, so no null case is left once binding succeeds.
    public int quantity;

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The int is boxed again for y, which converts it back; the value does not change on the
        // way.
        int intValue = ((Number) obj).intValue();
        IsReduceEnableCheck isReduceEnableCheck = (IsReduceEnableCheck) y((Continuation) obj2, intValue);
        return isReduceEnableCheck.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation y(Continuation continuation, Object obj) {
        IsReduceEnableCheck isReduceEnableCheck = new IsReduceEnableCheck(2, continuation);
        // A null or non-Number value fails here, before invokeSuspend is reached.
        isReduceEnableCheck.quantity = ((Number) obj).intValue();
        return isReduceEnableCheck;
    }

    // Unusable constructor; always throws.
    public IsReduceEnableCheck() {
        super(0, null);
        throw null;
    }

    public IsReduceEnableCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The threshold is strict: quantity 1 gives false and 2 gives true, and zero or any
        // negative value also gives false.
        return quantity > 1;
    }
}

/*
 * Suspend function of three arguments that packs two Number inputs, converted to ints, into a new
 * Pair without suspending. Its result is a Pair of two Integers, the shape IsAddEnableCheck reads.
 */
package app.reward.detail;

import stdlib.Pair;
import stdlib.Unit;
import stdlib.ResultKt;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import continuations.DebugMetadata;
import continuations.SuspendLambda;

import functions.Function3;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModelImpl$isAddEnable$1", f = "RewardEventDetailViewModelImpl.kt", l = {}, m = "invokeSuspend")
public final class IsAddEnableCombiner extends SuspendLambda implements Function3 {
    // First argument as an int, written by invoke just before invokeSuspend reads it.
    public int quantity;
    // Second argument as an int, set and read the same way as quantity.
    public int limit;

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments arrive as Objects: a value that is not a Number fails with ClassCastException,
        // and null fails with NullPointerException.
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        Continuation continuation = (Continuation) obj3;
        // Built directly rather than through a y method. Arity 3 covers both values plus the
        // continuation.
        IsAddEnableCombiner isAddEnableCombiner = new IsAddEnableCombiner(3, continuation);
        isAddEnableCombiner.quantity = intValue;
        isAddEnableCombiner.limit = intValue2;
        return isAddEnableCombiner.invokeSuspend(Unit.INSTANCE);
    }

    public IsAddEnableCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int quantity = this.quantity;
        int limit = this.limit;
        // Argument order is kept: quantity goes first and limit second, so invoke(2, 5, c) gives
        // Pair(2, 5).
        return new Pair(new Integer(quantity), new Integer(limit));
    }
}

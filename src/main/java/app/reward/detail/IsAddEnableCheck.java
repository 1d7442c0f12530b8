/*
 * Suspend predicate over a Pair of Numbers that returns, without suspending, whether the int value
 * of pair.g is strictly less than that of pair.u. invoke binds the pair into a new instance
 * through y and runs its body at once with Unit.
 */
package app.reward.detail;

import stdlib.Pair;
import stdlib.ResultKt;
import stdlib.Unit;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import continuations.DebugMetadata;
import continuations.SuspendLambda;

import functions.Function2;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModelImpl$isAddEnable$2", f = "RewardEventDetailViewModelImpl.kt", l = {}, m = "invokeSuspend")
public final class IsAddEnableCheck extends SuspendLambda implements Function2 {
    // Set by y before invokeSuspend runs. It is cast to Pair there, so a value that is not a Pair
    // fails with ClassCastException.
    public Object pair;

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Pair pair = (Pair) obj;
        IsAddEnableCheck isAddEnableCheck = (IsAddEnableCheck) y((Continuation) obj2, pair);
        return isAddEnableCheck.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation y(Continuation continuation, Object obj) {
        IsAddEnableCheck isAddEnableCheck = new IsAddEnableCheck(2, continuation);
        // The pair is stored as an Object and is only cast to Pair when invokeSuspend runs.
        isAddEnableCheck.pair = obj;
        return isAddEnableCheck;
    }

    // Unusable constructor; always throws.
    public IsAddEnableCheck() {
        super(0, null);
        throw null;
    }

    public IsAddEnableCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Pair pair = (Pair) this.pair;
        // The comparison is strict: g=3, u=3 gives false, and g=2, u=3 gives true. Both parts must
        // be Numbers, and intValue truncates a long or double before comparing.
        return ((Number) pair.g).intValue() < ((Number) pair.u).intValue();
    }
}

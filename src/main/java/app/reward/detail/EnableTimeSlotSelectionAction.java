/*
 * Suspend lambda that takes a RewardEventDateItem and returns, without suspending, true when that
 * item is non-null and false otherwise. invoke hands the argument to y, which builds a fresh
 * instance holding it, and then runs invokeSuspend on that new instance. The instance invoke is
 * called on is never changed.
 */
package app.reward.detail;

import stdlib.ResultKt;
import stdlib.Unit;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import continuations.DebugMetadata;
import continuations.SuspendLambda;

import reward.event.RewardEventDateItem;

import functions.Function2;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModelImpl$enableTimeSlotSelection$1", f = "RewardEventDetailViewModelImpl.kt", l = {}, m = "invokeSuspend")
public final class EnableTimeSlotSelectionAction extends SuspendLambda implements Function2 {
    // Set by y before invokeSuspend reads it. It may be null, and null yields false.
    public Object dateItem;

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        RewardEventDateItem rewardEventDateItem = (RewardEventDateItem) obj;
        // Each call gets its own instance, so overlapping invocations never share dateItem.
        EnableTimeSlotSelectionAction enableTimeSlotSelectionAction = (EnableTimeSlotSelectionAction) y((Continuation) obj2, rewardEventDateItem);
        return enableTimeSlotSelectionAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation y(Continuation continuation, Object obj) {
        // Arity 2 matches Function2: one value plus the continuation.
        EnableTimeSlotSelectionAction enableTimeSlotSelectionAction = new EnableTimeSlotSelectionAction(2, continuation);
        enableTimeSlotSelectionAction.dateItem = obj;
        return enableTimeSlotSelectionAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure. invoke always passes Unit, so here this
        // always passes.
        ResultKt.throwOnFailure(obj);
        RewardEventDateItem rewardEventDateItem = (RewardEventDateItem) this.dateItem;
        // The boolean is boxed on return: a null item gives false, and any item gives true.
        return rewardEventDateItem != null;
    }

    // Unusable constructor; always throws.
    public EnableTimeSlotSelectionAction() {
        super(0, null);
        throw null;
    }

    public EnableTimeSlotSelectionAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}

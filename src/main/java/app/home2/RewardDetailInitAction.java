/*
 * Coroutine body that asks the reward detail view model to refresh by sending ClickRefresh once.
 * invoke makes a fresh copy through create, bound to the given continuation and the same view
 * model, and runs its invokeSuspend at once. There is no suspension point, so the work finishes in
 * that single call and returns Unit.
 */
package app.home2;

import app.reward3.RewardDetailState;
import app.reward3.RewardDetailViewModelImpl;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.dalnenia.shkmalls.ui.screen.reward.rewardDetail.RewardDetailScreenKt$RewardDetailScreen$3$1", f = "RewardDetailScreen.kt", l = {}, m = "invokeSuspend")
public final class RewardDetailInitAction extends SuspendLambda implements Function2 {

    public final RewardDetailState viewModel;

    public RewardDetailInitAction(RewardDetailState rewardDetailState, Continuation<? super RewardDetailInitAction> continuation) {
        // Arity 2 matches the (CoroutineScope, Continuation) pair taken by invoke.
        super(2, (Continuation) continuation);
        this.viewModel = rewardDetailState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before any action is sent.
        ResultKt.throwOnFailure(obj);
        RewardDetailState.RewardDetailAction.ClickRefresh clickRefresh = RewardDetailState.RewardDetailAction.ClickRefresh.INSTANCE;
        ((RewardDetailViewModelImpl) this.viewModel).sendInput(clickRefresh);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((RewardDetailInitAction) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RewardDetailInitAction(this.viewModel, continuation);
    }
}

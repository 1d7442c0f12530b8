/*
 * A suspend lambda that sends one FetchTab action to the view model and takes the load state from
 * the tab selected at run time. With REWARDS selected it requests Loading, and with any other tab
 * it requests Loaded. It has no suspension points, so invokeSuspend finishes in a single pass.
 * invoke creates a fresh copy through y, bound to the given continuation, and runs it.
 */
package app.bookmark2;

import Df.CoroutineScope;

import Oa.MyBookmarkViewModelImpl;
import Oa.RewardsViewModel;

import androidx.compose.runtime.MutableState;

import cf.ResultKt;
import cf.Unit;

import gf.Continuation;

import hf.CoroutineSingletons;

import if_.DebugMetadata;
import if_.SuspendLambda;

import rf.Function2;

@DebugMetadata(c = "com.dalnenia.shkmalls.ui.screen.myProfile.bookmark.MyBookmarkListScreenKt$MyBookmarkListScreen$refresh$1", f = "MyBookmarkListScreen.kt", l = {}, m = "invokeSuspend")
public final class BookmarkRefreshContinuation extends SuspendLambda implements Function2 {

    public final RewardsViewModel viewModel;

    public final MutableState<MyBookmarkTab> rewardsState;

    // The arity 2 passed to super matches the Function2 (scope, continuation) shape used by
    // invoke.
    public BookmarkRefreshContinuation(RewardsViewModel rewardsViewModel, MutableState<MyBookmarkTab> mutableState, Continuation<? super BookmarkRefreshContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = rewardsViewModel;
        this.rewardsState = mutableState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesuspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure result, this rethrows it before any action
        // is dispatched.
        ResultKt.throwOnFailure(obj);
        // The tab is read when the coroutine runs, not when the lambda is created, so a tab switch
        // made before it starts changes which load state is sent.
        if (rewardsState.getValue() == MyBookmarkTab.REWARDS) {
            // The view model must actually be a MyBookmarkViewModelImpl, because handleAction is
            // reached through a cast that throws ClassCastException otherwise.
            RewardsViewModel.RewardsAction.FetchTab action = new RewardsViewModel.RewardsAction.FetchTab(RewardsViewModel.LoadState.Loading.INSTANCE);
            ((MyBookmarkViewModelImpl) viewModel).handleAction(action);
        } else {
            RewardsViewModel.RewardsAction.FetchTab action2 = new RewardsViewModel.RewardsAction.FetchTab(RewardsViewModel.LoadState.Loaded.INSTANCE);
            ((MyBookmarkViewModelImpl) viewModel).handleAction(action2);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope o = (CoroutineScope) obj;
        // Each invocation runs a new instance, so a lambda object held by the composition is never
        // resumed twice.
        return ((BookmarkRefreshContinuation) y((Continuation) obj2, o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation y(Continuation continuation, Object obj) {
        return new BookmarkRefreshContinuation(this.viewModel, this.rewardsState, continuation);
    }
}

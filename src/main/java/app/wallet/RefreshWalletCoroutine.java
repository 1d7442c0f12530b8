/*
 * Coroutine body that, once started with a CoroutineScope, sends ShowDeleteDialog to the wallet
 * card list view model and finishes at once. invoke builds a fresh instance through y and runs
 * invokeSuspend on that copy, so each launch gets its own continuation while all copies share the
 * view model.
 */
package app.wallet;

import app.cards.model.CardManagementViewModel;
import app.cards.model.WalletCardListViewModelImpl;

import Df.CoroutineScope;

import cf.Unit;
import cf.ResultKt;

import rf.Function2;

import gf.Continuation;

import hf.CoroutineSingletons;

import if_.DebugMetadata;
import if_.SuspendLambda;

/**
 * The empty l array records no suspension points, which matches invokeSuspend returning Unit
 * without suspending.
 */
@DebugMetadata(
   c = "com.dalnenia.shkmalls.ui.screen.myProfile.wallet.MyWalletListScreenKt$MyWalletListScreen$refresh$1",
   f = "MyWalletListScreen.kt",
   l = {},
   m = "invokeSuspend"
)
public final class RefreshWalletCoroutine extends SuspendLambda implements Function2 {
    public final CardManagementViewModel viewModel;

    public RefreshWalletCoroutine(CardManagementViewModel viewModel, Continuation<? super RefreshWalletCoroutine> completion) {
        // An arity of 2 matches Function2: a scope plus the completion.
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(result);
        ((WalletCardListViewModelImpl) this.viewModel).onInput(CardManagementViewModel.CardCommand.ShowDeleteDialog.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        return ((RefreshWalletCoroutine) this.y((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation y(Continuation completion, Object value) {
        return new RefreshWalletCoroutine(this.viewModel, completion);
    }
}

/*
 * Suspend lambda that sends LoginViewModel.Action.Reset to the captured view model and completes
 * with Unit. Its body contains no suspension point, so it runs in one step.
 */
package app.login3;

import continuations.Continuation;

import coroutines.CoroutineScope;

import functions.Function2;

import kotlinbase.ResultKt;
import kotlinbase.Unit;

import app.login2.LoginViewModel;
import loginmodel.LoginViewModelImpl;

import suspendimpl.DebugMetadata;
import suspendimpl.SuspendLambda;

import suspension.CoroutineSingletons;

@DebugMetadata(c = "com.example.app.ui.screen.iam.login.PasswordLoginScreenKt$PasswordLoginScreen$6$1$1$1$1", f = "PasswordLoginScreen.kt", l = {}, m = "invokeSuspend")
public final class ResetStateCoroutine extends SuspendLambda implements Function2 {
    public final LoginViewModel $viewModel;

    public ResetStateCoroutine(LoginViewModel loginViewModel, Continuation<? super ResetStateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$viewModel = loginViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the reset is sent.
        ResultKt.throwOnFailure(obj);
        LoginViewModel.Action.Reset reset = LoginViewModel.Action.Reset.INSTANCE;
        ((LoginViewModelImpl) this.$viewModel).onAction(reset);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each call builds a fresh instance through y, bound to the given continuation, and runs
        // it immediately.
        return ((ResetStateCoroutine) y((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation y(Continuation continuation, Object obj) {
        return new ResetStateCoroutine(this.$viewModel, continuation);
    }
}

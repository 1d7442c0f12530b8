/*
 * Hides the on-screen keyboard when a controller is present, then launches a ResetStateCoroutine
 * in the captured scope, which sends the Reset action to the captured login view model. Each
 * invocation repeats both steps.
 */
package app.login3;

import coroutines.CoroutineScope;
import coroutines.Launcher;

import functions.Function0;

import keyboard.KeyboardController;

import kotlinbase.Unit;

import app.login2.LoginViewModel;

public final class DisposeAndLaunch implements Function0 {
    public final KeyboardController $disposable;
    public final CoroutineScope $scope;
    public final LoginViewModel $viewModel;

    public DisposeAndLaunch(KeyboardController keyboardController, CoroutineScope coroutineScope, LoginViewModel viewModel) {
        this.$disposable = keyboardController;
        this.$scope = coroutineScope;
        this.$viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        KeyboardController keyboardController = this.$disposable;
        // A null controller only skips the hide; the reset is still launched.
        if (keyboardController != null) {
            keyboardController.hide();
        }
        ResetStateCoroutine resetState = new ResetStateCoroutine(this.$viewModel, null);
        Launcher.launch(this.$scope, null, null, resetState, 3);
        return Unit.INSTANCE;
    }
}

/*
 * Key listener for the OTP field: a backspace press cancels the current OTP flow through the view
 * model and empties the typed code.
 */
package app.otp.screen;

import Df.CoroutineLauncher;
import Df.CoroutineScope;

import If.KeyCodes;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;

import app.config.KeyEventWrapper;
import app.config.KeyMatcher;
import app.otp.OtpFlow;

import rf.Function1;

import sf.Intrinsics;

public final class OtpKeyHandler implements Function1 {
    public final CoroutineScope scope;

    public final OtpFlow viewModel;

    public final MutableState<String> otpText;

    public OtpKeyHandler(CoroutineScope coroutineScope, OtpFlow otpFlow, MutableState<String> mutableState) {
        this.scope = coroutineScope;
        this.viewModel = otpFlow;
        this.otpText = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((KeyEventWrapper) obj).keyEvent;
        Intrinsics.checkNotNullParameter(keyEvent, "it");
        // On backspace, Cancel is dispatched from a coroutine launched on the scope, while the
        // text is cleared right away within this call.
        if (KeyMatcher.matches(KeyCodes.toKey(keyEvent.getKeyCode()), KeyMatcher.BACKSPACE)) {
            ClearOtpErrorCoroutine clearOtpErrorCoroutine = new ClearOtpErrorCoroutine(this.viewModel, null);
            CoroutineLauncher.launch(this.scope, null, null, clearOtpErrorCoroutine, 3);
            this.otpText.setValue("");
        }
        // Returns false for every key, so the event is not consumed and the field still receives
        // it.
        return Boolean.FALSE;
    }
}

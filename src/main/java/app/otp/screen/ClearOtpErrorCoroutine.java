/*
 * Coroutine body that sends the OTP flow's Cancel event to the view model. A launcher starts it
 * through invoke, which builds a fresh copy bound to the given continuation and runs its body once
 * without suspending.
 */
package app.otp.screen;

import Df.CoroutineScope;

import cf.Unit;
import cf.ResultKt;

import gf.Continuation;

import hf.CoroutineSingletons;

import app.otp.OtpFlow;
import app.otp.OtpVerificationViewModelImpl;

import if_.DebugMetadata;
import if_.SuspendLambda;

import rf.Function2;

@DebugMetadata(c = "com.example.shopping.ui.screen.iam.otp.OTPScreenKt$OTPScreen$8$3$1$2$1$1", f = "OTPScreen.kt", l = {}, m = "invokeSuspend")
public final class ClearOtpErrorCoroutine extends SuspendLambda implements Function2 {
    // Must be an OtpVerificationViewModelImpl at run time, because the body casts it to that type
    // before dispatching.
    public final OtpFlow viewModel;

    public ClearOtpErrorCoroutine(OtpFlow otpFlow, Continuation continuation) {
        super(2, continuation);
        this.viewModel = otpFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so no event is sent in that case.
        ResultKt.throwOnFailure(obj);
        OtpFlow.OtpEvent.Cancel cancel = OtpFlow.OtpEvent.Cancel.INSTANCE;
        ((OtpVerificationViewModelImpl) this.viewModel).dispatch(cancel);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ClearOtpErrorCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ClearOtpErrorCoroutine(this.viewModel, continuation);
    }
}

/*
 * Coroutine body that forwards an entered OTP code to the view model as an InputOtp event. Invoke
 * creates a copy bound to the given continuation, carrying over the view model and code, and runs
 * it once without suspending.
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

@DebugMetadata(c = "com.example.shopping.ui.screen.iam.otp.OTPScreenKt$OTPScreen$8$3$1$5$1$1", f = "OTPScreen.kt", l = {}, m = "invokeSuspend")
public final class SendOtpInputCoroutine extends SuspendLambda implements Function2 {
    // Must be an OtpVerificationViewModelImpl at run time, because the body casts it to that type
    // before dispatching.
    public final OtpFlow viewModel;
    // Passed unchanged into the InputOtp event; no length or format check is made here.
    public final String code;

    public SendOtpInputCoroutine(OtpFlow otpFlow, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = otpFlow;
        this.code = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OtpFlow.OtpEvent.InputOtp inputOtp = new OtpFlow.OtpEvent.InputOtp(this.code);
        ((OtpVerificationViewModelImpl) this.viewModel).dispatch(inputOtp);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SendOtpInputCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Copies both captured values, so each launch dispatches the same code.
        return new SendOtpInputCoroutine(this.viewModel, this.code, continuation);
    }
}

/*
 * Coroutine block that sends RedeemEventRetry to the captured view model and completes with Unit.
 * k is the entry point: it builds a fresh copy through y, bound to the given continuation, and
 * runs that copy's body at once with Unit as input. The body has no suspension point, so each
 * start finishes in one step.
 */
package app.redeem.scanner;

import Df.CoroutineScope;

import Ua.RedeemResultBase;
import Ua.RewardScanViewModel;

import cf.ResultKt;
import cf.Unit;

import gf.Continuation;

import hf.CoroutineSingletons;

import if_.DebugMetadata;
import if_.SuspendLambda;

import rf.Function2;

@DebugMetadata(c = "com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail.qrScanner.RewardQRCodeScannerScreenKt$RewardQRCodeScannerScreen$4$2$1$3$1", f = "RewardQRCodeScannerScreen.kt", l = {}, m = "invokeSuspend")
public final class ReportScanResultContinuation extends SuspendLambda implements Function2 {
    public final RedeemResultBase viewModel;

    public ReportScanResultContinuation(RedeemResultBase viewModel, Continuation<? super ReportScanResultContinuation> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object A(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes to ResultKt.b before any work. The suspended marker is read but
        // never returned.
        ResultKt.b(result);
        // handleInput is reached through a cast to RewardScanViewModel, so the view model given to
        // the constructor must be of that type or the cast throws ClassCastException.
        RedeemResultBase.RedeemEvent.RedeemEventRetry event = RedeemResultBase.RedeemEvent.RedeemEventRetry.INSTANCE;
        ((RewardScanViewModel) this.viewModel).handleInput(event);
        return Unit.a;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((ReportScanResultContinuation) y((Continuation) p2, scope)).A(Unit.a);
    }

    @Override
    public final Continuation y(Continuation completion, Object value) {
        return new ReportScanResultContinuation(viewModel, completion);
    }
}

/*
 * Three-argument coroutine lambda that combines two readiness flags: invoke unboxes both Booleans,
 * copies them into a fresh instance and runs invokeSuspend at once, which returns true only when
 * both are true. Nothing suspends, so the boxed result goes straight back to the caller.
 */
package app.payment3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.example.app.share.viewmodel.payment.ParkingPaymentViewModelImpl$isReadyToConfirmPayment$1", f = "ParkingPaymentViewModelImpl.kt", l = {}, m = "invokeSuspend")
public final class ReadyToConfirmPaymentCollector extends SuspendLambda implements Function3 {
    public boolean paymentReady;
    public boolean confirmReady;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the passed result holds a failure; invoke passes Unit, so this just
        // continues.
        ResultKt.throwOnFailure(obj);
        boolean paymentReady = this.paymentReady;
        return this.confirmReady && paymentReady;
    }

    @Override
    public final Object invoke(Object paymentReadyValue, Object confirmReadyValue, Object continuationValue) {
        boolean paymentReady = (Boolean) paymentReadyValue;
        boolean confirmReady = (Boolean) confirmReadyValue;
        Continuation continuation = (Continuation) continuationValue;
        // A new instance per call, built with arity 3, keeps each pair of flags apart; e.g. true
        // and false gives false, true and true gives true.
        ReadyToConfirmPaymentCollector readyToConfirmPaymentCollector = new ReadyToConfirmPaymentCollector(3, continuation);
        readyToConfirmPaymentCollector.paymentReady = paymentReady;
        readyToConfirmPaymentCollector.confirmReady = confirmReady;
        return readyToConfirmPaymentCollector.invokeSuspend(Unit.INSTANCE);
    }

    public ReadyToConfirmPaymentCollector(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}

/*
 * Coroutine block that calls onClose once when it runs and completes with Unit without suspending;
 * its CoroutineScope is never read.
 */
package app.payment.ui2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.dalnenia.shkmalls.ui.screen.payment.PaymentInAppBrowserKt$PaymentInAppBrowser$2$1", f = "PaymentInAppBrowser.kt", l = {}, m = "invokeSuspend")
public final
class PaymentCloseEffect extends SuspendLambda implements Function2 {
    public final kotlin.jvm.functions.Function0<Unit> onClose;

    // The arity 2 matches the scope and continuation that invoke receives.
    public PaymentCloseEffect(kotlin.jvm.functions.Function0<Unit> onClose, Continuation<? super PaymentCloseEffect> completion) {
        super(2, (Continuation) completion);
        this.onClose = onClose;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before onClose, so the callback does not run on failure.
        ResultKt.throwOnFailure($result);
        this.onClose.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final CoroutineScope scope = (CoroutineScope) obj;
        // A fresh instance bound to the given continuation is made through y() and run at once, so
        // each invocation gets its own object while sharing onClose.
        return ((PaymentCloseEffect) y((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation y(Continuation completion, Object obj) {
        return new PaymentCloseEffect(this.onClose, completion);
    }
}

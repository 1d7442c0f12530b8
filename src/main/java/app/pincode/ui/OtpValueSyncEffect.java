/*
 * Runs as a coroutine effect that copies an external digits string into a text field state
 * whenever the two differ. create makes a new instance holding the same supplier and state, and
 * invoke builds one that way and runs invokeSuspend on it. The body has no suspension point, so it
 * finishes in a single pass and returns Unit.
 */
package app.pincode.ui;

import layout.MapCopies;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import text.RedeemStatus;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.example.app.ui.component.iam.OTPInputFieldKt$OTPInputField2$2$1", f = "OTPInputField.kt", l = {}, m = "invokeSuspend")
public final class OtpValueSyncEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function0<String> $digits;
    public final MutableState<RedeemStatus> $textState;

    public OtpValueSyncEffect(Function0<String> digits, MutableState<RedeemStatus> textState, Continuation<? super OtpValueSyncEffect> continuation) {
        super(2, (Continuation) continuation);
        this.$digits = digits;
        this.$textState = textState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new OtpValueSyncEffect(this.$digits, this.$textState, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((OtpValueSyncEffect) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result carries a failure, it is rethrown before any state is touched.
        ResultKt.throwOnFailure(result);
        // Push the external digits into the field, cursor at the end.
        if (!Intrinsics.areEqual(this.$textState.getValue().content.text, this.$digits.invoke())) {
            int length;
            this.$textState.setValue(new RedeemStatus(this.$digits.invoke(), MapCopies.toSelection(length = this.$digits.invoke().length(), length), 4));
        }
        return Unit.INSTANCE;
    }
}

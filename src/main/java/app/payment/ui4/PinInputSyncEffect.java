/*
 * Coroutine body that keeps a text-field state in step with an externally supplied pin. When the
 * supplier's string differs from the text held in pinState, it stores a new TextFieldValue
 * containing that string with the range packed from its length at both ends. It never suspends.
 * invoke creates a fresh copy through y and runs it straight away.
 */
package app.payment.ui4;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import textinput.TextFieldValue;

import textrange.MapCopies;

@DebugMetadata(c = "com.dalnenia.shkmalls.ui.component.payment.PaymentPinInputFieldKt$PaymentPinInputField$2$1", f = "PaymentPinInputField.kt", l = {}, m = "invokeSuspend")
public final class PinInputSyncEffect extends SuspendLambda implements Function2 {
    public final Function0<String> pinSupplier;
    public final MutableState<TextFieldValue> pinState;

    public PinInputSyncEffect(Function0<String> pinSupplier, MutableState<TextFieldValue> pinState,
            Continuation<? super PinInputSyncEffect> completion) {
        super(2, (Continuation) completion);
        this.pinSupplier = pinSupplier;
        this.pinState = pinState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it is rethrown here before the state is
        // touched.
        ResultKt.throwOnFailure(result);
        MutableState<TextFieldValue> pinState = this.pinState;
        String currentText = pinState.getValue().annotatedString.text;
        Function0<String> pinSupplier = this.pinSupplier;
        // Replace the field value with the supplied pin, cursor at its end, when they differ
        if (!Intrinsics.areEqual(currentText, pinSupplier.invoke())) {
            int length;
            // For a supplier returning "12" while the state holds "1", the new value holds "12"
            // with packRange(2, 2), both ends placed after the last character.
            pinState.setValue(new TextFieldValue(pinSupplier.invoke(),
                    MapCopies.packRange(length = pinSupplier.invoke().length(), length), 4));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        // Every call runs a new instance built by y, so the captured supplier and state are shared
        // while the coroutine bookkeeping is not.
        return ((PinInputSyncEffect) y((Continuation) continuationArg, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation y(Continuation completion, Object value) {
        // Copies only the two captured fields; the value argument is not used.
        return new PinInputSyncEffect(pinSupplier, pinState, completion);
    }
}

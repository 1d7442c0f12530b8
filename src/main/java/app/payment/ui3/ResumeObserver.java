/*
 * Lifecycle callback that passes the stored focus requester to J0.B_2.b whenever the owner reports
 * ON_RESUME, so the call repeats on every resume; all other events do nothing.
 */
package app.payment.ui3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ResumeObserver implements Function2 {
    public final J0.B_2 focusRequester;

    public ResumeObserver(J0.B_2 focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object owner, Object eventArg) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) owner;
        Lifecycle.Event event = (Lifecycle.Event) eventArg;
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(event, "event");
        // Both arguments are null-checked first, so a null owner or event throws before any
        // compare.
        if (event == Lifecycle.Event.ON_RESUME) {
            J0.B_2.b(this.focusRequester);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Ties an SMS retriever broadcast receiver to lifecycle events of an owner. On the event with
 * ordinal 2, it passes focusRequester to J0.B_2.b and stores a fresh SmsRetrieverReceiver in
 * receiverState. It then registers that receiver for the SMS_RETRIEVED action and gives it an
 * OtpListener built from viewModel and otpState. On ordinal 3, it unregisters whatever receiver
 * receiverState holds. The state is the only link between the two events.
 */
package app.payment.ui3;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import androidx.compose.runtime.p0_2;

import app.otp.screen.SmsRetrieverReceiver;
import app.payment.pinsetup.VerifyViewModel;

public final class SmsReceiverLifecycleObserver implements rf.p_2 {

    public final J0.B_2 focusRequester;

    public final Context context;

    /**
     * Written only on event 2, and never cleared here. After event 3 it still holds the
     * unregistered receiver until the next event 2 replaces it.
     */
    public final p0_2 receiverState;

    public final VerifyViewModel viewModel;

    public final p0_2 otpState;

    public SmsReceiverLifecycleObserver(J0.B_2 focusRequester, Context context, p0_2 receiverState, VerifyViewModel viewModel, p0_2 otpState) {
        this.focusRequester = focusRequester;
        this.context = context;
        this.receiverState = receiverState;
        this.viewModel = viewModel;
        this.otpState = otpState;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.lifecycle.s_2 owner = (androidx.lifecycle.s_2) obj;
        androidx.lifecycle.l_2.a_2 event = (androidx.lifecycle.l_2.a_2) obj2;
        sf.l_2.f(owner, "owner");
        sf.l_2.f(event, "event");
        switch (event.ordinal()) {
            case 2:
                J0.B_2.b(this.focusRequester);
                // A new receiver is created on every event 2. The receiver from an earlier event 2
                // is replaced here, and it is unregistered only if an event 3 came in between.
                this.receiverState.setValue(new SmsRetrieverReceiver());
                // From API level 33 the registration goes through F0.o_2.a. Below that it goes
                // through S1.a_2.e, with the extra argument 4.
                if (Build.VERSION.SDK_INT >= 33) {
                    F0.o_2.a(this.context, (SmsRetrieverReceiver) this.receiverState.getValue(),
                            new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"));
                } else {
                    S1.a_2.e(this.context, (SmsRetrieverReceiver) this.receiverState.getValue(),
                            new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), 4);
                }
                SmsRetrieverReceiver smsRetrieverReceiver = (SmsRetrieverReceiver) this.receiverState.getValue();
                if (smsRetrieverReceiver != null) {
                    // The callback is attached after registration, so a broadcast that arrives in
                    // between finds no OtpListener on the receiver.
                    smsRetrieverReceiver.callback = new OtpListener(this.viewModel, this.otpState);
                    break;
                }
                break;
            case 3:
                // Each event 3 unregisters the receiver stored by the preceding event 2. The two
                // events are expected to alternate.
                if ((SmsRetrieverReceiver) this.receiverState.getValue() != null) {
                    this.context.unregisterReceiver((SmsRetrieverReceiver) this.receiverState.getValue());
                    break;
                }
                break;
            default:
                break;
        }
        return cf.E_2.a;
    }
}

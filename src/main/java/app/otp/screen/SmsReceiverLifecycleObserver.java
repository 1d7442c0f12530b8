/*
 * Lifecycle callback that ties an SMS Retriever broadcast receiver to the owner's lifecycle. On
 * create it builds a receiver, keeps it in shared state, registers it for the SMS_RETRIEVED action
 * and attaches a listener bound to the view model and OTP state. On destroy it unregisters
 * whatever receiver that state holds, and it ignores other lifecycle events.
 */
package app.otp.screen;

import F0.ReceiverRegistrar;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import app.otp.OtpFlow;

import cf.Unit;

import rf.Function2;

import sf.Intrinsics;

public final class SmsReceiverLifecycleObserver implements Function2 {
    public final Context context;
    /**
     * Shared between the two events so that ON_DESTROY unregisters the same receiver that
     * ON_CREATE registered.
     */
    public final MutableState receiverState;
    public final OtpFlow viewModel;
    public final MutableState otpState;

    public SmsReceiverLifecycleObserver(Context context, MutableState mutableState, OtpFlow otpFlow, MutableState mutableState2) {
        this.context = context;
        this.receiverState = mutableState;
        this.viewModel = otpFlow;
        this.otpState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
        Lifecycle.Event event = (Lifecycle.Event) obj2;
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(event, "event");
        Context context = this.context;
        MutableState mutableState = this.receiverState;
        switch (event) {
            case ON_CREATE: {
                mutableState.setValue(new SmsRetrieverReceiver());
                // API 33 and later register through ReceiverRegistrar; older versions call
                // registerReceiver with the SEND permission, so only broadcasters holding that
                // permission can deliver the intent.
                if (Build.VERSION.SDK_INT >= 33) {
                    ReceiverRegistrar.register(context, (SmsRetrieverReceiver) mutableState.getValue(), new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"));
                } else {
                    context.registerReceiver((SmsRetrieverReceiver) mutableState.getValue(), new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), "com.google.android.gms.auth.api.phone.permission.SEND", null);
                }
                SmsRetrieverReceiver smsRetrieverReceiver = (SmsRetrieverReceiver) mutableState.getValue();
                if (smsRetrieverReceiver != null) {
                    smsRetrieverReceiver.listener = new SmsOtpListener(this.viewModel, this.otpState);
                }
                break;
            }
            case ON_DESTROY:
                // Unregisters only when a receiver is held, so a destroy with no prior create
                // never passes null to unregisterReceiver.
                if ((SmsRetrieverReceiver) mutableState.getValue() != null) {
                    context.unregisterReceiver((SmsRetrieverReceiver) mutableState.getValue());
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}

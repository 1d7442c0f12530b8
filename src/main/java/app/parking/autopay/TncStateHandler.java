/*
 * Two callbacks share this class, picked by the constructor used. Kind 0 handles a tap at a text
 * offset and asks the auto-pay view model to open the terms. Kind 1 launches the sending of an OTP
 * input and records that input. scope, tncState and store hold different objects for each kind.
 */
package app.parking.autopay;

import app.viewmodel.BaseViewModel;
import app.otp.OtpFlow;
import app.otp.screen.SendOtpInputCoroutine;
import midalor.AutoPayViewModel;
import midalor.ParkingAutoPaymentViewModelImpl;
import androidx.compose.runtime.MutableState;

public final class TncStateHandler implements rf.l_2 {
    public final int kind;
    public final Object scope;
    public final MutableState tncState;
    public final BaseViewModel store;

    public TncStateHandler(o1.b_2 tncText, MutableState tncState, AutoPayViewModel viewModel) {
        this.kind = 0;
        this.scope = tncText;
        this.tncState = tncState;
        this.store = viewModel;
    }

    public TncStateHandler(Df.I_2 coroutineScope, OtpFlow otpFlow, MutableState mutableState) {
        this.kind = 1;
        this.scope = coroutineScope;
        this.store = otpFlow;
        this.tncState = mutableState;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.kind) {
            case 0: {
                int offset = (Integer) obj;
                // The text's b call is asked for "tnc" entries from offset to offset, and df.u_2.E
                // reduces the result to one entry or null. With null the method returns and
                // nothing is dispatched.
                o1.b_2.c_2 annotation = (o1.b_2.c_2) df.u_2.E(((o1.b_2) this.scope).b(offset, "tnc", offset));
                if (annotation == null) {
                    return cf.E_2.a;
                }
                String str = (String) this.tncState.getValue();
                // OpenTerms is dispatched only when tncState already holds a non-null string.
                if (str != null) {
                    AutoPayViewModel.Action.OpenTerms action = new AutoPayViewModel.Action.OpenTerms(str);
                    ((ParkingAutoPaymentViewModelImpl) ((AutoPayViewModel) this.store)).dispatch(action);
                }
                return cf.E_2.a;
            }
            default: {
                String it2 = (String) obj;
                sf.l_2.f(it2, "it");
                SendOtpInputCoroutine sendOtpInputCoroutine = new SendOtpInputCoroutine((OtpFlow) this.store, it2, null);
                // The send coroutine is launched in the held scope and gets the input directly,
                // and tncState is set right after the launch.
                Df.g_2.c((Df.I_2) this.scope, null, null, sendOtpInputCoroutine, 3);
                this.tncState.setValue(it2);
                return cf.E_2.a;
            }
        }
    }
}

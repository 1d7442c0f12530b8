/*
 * Declares a bridge view model that exposes a UserMobileData validator, a String number, a Boolean
 * verifying flag, a PaymentProcessState result and a t0_2 verify state, with VerifyAction as its
 * action type. Its single action, VerifySuccess, is a field-less singleton.
 */
package app.payment.pinsetup;

import Gf.s0_2;
import Gf.t0_2;
import app.bridge.BridgeRequest;
import app.payment.model.PaymentProcessState;
import app.share.usermobiledata.UserMobileData;
import app.viewmodel3.BaseKMMBridgeViewModel;

public abstract class VerifyViewModel extends BaseKMMBridgeViewModel<Object, VerifyViewModel.VerifyAction> {
    public abstract UserMobileData getValidator();
    public abstract s0_2<String> getNumber();
    public abstract s0_2<Boolean> isVerifying();
    public abstract s0_2<PaymentProcessState> getResult();
    public abstract t0_2 getVerifyState();

    public interface VerifyAction extends BridgeRequest {

        final class VerifySuccess implements VerifyAction {

            public static final VerifySuccess INSTANCE = new VerifySuccess();

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else {
                    // Type, not identity, decides equality, so a separately constructed
                    // VerifySuccess still equals INSTANCE.
                    return !(o instanceof VerifySuccess) ? false : true;
                }
            }

            @Override
            public final int hashCode() {
                // A constant hash is required because equals treats every VerifySuccess as equal,
                // so all instances must report the same value.
                return -288890410;
            }

            @Override
            public final String toString() {
                return "VerifySuccess";
            }
        }
    }
}

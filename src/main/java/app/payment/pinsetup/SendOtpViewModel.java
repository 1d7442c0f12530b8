/*
 * Declares a bridge view model that exposes a Boolean OTP validity flag, a UserMobileData
 * validator and a Boolean sending flag, with SendOtpAction as its action type. A send outcome is
 * modelled by the SendOtpResult hierarchy: either a Success singleton or a Failure holding a
 * PaymentError. That outcome is carried as an action by SendOtpResultReceived, whose equality and
 * hash come from the wrapped result.
 */
package app.payment.pinsetup;

import Gf.i0_2;
import Gf.s0_2;
import app.bridge.BridgeRequest;
import app.payment.model.PaymentError;
import app.share.usermobiledata.UserMobileData;
import app.viewmodel3.BaseKMMBridgeViewModel;
import sf.l_2;

public abstract class SendOtpViewModel extends BaseKMMBridgeViewModel<Object, SendOtpViewModel.SendOtpAction> {

    public abstract s0_2<Boolean> isOtpValid();
    public abstract UserMobileData getOtpValidator();
    public abstract i0_2<Boolean> isSending();

    /**
     * Memberless abstract base. The two nested subclasses are the outcomes it is given here.
     */
    public abstract static class SendOtpResult {

        public static final class SendOtpSuccess extends SendOtpResult {
            public static final SendOtpSuccess INSTANCE = new SendOtpSuccess();

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else {
                    // The test is on type, not identity, so any SendOtpSuccess equals INSTANCE,
                    // including a separately constructed one.
                    return !(o instanceof SendOtpSuccess) ? false : true;
                }
            }

            @Override
            public final int hashCode() {
                // A fixed constant is needed because every SendOtpSuccess equals every other, so
                // all of them must share one hash.
                return 1638906250;
            }

            @Override
            public final String toString() {
                return "Success";
            }
        }

        public static final class SendOtpFailure extends SendOtpResult {
            public final PaymentError error;

            public SendOtpFailure(PaymentError error) {
                l_2.f(error, "error");
                this.error = error;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof SendOtpFailure)) {
                    return false;
                }
                SendOtpFailure other = (SendOtpFailure) o;
                // Compares error by reference rather than through l_2.a, so two failures match
                // only when they hold the same PaymentError object.
                if (this.error != other.error) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Equal failures hold the same error object, so delegating to its hashCode keeps
                // equals and hashCode consistent.
                return this.error.hashCode();
            }

            @Override
            public final String toString() {
                return "Failure(error=" + this.error + ")";
            }
        }


    }
    public interface SendOtpAction extends BridgeRequest {


        final class SendOtpResultReceived implements SendOtpAction {
            public final SendOtpResult result;

            public SendOtpResultReceived(SendOtpResult result) {
                l_2.f(result, "result");

                this.result = result;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof SendOtpResultReceived)) {
                    return false;
                }
                SendOtpResultReceived other = (SendOtpResultReceived) o;
                // Equality passes straight to the wrapped result. Two wrappers around
                // SendOtpSuccess instances are therefore equal and both hash to 1638906250.
                if (!l_2.a(this.result, other.result)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.result.hashCode();
            }

            @Override
            public final String toString() {
                return "SendOTPResult(result=" + this.result + ")";
            }

        }
    }
}

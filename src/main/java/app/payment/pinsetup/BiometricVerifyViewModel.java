/*
 * Declares a bridge view model typed against BiometricAction, which has two action values.
 * BiometricVerify carries a PaymentPreferenceStatus.Enabled status and compares and hashes by it.
 * BiometricSuccess is a field-less singleton. Beyond the base class and these nested types, the
 * abstract class declares no members of its own.
 */
package app.payment.pinsetup;

import app.bridge.BridgeRequest;
import app.fenlatro.PaymentPreferenceStatus;
import app.viewmodel3.BaseKMMBridgeViewModel;
import sf.l_2;

public abstract class BiometricVerifyViewModel extends BaseKMMBridgeViewModel<Object, BiometricVerifyViewModel.BiometricAction> {

    public interface BiometricAction extends BridgeRequest {

        final class BiometricVerify implements BiometricAction {
            public final PaymentPreferenceStatus.Enabled status;

            public BiometricVerify(PaymentPreferenceStatus.Enabled status) {
                // status passes through l_2.f before it is stored. hashCode later calls
                // status.hashCode() with no null branch.
                l_2.f(status, "status");

                this.status = status;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof BiometricVerify)) {
                    return false;
                }
                BiometricVerify other = (BiometricVerify) o;
                // Equality rests on l_2.a applied to status alone.
                if (!l_2.a(this.status, other.status)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.status.hashCode();
            }

            @Override
            public final String toString() {
                return "BiometricVerify(status=" + this.status + ")";
            }

        }

        /**
         * Field-less action exposed as INSTANCE. With no equals override, only that same object
         * compares equal to INSTANCE.
         */
        final class BiometricSuccess implements BiometricAction {

            public static final BiometricSuccess INSTANCE;


            static {
                INSTANCE = new BiometricSuccess();
            }
        }
    }
}

/*
 * Declares the abstract contract for an auth view model that exposes a config object through
 * getConfig and a stream of AuthSideEffect requests through observeSideEffects. AuthAction values
 * are its bridge inputs. BiometricAuthentication and InitData carry primitive flags or a number
 * and compare by value, PaymentType wraps one PaymentMethod, and Reset, like the OpenSettings side
 * effect, is a field-less singleton compared by identity.
 */
package app.auth2;

import Gf.g0_2;

import app.bridge.BridgeInput;
import app.bridge.BridgeRequest;
import app.parking3.PaymentMethod;

import app.viewmodel3.BaseKmmViewModel;

public abstract class AuthViewModel extends BaseKmmViewModel {
    public abstract g0_2 getConfig();

    public abstract Gf.d_2<AuthSideEffect> observeSideEffects();

    public interface AuthAction extends BridgeInput {

        public static final class BiometricAuthentication implements AuthAction {
            public final boolean isBiometricSupported;
            public final boolean isBiometricAuthenticated;

            public BiometricAuthentication(boolean isBiometricSupported, boolean isBiometricAuthenticated) {
                this.isBiometricSupported = isBiometricSupported;
                this.isBiometricAuthenticated = isBiometricAuthenticated;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof BiometricAuthentication)) {
                    return false;
                }
                BiometricAuthentication biometricAuthentication = (BiometricAuthentication) obj;
                return this.isBiometricSupported == biometricAuthentication.isBiometricSupported && this.isBiometricAuthenticated == biometricAuthentication.isBiometricAuthenticated;
            }

            public int hashCode() {
                // Uses 1231 and 1237, the values Boolean.hashCode gives for true and false,
                // combined as first*31 + second. For (true, false) that is 1231*31 + 1237 = 39398,
                // while (false, true) gives 1237*31 + 1231 = 39578, so the order of the flags
                // matters.
                return ((this.isBiometricSupported ? 1231 : 1237) * 31) + (this.isBiometricAuthenticated ? 1231 : 1237);
            }

            public String toString() {
                return "BiometricAuthentication(isBiometricSupported=" + this.isBiometricSupported + ", isBiometricAuthenticated=" + this.isBiometricAuthenticated + ")";
            }
        }

        public static final class InitData implements AuthAction {
            public final int gracePeriodTime;

            public InitData(int gracePeriodTime) {
                this.gracePeriodTime = gracePeriodTime;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof InitData) && this.gracePeriodTime == ((InitData) obj).gracePeriodTime;
            }

            public int hashCode() {
                // The grace period value is its own hash code, so InitData(30) hashes to 30, which
                // stays consistent with equals comparing only that int.
                return this.gracePeriodTime;
            }

            public String toString() {
                return s.c_2.a(new StringBuilder("InitData(gracePeriodTime="), this.gracePeriodTime, ")");
            }
        }

        public static final class PaymentType implements AuthAction {
            public final PaymentMethod type;

            public PaymentType(PaymentMethod type) {
                this.type = type;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Compares the wrapped PaymentMethod with ==, so two PaymentType actions are equal
                // only when they hold the very same PaymentMethod reference.
                return (obj instanceof PaymentType) && this.type == ((PaymentType) obj).type;
            }

            public int hashCode() {
                return this.type.hashCode();
            }

            public String toString() {
                return "PaymentType(type=" + this.type + ")";
            }
        }

        public static final class Reset implements AuthAction {
            public static final Reset INSTANCE = new Reset();
        }
    }

    public interface AuthSideEffect extends BridgeRequest {

        public static final class OpenSettings implements AuthSideEffect {
            public static final OpenSettings INSTANCE = new OpenSettings();
        }
    }
}

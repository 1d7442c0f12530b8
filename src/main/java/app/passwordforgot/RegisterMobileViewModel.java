/*
 * Contract for the mobile-registration view model. It has abstract accessors for registration
 * state, the list of PhoneInput country codes, mobile error, an action stream, loading state and
 * BlockLoadState effects. Events are RegisteredMobileInput with a country code and number,
 * UpdateTurnstile with a token, or a field-less none event. The actions are two field-less
 * singletons.
 */
package app.passwordforgot;

import Gf.d_2;
import Gf.g0_2;
import Gf.i0_2;
import Gf.j0_2;
import Gf.s0_2;

import app.viewmodel3.BaseKmmViewModel;

import bridge.BlockLoadState;
import bridge.BridgeInput;
import bridge.BridgeRequest;

import otp.datastore.PhoneInput;

import java.util.List;

/**
 * Defines the registered mobile input UI state, events, and actions.
 */
public abstract class RegisterMobileViewModel extends BaseKmmViewModel {

    public abstract g0_2 getRegisterState();

    public abstract s0_2<List<PhoneInput>> getCountryCodes();

    public abstract j0_2 getMobileError();

    /**
     * The stream's element type is RegisterMobileAction, not RegisterMobileEvent.
     */
    public abstract d_2<RegisterMobileAction> getEvents();

    public abstract j0_2 getLoading();

    /**
     * Effects use the same BlockLoadState type as the effect singletons in this package.
     */
    public abstract i0_2<BlockLoadState> getEffects();

    public interface RegisterMobileAction extends BridgeRequest {

        final class RegisterMobileActionFirst implements RegisterMobileAction {
            public static final RegisterMobileAction.RegisterMobileActionFirst INSTANCE = new RegisterMobileAction.RegisterMobileActionFirst();
        }

        final class RegisterMobileActionSecond implements RegisterMobileAction {
            public static final RegisterMobileAction.RegisterMobileActionSecond INSTANCE = new RegisterMobileAction.RegisterMobileActionSecond();
        }
    }

    public interface RegisterMobileEvent extends BridgeInput {

        final class RegisterMobileEventNone implements RegisterMobileEvent {
            public static final RegisterMobileEvent.RegisterMobileEventNone INSTANCE = new RegisterMobileEvent.RegisterMobileEventNone();
        }

        final class RegisteredMobileInput implements RegisterMobileEvent {
            public final PhoneInput countryCode;
            public final String mobileNumber;

            public RegisteredMobileInput(PhoneInput countryCode, String mobileNumber) {
                // Both arguments go through sf.l_2.f before they are stored.
                sf.l_2.f(countryCode, "countryCode");
                sf.l_2.f(mobileNumber, "mobileNumber");
                this.countryCode = countryCode;
                this.mobileNumber = mobileNumber;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof RegisterMobileEvent.RegisteredMobileInput)) {
                    return false;
                }
                RegisterMobileEvent.RegisteredMobileInput that = (RegisterMobileEvent.RegisteredMobileInput) other;
                PhoneInput phoneInput = this.countryCode;
                PhoneInput otherCountryCode = that.countryCode;
                // countryCode is compared by reference, so only the very same PhoneInput instance
                // matches. mobileNumber goes through sf.l_2.a.
                if (phoneInput != otherCountryCode) {
                    return false;
                }
                if (!sf.l_2.a(this.mobileNumber, that.mobileNumber)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Example: a country-code hash of 2 and a number hash of 5 give 2 * 31 + 5 = 67.
                // Large hashes wrap around in int arithmetic.
                int i = this.countryCode.hashCode() * 31;
                return this.mobileNumber.hashCode() + i;
            }

            @Override
            public final String toString() {
                // Example: country code X and number 123 give
                // "RegisteredMobileInput(countryCode=X, mobileNumber=123)", with X coming from
                // PhoneInput's toString.
                StringBuilder sb = new StringBuilder("RegisteredMobileInput(countryCode=").append(this.countryCode)
                        .append(", mobileNumber=");
                return sb.append(this.mobileNumber).append(")").toString();
            }
        }

        final class UpdateTurnstile implements RegisterMobileEvent {
            /**
             * token is stored unchecked and may be null.
             */
            public final String token;

            public UpdateTurnstile(String str) {
                this.token = str;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof RegisterMobileEvent.UpdateTurnstile)) {
                    return false;
                }
                RegisterMobileEvent.UpdateTurnstile that = (RegisterMobileEvent.UpdateTurnstile) other;
                if (!sf.l_2.a(this.token, that.token)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                String str = this.token;
                // A null token hashes to 0 instead of calling hashCode on null.
                if (str == null) {
                    return 0;
                }
                return str.hashCode();
            }

            @Override
            public final String toString() {
                // Example: a null token gives "UpdateTurnstile(token=null)".
                return new StringBuilder("UpdateTurnstile(token=").append(this.token).append(")").toString();
            }
        }
    }
}

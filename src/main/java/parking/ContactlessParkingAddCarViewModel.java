/*
 * Declares, as an abstract view model, the contract for adding a car plate to contactless parking.
 * Nested types define the status values, the actions that come in, which implement BridgeInput,
 * and the events that go out, which implement BridgeRequest. Abstract accessors expose the streams
 * a subclass must supply. The class keeps no state and runs no logic itself, so every stream and
 * every reaction to an action lives in the implementing subclass.
 */
package parking;

import Gf.e0_2;
import Gf.g0_2;
import Gf.j0_2;
import Gf.s0_2;
import Gf.t0_2;

import app.soldato.WalletCard;

import strings.StringUtils;

import format.StringBuilderHelper;

import app.viewmodel3.BaseKmmViewModel;

import sf.l_2;

import bridge.BridgeInput;
import bridge.BridgeRequest;

public abstract class ContactlessParkingAddCarViewModel extends BaseKmmViewModel {

    /**
     * These are four stateless status values. None overrides equals, so equality is identity, and
     * callers should compare against each INSTANCE or use instanceof.
     */
    public interface ParkingStatus {

        final class Done implements ParkingStatus {
            public static final Done INSTANCE = new Done();
        }

        final class Failed implements ParkingStatus {
            public static final Failed INSTANCE = new Failed();
        }

        final class Idle implements ParkingStatus {
            public static final Idle INSTANCE = new Idle();
        }

        final class Loading implements ParkingStatus {
            public static final Loading INSTANCE = new Loading();
        }
    }

    /**
     * These are inputs sent to the view model. The actions that carry a value define equals and
     * hashCode over their single field, so two identical inputs compare equal.
     */
    public interface ContactlessParkingAction extends BridgeInput {

        final class Back implements ContactlessParkingAction {
            public static final Back INSTANCE = new Back();
        }

        final class Cancel implements ContactlessParkingAction {
            public static final Cancel INSTANCE = new Cancel();
        }

        /**
         * Submit has no fields, so the action itself carries no form values.
         */
        final class Submit implements ContactlessParkingAction {
            public static final Submit INSTANCE = new Submit();
        }

        /**
         * Its toString prints UpdateInputOctopusBlanketNumber rather than the class name, so logs
         * show that label.
         */
        final class UpdateBlanketNumber implements ContactlessParkingAction {
            public final String input;

            public UpdateBlanketNumber(String input) {
                l_2.f(input, "input");
                this.input = input;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateBlanketNumber)) {
                    return false;
                }
                return l_2.a(this.input, ((UpdateBlanketNumber) obj).input);
            }

            @Override
            public final int hashCode() {
                // Uses the input string's own hash, which matches equals comparing only input.
                return this.input.hashCode();
            }

            @Override
            public final String toString() {
                return StringUtils.finish(new StringBuilder("UpdateInputOctopusBlanketNumber(input="), this.input, ")");
            }
        }

        final class UpdateOctopusFieldFocus implements ContactlessParkingAction {
            public final boolean isFocus;

            /**
             * A primitive flag, so unlike the string-carrying actions this one can never hold
             * null.
             */
            public UpdateOctopusFieldFocus(boolean isFocus) {
                this.isFocus = isFocus;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateOctopusFieldFocus)) {
                    return false;
                }
                return this.isFocus == ((UpdateOctopusFieldFocus) obj).isFocus;
            }

            @Override
            public final int hashCode() {
                // Returns 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
                return this.isFocus ? 1231 : 1237;
            }

            @Override
            public final String toString() {
                // Prints UpdateOctopusInputFieldFocus, not the class name.
                return StringBuilderHelper.finish(new StringBuilder("UpdateOctopusInputFieldFocus(isFocus="), this.isFocus, ")");
            }
        }

        final class UpdateOctopusNumber implements ContactlessParkingAction {
            public final String input;

            public UpdateOctopusNumber(String input) {
                l_2.f(input, "input");
                this.input = input;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateOctopusNumber)) {
                    return false;
                }
                return l_2.a(this.input, ((UpdateOctopusNumber) obj).input);
            }

            @Override
            public final int hashCode() {
                return this.input.hashCode();
            }

            @Override
            public final String toString() {
                // Prints UpdateInputOctopusNumber, not the class name.
                return StringUtils.finish(new StringBuilder("UpdateInputOctopusNumber(input="), this.input, ")");
            }
        }

        final class UpdatePlate implements ContactlessParkingAction {
            public final String input;

            public UpdatePlate(String input) {
                l_2.f(input, "input");
                this.input = input;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdatePlate)) {
                    return false;
                }
                return l_2.a(this.input, ((UpdatePlate) obj).input);
            }

            @Override
            public final int hashCode() {
                return this.input.hashCode();
            }

            @Override
            public final String toString() {
                // Prints UpdateInputPlate, not the class name.
                return StringUtils.finish(new StringBuilder("UpdateInputPlate(input="), this.input, ")");
            }
        }
    }

    /**
     * These are outputs toward the view. CompleteAddCarPlate and OpenInAppBrowser carry data and
     * compare by value, while the four singletons compare by identity.
     */
    public interface ContactlessParkingEvent extends BridgeRequest {

        final class CompleteAddCarPlate implements ContactlessParkingEvent {
            public final boolean isSuccess;

            /**
             * Two events with the same isSuccess flag are equal.
             */
            public CompleteAddCarPlate(boolean isSuccess) {
                this.isSuccess = isSuccess;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CompleteAddCarPlate)) {
                    return false;
                }
                return this.isSuccess == ((CompleteAddCarPlate) obj).isSuccess;
            }

            @Override
            public final int hashCode() {
                // Uses the same 1231/1237 scheme as UpdateOctopusFieldFocus.
                // CompleteAddCarPlate(true) and UpdateOctopusFieldFocus(true) share a hash but are
                // never equal, because equals checks the exact class.
                return this.isSuccess ? 1231 : 1237;
            }

            @Override
            public final String toString() {
                return StringBuilderHelper.finish(new StringBuilder("CompleteAddCarPlate(isSuccess="), this.isSuccess, ")");
            }
        }

        final class Complete implements ContactlessParkingEvent {
            public static final Complete INSTANCE = new Complete();
        }

        final class Dismiss implements ContactlessParkingEvent {
            public static final Dismiss INSTANCE = new Dismiss();
        }

        final class OpenInAppBrowser implements ContactlessParkingEvent {
            public final String url;

            public OpenInAppBrowser(String url) {
                l_2.f(url, "url");
                this.url = url;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OpenInAppBrowser)) {
                    return false;
                }
                return l_2.a(this.url, ((OpenInAppBrowser) obj).url);
            }

            @Override
            public final int hashCode() {
                return this.url.hashCode();
            }

            @Override
            public final String toString() {
                // Prints InAppBrowser(url=...) rather than OpenInAppBrowser.
                return StringUtils.finish(new StringBuilder("InAppBrowser(url="), this.url, ")");
            }
        }

        final class Refresh implements ContactlessParkingEvent {
            public static final Refresh INSTANCE = new Refresh();
        }

        final class Retry implements ContactlessParkingEvent {
            public static final Retry INSTANCE = new Retry();
        }
    }

    /**
     * Accessors only: nothing here backs or updates these streams, so each subclass decides how
     * they are produced.
     */
    public abstract t0_2 screenState();

    public abstract g0_2 registerState();

    /**
     * addCarEvents is typed to ContactlessParkingEvent, while events returns a j0_2 whose element
     * type is not stated here.
     */
    public abstract Gf.d_2<ContactlessParkingEvent> addCarEvents();

    public abstract s0_2<String> plateNumber();

    public abstract s0_2<String> blanketNumber();

    public abstract s0_2<String> octopusNumber();

    /**
     * Typed to CarPlateValidation, so values here can be CarPlateHasBeenRegister, InvalidCarPlate
     * or InvalidOctopusFormat.
     */
    public abstract s0_2<CarPlateValidation> validation();

    public abstract e0_2 focusState();

    public abstract s0_2<ParkingStatus> parkingStatus();

    public abstract s0_2<WalletCard> parkingDetails();

    public abstract j0_2 events();
}

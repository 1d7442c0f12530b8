/*
 * Contract for the password-reset view model. It has abstract accessors for reset state, error
 * message and navigation, one field-less event, and two field-less actions shared as singletons.
 */
package app.passwordforgot;

import Gf.f0_2;
import Gf.j0_2;
import Gf.s0_2;

import app.viewmodel3.BaseKmmViewModel;

import bridge.BridgeInput;
import bridge.BridgeRequest;

/**
 * Defines the Password Forgot UI state, events, and actions.
 */
public abstract class PasswordForgotViewModel extends BaseKmmViewModel {

    public abstract j0_2 getResetState();

    public abstract s0_2<String> getErrorMessage();

    public abstract f0_2 getNavigation();

    public interface PasswordForgotEvent extends BridgeInput {

        /**
         * The only event carries no data and is reached through INSTANCE.
         */
        final class PasswordForgotEventNone implements PasswordForgotEvent {
            public static final PasswordForgotEvent.PasswordForgotEventNone INSTANCE = new PasswordForgotEvent.PasswordForgotEventNone();
        }
    }

    public interface PasswordForgotAction extends BridgeRequest {

        /**
         * The first and second actions differ only by type, since neither has fields or an equals
         * override.
         */
        final class PasswordForgotActionFirst implements PasswordForgotAction {
            public static final PasswordForgotAction.PasswordForgotActionFirst INSTANCE = new PasswordForgotAction.PasswordForgotActionFirst();
        }

        final class PasswordForgotActionSecond implements PasswordForgotAction {
            public static final PasswordForgotAction.PasswordForgotActionSecond INSTANCE = new PasswordForgotAction.PasswordForgotActionSecond();
        }
    }
}

/*
 * Declares the SMS password-reset view model's contract. It has abstract accessors for input text,
 * reset state, error message and navigation, and two field-less singleton actions.
 */
package app.passwordforgot;

import Gf.f0_2;
import Gf.j0_2;
import Gf.s0_2;

import app.viewmodel3.BaseKmmViewModel;

import bridge.BridgeRequest;

/**
 * Defines the Password Forgot via SMS UI state and actions.
 */
public abstract class PasswordForgotViaSmsViewModel extends BaseKmmViewModel {

    public abstract s0_2<String> getInputText();

    public abstract j0_2 getResetState();

    public abstract s0_2<String> getErrorMessage();

    public abstract f0_2 getNavigation();

    public interface PasswordForgotViaSmsAction extends BridgeRequest {

        final class PasswordForgotViaSmsActionNone implements PasswordForgotViaSmsAction {
            /**
             * Neither action has fields or an equals override, so each is identified only by its
             * single INSTANCE.
             */
            public static final PasswordForgotViaSmsAction.PasswordForgotViaSmsActionNone INSTANCE = new PasswordForgotViaSmsAction.PasswordForgotViaSmsActionNone();
        }

        final class PasswordForgotViaSmsActionNone2 implements PasswordForgotViaSmsAction {
            public static final PasswordForgotViaSmsAction.PasswordForgotViaSmsActionNone2 INSTANCE = new PasswordForgotViaSmsAction.PasswordForgotViaSmsActionNone2();
        }
    }
}

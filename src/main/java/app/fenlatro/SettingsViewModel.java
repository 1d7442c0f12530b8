/*
 * Abstract contract for a settings view model whose inputs carry a chosen SettingEvent and a typed
 * password string. Subclasses expose a plain reason list, a d_2 of Effect values, three raw flows
 * and an s0_2 of Warning values. The UI sends Intent2 values, which extend BridgeInput, while
 * Effect values extend BridgeRequest and Event values extend neither. Data-carrying intents
 * compare by their field, and the argument-free ones are identity-compared singletons.
 */
package app.fenlatro;

import Gf.d_2;
import Gf.g0_2;
import Gf.j0_2;
import Gf.s0_2;
import Gf.t0_2;
import app.bridge.BridgeInput;
import app.bridge.BridgeRequest;
import app.settings.SettingEvent;
import app.viewmodel3.BaseKmmViewModel;
import org.jetbrains.annotations.NotNull;
import sf.l_2;

import java.util.List;

public abstract class SettingsViewModel extends BaseKmmViewModel {

    // Vars
    public abstract List<SettingEvent> getReasons();

    // FLows
    @NotNull
    public abstract d_2<Effect> getStateFlow();

    public abstract j0_2 getEventFlow();

    public abstract t0_2 getSideEffectFlow();

    /**
     * The only typed flow besides getStateFlow. It carries Warning values, such as
     * InvalidPasswordWarning.
     */
    public abstract s0_2<Warning> getPasswordState();

    public abstract g0_2 getNavigationFlow();

    // Classes
    public static abstract class Warning {
        public final String message;

        public Warning(String message) {
            this.message = message;
        }

        public String getMessage() {
            return this.message;
        }

        /**
         * Keeps its own message field in addition to the base field. Both are set from the same
         * argument, and getMessage reads this class's field.
         */
        public static final class InvalidPasswordWarning extends Warning {
            @NotNull
            public final String message;

            public InvalidPasswordWarning(@NotNull String message) {
                // Java requires super(message) to come first, so the base field is assigned before
                // l_2.f receives the argument.
                super(message);
                l_2.f(message, "message");
                this.message = message;
            }

            @Override
            public String getMessage() {
                return this.message;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof InvalidPasswordWarning)) {
                    return false;
                }
                // Equality compares only the message text, so two warnings with the same text are
                // equal.
                return l_2.a(this.message, ((InvalidPasswordWarning) other).message);
            }

            public int hashCode() {
                // The message must be non-null for hashCode to work.
                return this.message.hashCode();
            }

            @NotNull
            public String toString() {
                return "InvalidPasswordWarning(message=" + this.message + ")";
            }
        }
    }

    // Abstract Intents
    public interface Intent2 extends BridgeInput {
        /**
         * Carries one SettingEvent, compared through l_2.a. The constructor accepts null, but
         * hashCode then throws NullPointerException, so pass a non-null reason.
         */
        final class ClickReason implements Intent2 {
            public final SettingEvent reason;

            public ClickReason(SettingEvent reason) {
                this.reason = reason;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ClickReason)) {
                    return false;
                }
                return l_2.a(this.reason, ((ClickReason) other).reason);
            }

            public int hashCode() {
                return this.reason.hashCode();
            }

            @NotNull
            public String toString() {
                return "ClickReason(reason=" + this.reason + ")";
            }
        }

        /**
         * Carries the password text. Two instances are equal and hash alike when the strings
         * match.
         */
        final class InputPassword implements Intent2 {
            @NotNull
            public final String password;

            public InputPassword(@NotNull String password) {
                l_2.f(password, "password");
                this.password = password;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof InputPassword)) {
                    return false;
                }
                return l_2.a(this.password, ((InputPassword) other).password);
            }

            public int hashCode() {
                return this.password.hashCode();
            }

            @NotNull
            public String toString() {
                return "InputPassword(password=" + this.password + ")";
            }
        }

        /**
         * A singleton with identity equality, so senders should use INSTANCE.
         */
        final class ClickSubmit implements Intent2 {
            @NotNull
            public static final ClickSubmit INSTANCE = new ClickSubmit();
        }

        final class ClickBack implements Intent2 {
            @NotNull
            public static final Intent2.ClickBack INSTANCE = new Intent2.ClickBack();
        }
    }

    // Effects
    public interface Effect extends BridgeRequest {
        /**
         * Effect.ShowLoading is a different type from Event.ShowLoading, and the Effect one is
         * what can go through getStateFlow.
         */
        final class ShowLoading implements Effect {
            @NotNull
            public static final Effect.ShowLoading INSTANCE = new Effect.ShowLoading();
        }

        final class ShowSuccess implements Effect {
            @NotNull
            public static final Effect.ShowSuccess INSTANCE = new Effect.ShowSuccess();
        }
    }

    // Events
    public interface Event {
        final class ShowLoading implements Event {
            @NotNull
            public static final Event.ShowLoading INSTANCE = new Event.ShowLoading();
        }

        /**
         * This type is separate from the NavigateBack types in the other view models and never
         * equals them.
         */
        final class NavigateBack implements Event {
            @NotNull
            public static final Event.NavigateBack INSTANCE = new Event.NavigateBack();
        }
    }
}

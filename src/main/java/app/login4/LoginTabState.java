/*
 * Defines the abstract contract for a login tab view model, along with the event and action types
 * it uses. Subclasses expose an auto pay state, a stream of AutoPayEventType values and an enabled
 * flag. LoginTabEvent values are BridgeInput and AutoPayEventType values are BridgeRequest.
 * Variants without data are singletons reached through INSTANCE and do not override equals, so
 * they match only themselves. The two variants with data, ChangeTab and AutoPayEvent, get value
 * equality, hashing and text form from their single field.
 */
package app.login4;

import Gf.j0_2;

import app.bridge.BridgeInput;
import app.bridge.BridgeRequest;
import app.parking.autopay2.CardState;
import app.viewmodel3.BaseKmmViewModel;

import sf.l_2;

public abstract class LoginTabState extends BaseKmmViewModel {
    public abstract j0_2 getAutoPayState();

    /** The event type for the auto pay. */
    public abstract Gf.d_2<AutoPayEventType> getAutoPayEvents();

    public abstract boolean isAutoPayEnabled();

    public interface LoginTabEvent extends BridgeInput {
        /**
         * Carries the LoginTabAction to switch to; in this interface it is the only LoginTabEvent
         * variant holding data.
         */
        final class ChangeTab implements LoginTabEvent {
            public final LoginTabAction tab;

            public ChangeTab(LoginTabAction tab) {
                this.tab = tab;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof LoginTabEvent.ChangeTab)) {
                    return false;
                }
                LoginTabEvent.ChangeTab other = (LoginTabEvent.ChangeTab) o;
                // Two ChangeTab events are equal only when l_2.a accepts their tab values; nothing
                // else is compared.
                if (!l_2.a(tab, other.tab)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // The constructor accepts null, but a null tab makes this throw
                // NullPointerException.
                return tab.hashCode();
            }

            @Override
            public final String toString() {
                return "ChangeTab(tab=" + tab + ")";
            }
        }

        /**
         * There is no equals override, so equality is by reference; share INSTANCE rather than
         * creating new objects.
         */
        final class LoginTabEventNone implements LoginTabEvent {
            public static final LoginTabEvent.LoginTabEventNone INSTANCE = new LoginTabEvent.LoginTabEventNone();
        }
    }

    public interface AutoPayEventType extends BridgeRequest {
        /**
         * Wraps a CardState so it can travel as a BridgeRequest; equality and hash follow that
         * state alone.
         */
        final class AutoPayEvent implements AutoPayEventType {
            public final CardState state;

            public AutoPayEvent(CardState state) {
                this.state = state;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof AutoPayEventType.AutoPayEvent)) {
                    return false;
                }
                AutoPayEventType.AutoPayEvent other = (AutoPayEventType.AutoPayEvent) o;
                if (!l_2.a(state, other.state)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // A null state makes this throw NullPointerException, even though construction
                // allows it.
                return state.hashCode();
            }

            @Override
            public final String toString() {
                return "AutoPayEvent(state=" + state + ")";
            }
        }

        /**
         * Load, Submit and Dismiss hold no data and are compared by reference, so callers must use
         * their INSTANCE values.
         */
        final class AutoPayEventLoad implements AutoPayEventType {
            public static final AutoPayEventType.AutoPayEventLoad INSTANCE = new AutoPayEventType.AutoPayEventLoad();
        }

        final class AutoPayEventSubmit implements AutoPayEventType {
            public static final AutoPayEventType.AutoPayEventSubmit INSTANCE = new AutoPayEventType.AutoPayEventSubmit();
        }

        final class AutoPayEventDismiss implements AutoPayEventType {
            public static final AutoPayEventType.AutoPayEventDismiss INSTANCE = new AutoPayEventType.AutoPayEventDismiss();
        }
    }

    /** The tab types for the login tab. */
    public interface LoginTabAction {
        /**
         * Every LoginTabAction variant here is a payload-free singleton, so a ChangeTab's tab is
         * matched by reference.
         */
        final class Load implements LoginTabAction {
            public static final LoginTabAction.Load INSTANCE = new LoginTabAction.Load();
        }

        final class Submit implements LoginTabAction {
            public static final LoginTabAction.Submit INSTANCE = new LoginTabAction.Submit();
        }

        final class Dismiss implements LoginTabAction {
            public static final LoginTabAction.Dismiss INSTANCE = new LoginTabAction.Dismiss();
        }
    }
}

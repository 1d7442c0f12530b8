/*
 * Declares the in-app browser view model's contract. It has abstract accessors for browser state,
 * title, URL flow, error message, navigation, back state, loading text and effects, plus the
 * action and event types it exchanges. The actions are two field-less singletons and
 * InAppBrowserOpenUrl, which carries a url. The only event is InAppBrowserEventNone.
 */
package app.passwordforgot;

import Gf.f0_2;
import Gf.g0_2;
import Gf.j0_2;
import Gf.s0_2;

import app.viewmodel3.BaseKmmViewModel;

import bridge.BlockLoadState;
import bridge.BridgeInput;
import bridge.BridgeRequest;

/**
 * Defines the in-app browser UI state, events, and actions.
 */
public abstract class InAppBrowserViewModel extends BaseKmmViewModel {

    public abstract g0_2 getBrowserState();

    public abstract s0_2<String> getTitle();

    public abstract j0_2 getUrlFlow();

    public abstract s0_2<String> getErrorMessage();

    public abstract f0_2 getNavigation();

    public abstract g0_2 getBackState();

    public abstract s0_2<String> getLoadingState();

    /**
     * Effects are typed as BlockLoadState, which DismissEffect, ResendCodeEffect and
     * TurnstileResetEffect implement.
     */
    public abstract s0_2<BlockLoadState> getEffects();

    public interface InAppBrowserAction extends BridgeRequest {

        final class InAppBrowserActionFirst implements InAppBrowserAction {
            /**
             * There is no equals override, so matching relies on the single INSTANCE.
             */
            public static final InAppBrowserAction.InAppBrowserActionFirst INSTANCE = new InAppBrowserAction.InAppBrowserActionFirst();
        }

        final class InAppBrowserActionLast implements InAppBrowserAction {
            public static final InAppBrowserAction.InAppBrowserActionLast INSTANCE = new InAppBrowserAction.InAppBrowserActionLast();
        }

        final class InAppBrowserOpenUrl implements InAppBrowserAction {
            /**
             * The url is stored exactly as passed, with no check in the constructor.
             */
            public final String url;

            public InAppBrowserOpenUrl(String input) {
                this.url = input;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof InAppBrowserAction.InAppBrowserOpenUrl)) {
                    return false;
                }
                InAppBrowserAction.InAppBrowserOpenUrl that = (InAppBrowserAction.InAppBrowserOpenUrl) other;
                // Two instances are equal exactly when sf.l_2.a holds for their url values.
                // hashCode below also depends on url alone.
                if (!sf.l_2.a(this.url, that.url)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.url.hashCode();
            }

            @Override
            public final String toString() {
                // Example: url "a" gives "InAppBrowser(url=a)", a label shorter than the class
                // name.
                return new StringBuilder("InAppBrowser(url=").append(this.url).append(")").toString();
            }
        }
    }

    public interface InAppBrowserEvent extends BridgeInput {

        final class InAppBrowserEventNone implements InAppBrowserEvent {
            /**
             * The sole event, a field-less singleton.
             */
            public static final InAppBrowserEvent.InAppBrowserEventNone INSTANCE = new InAppBrowserEvent.InAppBrowserEventNone();
        }
    }
}

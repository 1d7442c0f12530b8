/*
 * Declares the abstract contract for an auth screen's state holder. Subclasses expose outgoing
 * AuthEffect requests through observeEffects, and AuthEvent values come in as bridge inputs. All
 * four nested types are field-less singletons reached through INSTANCE. None of them overrides
 * equals, so they compare by identity.
 */
package app.auth2;

import app.bridge.BridgeInput;
import app.bridge.BridgeRequest;
import app.viewmodel3.BaseKmmViewModel;

public abstract class AuthStateHolder extends BaseKmmViewModel {

    public interface AuthEffect extends BridgeRequest {
        public static final class Navigate implements AuthEffect {
            public static final Navigate INSTANCE = new Navigate();
        }

        public static final class ShowError implements AuthEffect {
            public static final ShowError INSTANCE = new ShowError();
        }
    }

    public abstract Gf.d_2<AuthEffect> observeEffects();

    public interface AuthEvent extends BridgeInput {
        public static final class Confirmed implements AuthEvent {
            public static final Confirmed INSTANCE = new Confirmed();
        }

        public static final class Dismissed implements AuthEvent {
            public static final Dismissed INSTANCE = new Dismissed();
        }
    }
}

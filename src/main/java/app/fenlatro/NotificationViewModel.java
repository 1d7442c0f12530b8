/*
 * Abstract contract for a view model with a single input, ClickBack, and a single output,
 * NavigateBack, which subclasses deliver through getEvents. Both are singletons compared by
 * identity, so senders should use INSTANCE.
 */
package app.fenlatro;

import Gf.d_2;
import app.bridge.BridgeInput;
import app.bridge.BridgeRequest;
import app.viewmodel3.BaseKmmViewModel;
import org.jetbrains.annotations.NotNull;

public abstract class NotificationViewModel extends BaseKmmViewModel {

    @NotNull
    public abstract d_2<Event> getEvents();

    // Abstract Intents
    public interface Intent2 extends BridgeInput {
        final class ClickBack implements Intent2 {
            @NotNull
            public static final NotificationViewModel.Intent2.ClickBack INSTANCE = new NotificationViewModel.Intent2.ClickBack();
        }
    }

    // Events
    public interface Event extends BridgeRequest {

        /**
         * This type is separate from NotificationSettingsViewModel.Effect.NavigateBack, and the
         * two never compare equal.
         */
        final class NavigateBack implements Event {
            @NotNull
            public static final Event.NavigateBack INSTANCE = new Event.NavigateBack();
        }
    }
}

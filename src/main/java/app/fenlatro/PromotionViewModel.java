/*
 * Abstract contract for a promotion view model built from four stream getters and three groups of
 * singleton values. getEvents is typed by Effect, getMessages carries strings, and the state and
 * side-effect flows are declared without type arguments. Intents (back, save, reset) extend
 * BridgeInput, Effect values extend BridgeRequest, and Event values extend neither. Every nested
 * value is a singleton compared by identity.
 */
package app.fenlatro;

import Gf.d_2;
import Gf.j0_2;
import Gf.s0_2;
import Gf.t0_2;
import app.bridge.BridgeInput;
import app.bridge.BridgeRequest;
import app.viewmodel3.BaseKmmViewModel;
import org.jetbrains.annotations.NotNull;

public abstract class PromotionViewModel extends BaseKmmViewModel {

    // Flow
    @NotNull
    public abstract d_2<Effect> getEvents();

    /**
     * Typed by String, unlike the raw flows declared after it.
     */
    public abstract s0_2<String> getMessages();

    public abstract j0_2 getStateFlow();

    public abstract t0_2 getSideEffectFlow();

    // Abstract Intents
    public interface Intent2 extends BridgeInput {

        final class ClickBack implements Intent2 {
            @NotNull
            public static final Intent2.ClickBack INSTANCE = new Intent2.ClickBack();
        }

        final class ClickSave implements Intent2 {
            @NotNull
            public static final Intent2.ClickSave INSTANCE = new Intent2.ClickSave();
        }

        /**
         * Like the other intents, a singleton with identity equality, so senders should pass
         * INSTANCE.
         */
        final class ClickReset implements Intent2 {
            @NotNull
            public static final Intent2.ClickReset INSTANCE = new Intent2.ClickReset();
        }
    }

    // Effects
    public interface Effect extends BridgeRequest {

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

        /**
         * Event.ShowLoading and Effect.ShowLoading are separate types, and a type check for one
         * never matches the other.
         */
        final class ShowLoading implements Event {
            @NotNull
            public static final Event.ShowLoading INSTANCE = new Event.ShowLoading();
        }
        final class NavigateBack implements Event {
            @NotNull
            public static final Event.NavigateBack INSTANCE = new Event.NavigateBack();
        }
    }
}

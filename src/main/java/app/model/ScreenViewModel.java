/*
 * Abstract screen view model that exposes three things: a UI state, a stream of one-off effects
 * and an observable list of screen items. Its inputs and outputs use marker singletons that take
 * part in the bridge types.
 */
package app.model;

import Gf.j0_2;
import Gf.s0_2;

import app.bridge.BridgeInput;
import app.bridge.BridgeRequest;
import app.profile.ScreenItem;
import app.viewmodel3.BaseKmmViewModel;

import java.util.List;

public abstract class ScreenViewModel extends BaseKmmViewModel {
    public abstract j0_2 getUiState();

    public abstract Gf.d_2<UiEffect> getEffects();

    public abstract s0_2<List<ScreenItem>> getItems();

    /**
     * Events are three stateless singletons, so comparing by identity against INSTANCE is enough
     * to tell them apart.
     */
    public interface UiEvent extends BridgeInput {
        final class UiEventA implements ScreenViewModel.UiEvent {
            public static final ScreenViewModel.UiEvent.UiEventA INSTANCE = new ScreenViewModel.UiEvent.UiEventA();
        }

        final class UiEventB implements ScreenViewModel.UiEvent {
            public static final ScreenViewModel.UiEvent.UiEventB INSTANCE = new ScreenViewModel.UiEvent.UiEventB();
        }

        final class UiEventC implements ScreenViewModel.UiEvent {
            public static final ScreenViewModel.UiEvent.UiEventC INSTANCE = new ScreenViewModel.UiEvent.UiEventC();
        }
    }

    /**
     * The only effect is one stateless singleton, delivered through getEffects.
     */
    public interface UiEffect extends BridgeRequest {
        final class UiEffectSingleton implements ScreenViewModel.UiEffect {
            public static final ScreenViewModel.UiEffect.UiEffectSingleton INSTANCE = new ScreenViewModel.UiEffect.UiEffectSingleton();
        }
    }
}

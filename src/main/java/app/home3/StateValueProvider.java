/*
 * Reads a value from a MutableState as a Function0, by kind. Kind 0 unboxes and reboxes a Boolean,
 * kind 1 tests whether the state holds ShopEffect.NavigateHome, and any other kind returns the
 * stored Boolean as is.
 */
package app.home3;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import shop.ShopViewModel;

public final class StateValueProvider implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateValueProvider(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 throws on a null value, while the default branch returns null unchanged.
                return Boolean.valueOf(((Boolean) this.state.getValue()).booleanValue());
            case 1:
                return Boolean.valueOf(Intrinsics.areEqual((ShopViewModel.ShopEffect) this.state.getValue(), ShopViewModel.ShopEffect.NavigateHome.INSTANCE));
            default:
                return (Boolean) this.state.getValue();
        }
    }
}

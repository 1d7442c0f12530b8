/*
 * Supplies a value built from a fixed boolean: each call passes initialValue to l1_2.g and returns
 * whatever that returns.
 */
package app.restaurant.ui;

import androidx.compose.runtime.l1_2;
import kotlin.jvm.functions.Function0;

public final class ShopStateProvider implements Function0 {
    public final boolean initialValue;

    public ShopStateProvider(boolean initialValue) {
        this.initialValue = initialValue;
    }

    @Override
    public final Object invoke() {
        return l1_2.g(initialValue);
    }
}

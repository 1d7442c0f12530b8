/*
 * Maps a list index to null after reading the list at that index, so an index outside the list
 * throws IndexOutOfBoundsException instead of returning. Either kind follows the same steps.
 * ShopListContent builds it with kind 0 and passes it as the third argument of items.
 */
package app.restaurant.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShopItemKeyLambda extends Lambda implements Function1 {
    public final int kind;
    public final List items;

    public ShopItemKeyLambda(List items, int kind) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object indexObject) {
        switch (this.kind) {
            case 0: {
                int intValue = ((Number) indexObject).intValue();
                items.get(intValue);
                return null;
            }
            default: {
                int intValue = ((Number) indexObject).intValue();
                items.get(intValue);
                return null;
            }
        }
    }
}

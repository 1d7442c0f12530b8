/*
 * Turns a list index into a value by fetching the item at that index and handing both the index
 * and the item to a ShopModuleFactory. With factory id 0 the result is the shop id joined to the
 * index, such as "A1_2".
 */
package app.restaurant.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShopItemFactoryLambda extends Lambda implements Function1 {
    public final List items;
    public final ShopModuleFactory factory;

    public ShopItemFactoryLambda(ShopModuleFactory factory, List items) {
        super(1);
        this.factory = factory;
        this.items = items;
    }

    @Override
    public final Object invoke(Object indexObject) {
        int intValue = ((Number) indexObject).intValue();
        Integer index = intValue;
        // Throws IndexOutOfBoundsException for an index outside the list.
        Object item = items.get(intValue);
        return factory.invoke(index, item);
    }
}

/*
 * Binds one mall to a callback; each call ignores its numeric argument and passes the stored mall
 * instead.
 */
package app.restaurant.ui;

import app.config3.Mall;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemClickCallback implements kotlin.jvm.functions.Function1 {
    public final Function1<Mall, Unit> callback;
    public final Mall item;

    public ItemClickCallback(Function1<? super Mall, Unit> callback, Mall item) {
        this.callback = (Function1<Mall, Unit>) callback;
        this.item = item;
    }

    @Override
    public final Object invoke(Object o) {
        ((Number) o).intValue();
        callback.invoke(item);
        return Unit.INSTANCE;
    }
}

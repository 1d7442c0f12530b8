/*
 * Binds a mall to a one-argument click handler so it can run as a no-argument action. Each call
 * hands the same mall to the handler and returns Unit.
 */
package app.restaurant.ui;

import app.config3.Mall;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShopItemClickAction implements Function0 {
    public final Function1 onClick;
    public final Mall shop;

    public ShopItemClickAction(Function1 onClick, Mall shop) {
        this.onClick = onClick;
        this.shop = shop;
    }

    @Override
    public final Object invoke() {
        onClick.invoke(shop);
        return Unit.INSTANCE;
    }
}

/*
 * Callback that casts its argument to Shop, passes it to sf.l_2.f and returns cf.E_2.a, doing
 * nothing else.
 */
package app.mall.directory3;

import app.config3.Shop;

public final class IgnoreShopSelection implements rf.l_2 {
    public static final IgnoreShopSelection INSTANCE = new IgnoreShopSelection();

    public IgnoreShopSelection() {
    }

    @Override
    public final Object m(Object obj) {
        Shop it = (Shop) obj;
        sf.l_2.f(it, "it");
        return cf.E_2.a;
    }
}

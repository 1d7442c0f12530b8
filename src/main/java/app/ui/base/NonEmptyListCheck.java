/*
 * Runs one of three parameterless tasks picked by kind. It either runs two actions in order,
 * passes a shop's shopId to a callback, or checks a list held in a state.
 */
package app.ui.base;

import app.config3.Shop;
import java.util.Collection;
import java.util.List;

public final class NonEmptyListCheck implements rf.a_2 {

    public final int kind;
    public final Object first;
    public final Object second;

    public NonEmptyListCheck(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0 -> {
                rf.a_2 runAction = (rf.a_2) this.first;
                rf.a_2 controller = (rf.a_2) this.second;
                runAction.b();
                controller.b();
                return cf.E_2.a;
            }
            case 1 -> {
                Shop shop = (Shop) this.second;
                // shopId is an Integer and is passed on as it is, null included.
                Integer shopId = shop.shopId;
                rf.l_2 navigationAction = (rf.l_2) this.first;
                navigationAction.m(shopId);
                return cf.E_2.a;
            }
            default -> {
                // A null or empty list gives false without calling A1.y_2.m; otherwise the result
                // of A1.y_2.m decides.
                Collection entries = (Collection) (List) ((androidx.compose.runtime.p0_2) this.second).getValue();
                return Boolean.valueOf(entries != null && !entries.isEmpty() ? A1.y_2.m((d0.E_2) this.first) : false);
            }

        }
    }
}

/*
 * Item body that draws nothing: it passes the item to sf.l_2.f, and when changed & 17 is 16 and
 * composer.C() holds it calls composer.f(); otherwise it just returns.
 */
package app.campaign.ui;

public final class EmptyRewardItem implements rf.q_2 {
    public static final EmptyRewardItem INSTANCE;

    static {
        EmptyRewardItem emptyRewardItem = new EmptyRewardItem();
        INSTANCE = emptyRewardItem;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        d0.c_2 item = (d0.c_2) o;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) o1;
        int changed = ((Number) o2).intValue();
        sf.l_2.f(item, "$this$item");
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        }
        return cf.E_2.a;
    }
}

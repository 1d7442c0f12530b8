/*
 * Draws one row of a lazy list for an index: a ShopItem for shops[index] with a click callback
 * cached in the composer, then a LoadingIndicator between rows or an L_2.a element of spacingLarge
 * after the last row. The last row is judged against items while the shop comes from shops, so
 * index must be in range for both lists.
 */
package app.brandpage;

import java.util.List;

import app.config3.Shop;
import app.shop.ui.ShopItemKt;
import app.theme.AppDimens;
import app.ui.base.LoadingIndicatorKt;

import J0.L_2;

public final class ListItemContent extends sf.m_2 implements rf.r_2 {
    public final List shops;
    public final rf.l_2 onShopClick;
    public final List items;

    public ListItemContent(List shops, rf.l_2 onShopClick, List items) {
        super(4);
        this.shops = shops;
        this.onShopClick = onShopClick;
        this.items = items;
    }

    @Override
    public final Object r(Object p0, Object p1, Object p2, Object p3) {
        d0.c_2 lazyItemScope = (d0.c_2) p0;
        int index = ((Number) p1).intValue();
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) p2;
        int changed = ((Number) p3).intValue();
        // These fill the flag slots for lazyItemScope (4 or 2) and index (32 or 16), but only when
        // the caller left them at zero.
        if ((changed & 6) == 0) {
            changed |= composer.K(lazyItemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.k(index) ? 32 : 16;
        }
        if (composer.w(changed & 1, (changed & 147) != 146)) {
            Shop shop = (Shop) this.shops.get(index);
            composer.L(-2113071208);
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            androidx.compose.ui.e_2 padded = androidx.compose.foundation.layout.g_2.h(companion, 0.0f, AppDimens.spacingMedium, 1);
            composer.L(5004770);
            rf.l_2 onShopClick = this.onShopClick;
            boolean clickChanged = composer.K(onShopClick);
            Object callback = composer.i();
            // IntCallback is rebuilt only when K(onShopClick) is true or the slot read by i()
            // equals j_2.a_2.a. Otherwise the stored instance is reused.
            if (clickChanged || callback == androidx.compose.runtime.j_2.a_2.a) {
                callback = new IntCallback(onShopClick);
                composer.A(callback);
            }
            rf.l_2 onClick = (rf.l_2) callback;
            composer.z();
            ShopItemKt.ShopItem(padded, shop, onClick, composer, 6);
            // With three items, indexes 0 and 1 draw the LoadingIndicator and index 2 draws the
            // spacingLarge element. Each L call is matched by a z in its own branch.
            if (index < this.items.size() - 1) {
                composer.L(-2112833749);
                LoadingIndicatorKt.LoadingIndicator(0.0f, 0, 7, 0L, composer, null);
                composer.z();
            } else {
                composer.L(-2112771377);
                L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, AppDimens.spacingLarge));
                composer.z();
            }
            composer.z();
        } else {
            composer.f();
        }
        return cf.E_2.a;
    }
}

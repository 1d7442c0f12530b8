/*
 * Draws one row of the shop list for a given index. The shop at that index in the captured list
 * becomes a ShopCard wired to a ShopSelectAction. A LoadingIndicator follows it unless the row is
 * the last one.
 */
package app.mall.directory3;

import app.config3.Shop;
import app.mall.directory2.ShopViewModelBase;
import app.tallanix.ShopItemsKt;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.p0_2;
import app.ui.base.LoadingIndicatorKt;
import app.theme.AppDimens;

import java.util.List;

public final class ShopListItemContent extends sf.m_2 implements rf.r_2 {
    public final ShopViewModelBase viewModel;
    public final p0_2 selectionEnabled;
    public final p0_2 shopsState;
    public final List shopList;

    public ShopListItemContent(List list, ShopViewModelBase shopViewModelBase, p0_2 selectionEnabled, p0_2 shopsState) {
        super(4);
        this.shopList = list;
        this.viewModel = shopViewModelBase;
        this.selectionEnabled = selectionEnabled;
        this.shopsState = shopsState;
    }

    @Override
    public final Object r(Object obj, Object obj2, Object obj3, Object obj4) {
        d0.c_2 items = (d0.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        j_2 composer = (j_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bit 4 or 2 records whether the items scope changed, and bit 32 or 16 whether the index
        // changed. Each pair is set only when the caller left it unset.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.K(items) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.k(intValue) ? 32 : 16;
        }
        // When w returns false, f() runs and the row is not drawn. The second value passed to w is
        // false only when the masked flags equal 146, which is 2 plus 16 plus 128.
        if (!composer.w(intValue2 & 1, (intValue2 & 147) != 146)) {
            composer.f();
            return cf.E_2.a;
        }
        // The index must lie within the captured shopList, or get throws
        // IndexOutOfBoundsException.
        Shop shop = (Shop) this.shopList.get(intValue);
        composer.L(-935657507);
        androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.layout.i_2.a, AppDimens.paddingMedium);
        boolean booleanValue = ((Boolean) this.selectionEnabled.getValue()).booleanValue();
        composer.L(-1633490746);
        ShopViewModelBase shopViewModelBase = this.viewModel;
        boolean n = composer.n(shopViewModelBase) | composer.n(shop);
        Object remembered = composer.i();
        j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
        // The click callback is rebuilt when the checks on the view model or the shop report a
        // change, or when the slot is empty. A row showing a different shop therefore gets a
        // callback bound to that shop.
        if (n || remembered == empty) {
            remembered = new ShopSelectAction(shopViewModelBase, shop);
            composer.A(remembered);
        }
        rf.l_2 onClick = (rf.l_2) remembered;
        Object ignored = a8.i_2.b(1849434622, composer);
        // IgnoreShopSelection.INSTANCE is stored only when the slot is empty and is not replaced
        // afterwards.
        if (ignored == empty) {
            ignored = IgnoreShopSelection.INSTANCE;
            composer.A(ignored);
        }
        rf.l_2 onIgnored = (rf.l_2) ignored;
        composer.z();
        ShopItemsKt.ShopCard(modifier, shop, booleanValue, false, onClick, onIgnored, composer, 199686, 0);
        composer.L(-1831270135);
        // Separator between items, not after the last one
        if (intValue < ((List) this.shopsState.getValue()).size() - 1) {
            // The last index is judged from the current size of shopsState, not the captured
            // shopList. With 3 shops, rows 0 and 1 get the indicator.
            LoadingIndicatorKt.LoadingIndicator(0.0F, 0, 7, 0L, composer, null);
        }
        composer.z();
        composer.z();
        return cf.E_2.a;
    }
}

/*
 * Draws the shop at one position of a lazy list as a ShopCard, followed by a loading indicator
 * that serves as a separator at every position except the last. Click and select handlers are
 * built from the view model, and the select handler also gets selectedShop. Both are reused while
 * the view model is unchanged, so the card keeps the same handler objects across calls.
 * cardOptionState is read on each call for the card's option flag. The card takes its shop from
 * shops by index, while the separator test uses the size of shopList.
 */
package app.mall.directory3;

import app.config3.Shop;
import app.lazylist.LazyItemScope;
import app.mall.directory.ShopViewModel;
import app.tallanix.ShopItemsKt;
import app.theme.AppDimens;
import app.ui.base.LoadingIndicatorKt;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ShopItemRow extends Lambda implements Function4 {
    public final List shops;
    public final ShopViewModel viewModel;
    public final List shopList;
    public final p0_2 cardOptionState;
    public final p0_2 selectedShop;

    public ShopItemRow(List shops, ShopViewModel viewModel, List shopList, p0_2 cardOptionState, p0_2 selectedShop) {
        super(4);
        this.shops = shops;
        this.viewModel = viewModel;
        this.shopList = shopList;
        this.cardOptionState = cardOptionState;
        this.selectedShop = selectedShop;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        j_2 composer = (j_2) obj3;
        int changedFlags = ((Number) obj4).intValue();
        // Bits the caller left unset are filled from composer checks: 4 or 2 for the scope and 32
        // or 16 for the index.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.K(lazyItemScope) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.k(index) ? 32 : 16;
        }
        // The item is drawn when composer.w(...) returns true. Its second argument is false only
        // when the masked flags equal 146, that is 2, 16 and 128 set with bit 1 clear. For
        // example, flags 18 give 18, so the argument is true.
        if (composer.w(changedFlags & 1, (changedFlags & 147) != 146)) {
            // index must lie within shops, because List.get throws otherwise.
            Shop shop = (Shop) this.shops.get(index);
            composer.L(1883989959);
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.layout.i_2.a, AppDimens.spacingMedium);
            boolean optionEnabled = (Boolean) this.cardOptionState.getValue();
            composer.L(5004770);
            boolean changedViewModel = composer.n(this.viewModel);
            Object remembered = composer.i();
            if (changedViewModel || remembered == j_2.a_2.a) {
                remembered = new ShopItemClickHandler(this.viewModel);
                composer.A(remembered);
            }
            Function1<? super Shop, Unit> onClick = (Function1) remembered;
            composer.z();
            composer.L(-1633490746);
            boolean changedViewModel2 = composer.n(this.viewModel);
            Object rememberedSelect = composer.i();
            if (changedViewModel2 || rememberedSelect == j_2.a_2.a) {
                rememberedSelect = new ShopItemSelectHandler(this.viewModel, this.selectedShop);
                composer.A(rememberedSelect);
            }
            Function1<? super Shop, Unit> onSelect = (Function1) rememberedSelect;
            composer.z();
            ShopItemsKt.ShopCard(modifier, shop, optionEnabled, false, onClick, onSelect, composer, 6, 8);
            composer.L(-1601758652);
            // Separator between items, not after the last one
            if (index < this.shopList.size() - 1) {
                LoadingIndicatorKt.LoadingIndicator(0.0f, 0, 7, 0L, composer, null);
            }
            composer.z();
            composer.z();
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Draws one restaurant row of the lazy list. invoke folds the item scope and the index into the
 * change flags, and unless composer.w rejects the result, emits RestaurantItem for shops[index].
 * The favorite flag comes from favoriteState. Two callbacks are passed to RestaurantItem,
 * FavoriteToggleAction and ShopDetailAction. Each is taken from composer.i() and is rebuilt and
 * stored with composer.A only when composer.n reports that the view model changed or the stored
 * value equals Composer.Companion.a.
 */
package restaurant;

import app.restaurant.ui.RestaurantComponentKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.shop.ticket.MallViewModel;
import app.config3.Shop;
import app.theme.AppDimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class ShopItemContent extends Lambda implements Function4 {
    public final List shops;
    public final MallViewModel viewModel;
    public final MutableState favoriteState;

    public ShopItemContent(List list, MallViewModel viewModel, MutableState favoriteState) {
        super(4);
        this.shops = list;
        this.viewModel=viewModel;
        this.favoriteState=favoriteState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        LazyItemScope $this$items = (LazyItemScope) p0;
        int index = ((Number) p1).intValue();
        Composer composer = (Composer) p2;
        int intValue = ((Number) p3).intValue();
        int changed;
        // composer.K is consulted only when bits 0x6 are clear. Incoming 0 becomes 4 if it returns
        // true and 2 otherwise; incoming 6 is kept.
        if ((intValue & 6) == 0) {
            changed = (composer.K($this$items) ? 4 : 2) | intValue;
        } else {
            changed = intValue;
        }

        // Bits 0x30 work the same way for the index. When they are clear, 32 is added if
        // composer.k(index) is true and 16 otherwise, so flags 4 become 36 or 20.
        if ((intValue & 0x30) == 0) {
            changed |= composer.k(index) ? 32 : 16;
        }

        // The mask 0x93 keeps bits 0x80, 0x10, 0x02 and 0x01, and only the result 0x92 makes the
        // second argument false. For example, flags 0x12 give true and flags 0x92 give false.
        if (composer.w(changed & 1, (changed & 0x93) != 0x92)) {
            // The list builder was given shops.size() as its count, and this reads the same list
            // object.
            Shop shop = (Shop) shops.get(index);
            composer.L(-1706920820);
            Modifier modifier = PaddingKt.h(Modifier.Companion.g, AppDimens.contentPadding, 0.0F, 2);
            // favoriteState is the list's selectedIndex state, so every row shows the same value.
            boolean isFavorite = (Boolean) favoriteState.getValue();
            composer.L(5004770);
            MallViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.n(viewModel);
            Object remembered = composer.i();
            Object empty = Composer.Companion.a;
            if (viewModelChanged || remembered == empty) {
                remembered = new FavoriteToggleAction(viewModel);
                composer.A(remembered);
            }

            Function1 function1 = (Function1) remembered;
            composer.z();
            composer.L(5004770);
            // The view-model check runs again for the second callback, so each callback is rebuilt
            // on its own condition.
            boolean viewModelChangedAgain = composer.n(viewModel);
            Object rememberedDetail = composer.i();
            if (viewModelChangedAgain || rememberedDetail == empty) {
                rememberedDetail = new ShopDetailAction(viewModel);
                composer.A(rememberedDetail);
            }

            Function1 function11 = (Function1) rememberedDetail;
            composer.z();
            RestaurantComponentKt.RestaurantItem(modifier, isFavorite, shop, true, function1, function11,
                   composer, 3078);

            composer.z();
        } else {
            composer.f();
        }

        return Unit.INSTANCE;
    }
}

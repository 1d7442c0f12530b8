/*
 * Holds the arguments of the mall directory dropdown content and replays them into
 * RestaurantListComponentKt.directoryDropDownContent when run with a composer. The changed
 * argument only has to be a non-null Integer. The flags passed on are the stored ones with the
 * lowest bit set, run through ChangedBitsHelper; for example, 2 becomes 3.
 */
package app.restaurant.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.config3.Mall;
import app.mall2.MallFilterTab;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import recompose.ChangedBitsHelper;

import java.util.List;

public final class ShopSectionComposable implements Function2 {
    public final Modifier modifier;
    public final boolean selected;
    public final Mall shop;
    public final MallFilterTab shopState;
    public final List shops;
    public final Function1 onShopClick;
    public final int changedFlags;

    public ShopSectionComposable(Modifier modifier, boolean selected, Mall shop, MallFilterTab shopState, List shops, Function1 onShopClick, int changedFlags) {
        this.modifier = modifier;
        this.selected = selected;
        this.shop = shop;
        this.shopState = shopState;
        this.shops = shops;
        this.onShopClick = onShopClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int changed = ChangedBitsHelper.updateChangedFlags(changedFlags | 1);
        List shops = this.shops;
        Function1 onShopClick = this.onShopClick;
        // The mall, the filter tab, the shop list and the click callback are forwarded exactly as
        // captured. This class neither reads nor copies them.
        RestaurantListComponentKt.directoryDropDownContent(modifier, selected, shop, shopState, shops, onShopClick, composer, changed);
        return Unit.INSTANCE;
    }
}

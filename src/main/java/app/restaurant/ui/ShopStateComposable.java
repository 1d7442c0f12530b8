/*
 * Holds the arguments of the all-malls dropdown list and replays them into
 * RestaurantListComponentKt.allMallDropDownListView when run with a composer. It also passes the
 * stored flags, with the lowest bit set and run through ChangedBitsHelper.
 */
package app.restaurant.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.config3.Mall;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import recompose.ChangedBitsHelper;

import java.util.Map;

public final class ShopStateComposable implements Function2 {
    public final Modifier modifier;
    public final Mall shopState;
    /**
     * Forwarded as given. This class does not check it against shopMap.
     */
    public final int selectedIndex;
    public final Map shopMap;
    public final Function1 onSelect;
    public final int changedFlags;

    public ShopStateComposable(Modifier modifier, Mall shopState, int selectedIndex, Map shopMap, Function1 onSelect, int changedFlags) {
        this.modifier = modifier;
        this.shopState = shopState;
        this.selectedIndex = selectedIndex;
        this.shopMap = shopMap;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The incoming changed value is only unboxed, which throws if it is null. The stored flags
        // are used instead, so flags 8 reach the helper as 9.
        int changed = ChangedBitsHelper.updateChangedFlags(changedFlags | 1);
        RestaurantListComponentKt.allMallDropDownListView(modifier, shopState, selectedIndex, shopMap, onSelect, composer, changed);
        return Unit.INSTANCE;
    }
}

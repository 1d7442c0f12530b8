/*
 * Holds the arguments of one dropdown item and replays them into
 * RestaurantListComponentKt.dropDownItem when run with a composer. This lets the item be redrawn
 * with the same modifier, title, subtitle and divider flag.
 */
package app.restaurant.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import recompose.ChangedBitsHelper;

public final class ShopTitledComposable implements Function2 {
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final boolean showDivider;
    public final int changedFlags;

    public ShopTitledComposable(Modifier modifier, String title, String subtitle, boolean showDivider, int changedFlags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.showDivider = showDivider;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The changed argument is only null-checked. The stored flags are used with the lowest bit
        // set, so 0 becomes 1 before ChangedBitsHelper sees them.
        int changed = ChangedBitsHelper.updateChangedFlags(changedFlags | 1);
        String subtitle = this.subtitle;
        boolean showDivider = this.showDivider;
        RestaurantListComponentKt.dropDownItem(modifier, title, subtitle, showDivider, composer, changed);
        return Unit.INSTANCE;
    }
}

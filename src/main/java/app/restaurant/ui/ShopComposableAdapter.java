/*
 * Wraps one of two composable calls so it can run later as a two-argument function of a composer
 * and a changed value. The constructor used sets kind and decides what target holds. invoke then
 * casts target back according to kind: a Modifier for the dropdown header, a Function0 click
 * callback for the selectable chip.
 */
package app.restaurant.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.campaign.ui.SelectableChip;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import recompose.ChangedBitsHelper;

public final class ShopComposableAdapter implements Function2 {
    /**
     * Set to 0 when built with a Modifier and to 1 when built with a Function0. invoke relies on
     * this pairing to cast target.
     */
    public final int kind;
    public final Object target;
    public final int changedFlags;
    public final String label;
    public final boolean enabled;

    public ShopComposableAdapter(Modifier modifier, String label, boolean enabled, int changedFlags) {
        this.kind = 0;
        this.target = modifier;
        this.label = label;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    public ShopComposableAdapter(String label, boolean enabled, Function0 onClick, int changedFlags) {
        this.kind = 1;
        this.label = label;
        this.enabled = enabled;
        this.target = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        Integer num = (Integer) changedObject;
        switch (kind) {
            case 0: {
                // The changed argument is only unboxed, which throws if it is null. Its value is
                // not used.
                num.intValue();
                // The stored flags get their lowest bit forced on before the helper sees them; for
                // example, stored flags 6 become 7.
                int changed = ChangedBitsHelper.updateChangedFlags(changedFlags | 1);
                RestaurantListComponentKt.dropDownHeader((Modifier) target, label, enabled, composer, changed);
                return Unit.INSTANCE;
            }
            // Reached for kind 1 and for any other value, so target must be a Function0 here or
            // the cast throws ClassCastException.
            default: {
                num.getClass();
                int changed = ChangedBitsHelper.updateChangedFlags(changedFlags | 1);
                boolean enabled = this.enabled;
                Function0 onClick = (Function0) target;
                SelectableChip.showChip(label, enabled, onClick, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}

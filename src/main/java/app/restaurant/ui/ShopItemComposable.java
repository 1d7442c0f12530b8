/*
 * Holds the arguments for the top bar and replays them into RestaurantListComponentKt.topBar when
 * invoked with a composer. This lets the bar be redrawn later with the same modifier, callbacks,
 * texts, selection, alpha and color value.
 */
package app.restaurant.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import common.ColorValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import recompose.ChangedBitsHelper;

public final class ShopItemComposable implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final float alpha;
    public final ColorValue textStyle;
    public final Function0 onLongClick;
    /**
     * Flags captured at construction. invoke reuses them on every call in place of the incoming
     * changed value.
     */
    public final int changedFlags;

    public ShopItemComposable(Modifier modifier, Function0 onClick, String title, String subtitle, boolean selected, float alpha, ColorValue textStyle, Function0 onLongClick, int changedFlags) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.alpha = alpha;
        this.textStyle = textStyle;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Forces the lowest bit onto the stored flags before the helper sees them; for example, 4
        // becomes 5. The changed argument is only null-checked by the getClass call above and is
        // otherwise ignored.
        int changed = ChangedBitsHelper.updateChangedFlags(changedFlags | 1);
        String title = this.title;
        String subtitle = this.subtitle;
        ColorValue textStyle = this.textStyle;
        Function0 onLongClick = this.onLongClick;
        // The eight stored values are passed in constructor order, followed by the composer and
        // the derived flags.
        RestaurantListComponentKt.topBar(modifier, onClick, title, subtitle, selected, alpha, textStyle, onLongClick, composer, changed);
        return Unit.INSTANCE;
    }
}

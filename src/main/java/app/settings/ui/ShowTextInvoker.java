/*
 * Replays TextComposables.showText from the modifier, a String, two ints and a long stored at
 * construction, adding the Composer that invoke receives.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda that re-runs TextComposables.showText with the captured arguments. */
public final class ShowTextInvoker implements Function2 {
    public final Modifier modifier;
    public final String itemIndex;
    public final int menuData;
    public final int menuIndex;
    public final long itemTitle;
    /**
     * lastClickedItem is the field whose low bit invoke sets before B7.b_2.C, so 2 is sent as
     * C(3).
     */
    public final int lastClickedItem;
    public final int clickCount;

    public ShowTextInvoker(Modifier modifier, String itemIndex, int menuData, int menuIndex, long itemTitle, int lastClickedItem, int clickCount) {
        this.modifier = modifier;
        this.itemIndex = itemIndex;
        this.menuData = menuData;
        this.menuIndex = menuIndex;
        this.itemTitle = itemTitle;
        this.lastClickedItem = lastClickedItem;
        this.clickCount = clickCount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The Composer follows itemTitle, and clickCount is appended unchanged after the converted
        // lastClickedItem to match showText's parameter order.
        TextComposables.showText(
            modifier,
            itemIndex,
            menuData,
            menuIndex,
            itemTitle,
            composer,
            B7.b_2.C(lastClickedItem | 1),
            clickCount
        );
        return Unit.INSTANCE;
    }
}

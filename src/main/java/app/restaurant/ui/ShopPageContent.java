/*
 * Draws one shop entry of a lazy list. It reads the shop at the given index and passes it, with
 * the header and footer flags and callbacks, to RestaurantItem, padded by AppDimens.PaddingMedium.
 * Before drawing, it merges changed bits for the scope and the index into the incoming flags and
 * lets the composer decide from them whether to draw or skip.
 */
package app.restaurant.ui;

import androidx.compose.foundation.layout.g_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.config3.Shop;
import app.theme.AppDimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import lazylist.LazyItemScope;

import java.util.List;

public final class ShopPageContent extends Lambda implements Function4 {
    public final List items;
    public final boolean showHeader;
    public final boolean showFooter;
    public final Function1 headerContent;
    public final Function1 footerContent;

    public ShopPageContent(List items, boolean showHeader, boolean showFooter, Function1 headerContent, Function1 footerContent) {
        super(4);
        this.items = items;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
    }

    @Override
    public final Object invoke(Object itemScope, Object indexObject, Object composerObject, Object changedObject) {
        LazyItemScope lazyItemScope = (LazyItemScope) itemScope;
        int intValue = ((Number) indexObject).intValue();
        Composer composer = (Composer) composerObject;
        int changedBits = ((Number) changedObject).intValue();
        // Fold the changed state of the item scope and the index into the flags
        int i = changedBits;
        // Bits 2 and 4 are filled in only when the caller set neither. With changedBits 0 and
        // composer.K true, i becomes 4.
        if ((changedBits & 6) == 0) {
            i = changedBits | (composer.K(lazyItemScope) ? 4 : 2);
        }
        if ((changedBits & 48) == 0) {
            // Bits 16 and 32 follow the same rule. Continuing the example with composer.k true, i
            // becomes 36.
            i |= composer.k(intValue) ? 32 : 16;
        }
        // The mask 147 keeps bits 1, 2, 16 and 128. For i = 36 the masked value is 0, not 146, so
        // the second argument is true; only a masked value of exactly 146 makes it false.
        if (composer.w(i & 1, (i & 147) != 146)) {
            // The list must hold Shop objects and the index must be in range, or this throws.
            Shop shop = (Shop) items.get(intValue);
            composer.L(-1492289751);
            Modifier modifier = g_2.h(Modifier.Companion.g, AppDimens.PaddingMedium, 0.0f, 2);
            Function1 footerContent = this.footerContent;
            RestaurantComponentKt.RestaurantItem(modifier, showHeader, shop, showFooter, headerContent, footerContent, composer, 6);
            composer.z();
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}

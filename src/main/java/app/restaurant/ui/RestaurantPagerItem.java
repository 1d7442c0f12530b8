/*
 * Pager page content that draws a merchant card for the mall at the page index, with a leading
 * inset only on the first page. It builds dirty flags from whether the item scope and index
 * changed, then composes the card or skips. The card's click callback is remembered and rebuilt
 * only when the mall or onSelect changes.
 */
package app.restaurant.ui;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.mallcard.MallCardKt;
import app.config3.Mall;
import app.theme.AppDimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RestaurantPagerItem extends Lambda implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final Function1 onSelect;

    public RestaurantPagerItem(List items, Function1 onSelect) {
        super(4);
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        LazyItemScope itemScope = (LazyItemScope) o;
        int i = ((Number) o1).intValue();
        Composer composer = (Composer) o2;
        int changedFlags = ((Number) o3).intValue();
        int dirty;
        // If the caller left bits 1 and 2 clear, the scope is compared: 4 when changed, 2 when
        // not.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            // Likewise for the index in bits 4 and 5: 32 when changed, 16 when not.
            dirty |= composer.changed(i) ? 32 : 16;
        }
        // (dirty & 0x93) equals 146 only with scope and index unchanged (2 and 16) and bit 0x80
        // set, e.g. incoming 0x80 yields 0x92 and a false second argument; any changed answer
        // makes it true.
        if (composer.w(dirty & 1, (dirty & 0x93) != 146)) {
            Mall mall = (Mall) items.get(i);
            composer.startReplaceGroup(-822076749);
            Modifier.Companion companion = Modifier.Companion;
            // Only the first item gets a leading inset
            Modifier padding = i == 0
                    ? androidx.compose.foundation.layout.g_2.j(companion, AppDimens.spacingLarge, 0.0F, 0.0F, 0.0F, 14) : companion;
            int id = mall.mallId;
            float width = 32;
            composer.startReplaceGroup(-1633490746);
            Function1 onSelect = this.onSelect;
            // Any change in onSelect or in the mall instance rebuilds the ItemClickCallback.
            boolean invalid = composer.changed(onSelect) | composer.changedInstance(mall);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ItemClickCallback(onSelect, mall);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onClick = (Function1) rememberedValue;
            composer.endReplaceGroup();
            MallCardKt.MerchantCard(padding, id, width, mall.mallName, onClick, composer, 384);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

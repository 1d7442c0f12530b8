/*
 * Renders one row of a lazy list. It reads the PointHistoryItem at the given index from the list
 * it was built with and draws it with the default shadow modifier, or skips drawing when the
 * composer allows.
 */
package app.listing;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.j_2;

import app.location.ComposeModifiersKt;
import app.profile.PointHistoryItem;
import app.ui.pointhistory.PointHistoryItemKt;

import cf.E_2;

import java.util.List;

import rf.r_2;

import sf.m_2;

public final class ItemContent extends m_2 implements r_2 {
    public final List $items;

    public ItemContent(List list) {
        $items = list;
        super(4);
    }

    @Override
    public final Object r(Object $this$items, Object index, Object $composer, Object $changed) {
        d0.c_2 item = (d0.c_2) $this$items;
        int itemIndex = ((Number) index).intValue();
        j_2 composer = (j_2) $composer;
        int changedFlags = ((Number) $changed).intValue();
        int dirty;
        // Bits 0x6 and 0x30 of changedFlags describe the item and the index; when the caller left
        // them unset, they are filled from composer.K and composer.k.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.K(item) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.k(itemIndex) ? 32 : 16;
        }
        // For example, with dirty 0x92, (dirty & 0x93) equals 146, so false is passed as the
        // second argument.
        if (composer.w(dirty & 1, (dirty & 0x93) != 146)) {
            PointHistoryItem pointHistoryItem = (PointHistoryItem) this.$items.get(itemIndex);
            composer.L(60633899);
            PointHistoryItemKt.PointHistoryItem(ComposeModifiersKt.defaultShadow(i_2.a), pointHistoryItem, composer, 0);
            composer.z();
        } else {
            composer.f();
        }
        return E_2.a;
    }
}

/*
 * Renders the lazy item at a given index: the CarParkEntity from items, drawn by
 * ParkingScreenKt.ParkingCard. Unless the entry is the last one of its page, a divider in
 * ThemeColors.Muted follows, inset by AppDimens.contentPadding. The page length is not taken from
 * items; it comes from the list in itemsByType for the CarParkType at pageIndex in types, read
 * when the item is drawn.
 */
package app.parking.contactless;

import app.cards.ParkingScreenKt;
import app.parking3.CarParkEntity;
import app.parking3.CarParkType;
import app.theme.AppDimens;
import app.theme.ThemeColors;

import java.util.List;
import java.util.Map;

import o0.V0_2;

public final class PageDividerItem extends sf.m_2 implements rf.r_2 {

    public final int pageIndex;
    public final List items;
    public final androidx.compose.runtime.p0_2<Map<CarParkType, List<CarParkEntity>>> itemsByType;
    public final androidx.compose.runtime.p0_2<List<CarParkType>> types;

    /**
     * Parameters arrive in the order items, pageIndex, itemsByType, types. pageIndex must be a
     * valid index into the types list when r runs, because list.get(pageIndex) is not
     * bounds-checked.
     */
    public PageDividerItem(List items, int pageIndex, androidx.compose.runtime.p0_2 itemsByType, androidx.compose.runtime.p0_2 types) {
        super(4);
        this.itemsByType = itemsByType;
        this.types = types;
        this.pageIndex = pageIndex;
        this.items = items;
    }

    @Override
    public final Object r(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        d0.c_2 lazyItemScope = (d0.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();

        // Bits 2 and 4 are filled from K(lazyItemScope) only when the caller left both unset. Bits
        // 16 and 32 are then filled the same way from k(index).
        if ((changed & 6) == 0) {
            changed |= composer.K(lazyItemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.k(index) ? 32 : 16;
        }

        // w receives bit 1 and whether the bits under mask 147 differ from 146. When w returns
        // false, f() runs and the item is not drawn.
        if (!composer.w(changed & 1, (changed & 147) != 146)) {
            composer.f();
            return cf.E_2.a;
        }
        // The element is cast to CarParkEntity below, so every element of items that gets drawn
        // must be one.
        Object item = this.items.get(index);
        composer.L(1111200533);

        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.g;
        CarParkEntity carParkEntity = (CarParkEntity) item;

        ParkingScreenKt.ParkingCard(modifier, carParkEntity, composer, 6);
        composer.L(-379789998);

        Map map = (Map) this.itemsByType.getValue();
        List list = (List) this.types.getValue();
        // Example: if the page's list has 3 entries, indices 0 and 1 get a divider and index 2
        // does not. When the map has no list for the type, the size of df.w_2.g is used instead.
        List list2 = (List) map.get(list.get(this.pageIndex));

        // Draw a divider after every item except the last one of the page.
        if (index < (list2 == null ? df.w_2.g : list2).size() - 1) {
            V0_2.a(androidx.compose.foundation.layout.g_2.h(modifier, AppDimens.contentPadding, 0.0f, 2), ThemeColors.Muted, 1, 0.0f, composer, 438, 8);
        } else {
            // Both branches call z() twice, matching the two L calls above. Keep the pairs intact
            // when editing either branch.
            composer.z();
            composer.z();
            return cf.E_2.a;
        }
        composer.z();
        composer.z();
        return cf.E_2.a;
    }
}

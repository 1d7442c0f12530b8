/*
 * Builds the lazy column's content in a fixed order: a header item when the list is not empty, one
 * item per history entry, a footer, and a spacer item while loading or after an error. The state
 * values read at build time decide which items appear.
 */
package app.listing;

import L0.g1_2;

import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;

import cf.E_2;

import d0.B_2;

import df.w_2;

import e1.X0_2;

import java.util.List;

import rf.l_2;

public final class ListContent implements l_2 {
    public final u1_2 $isEmpty;
    public final p0_2 $items;
    public final p0_2 $isLoading;
    public final p0_2 $hasError;

    public ListContent(u1_2 $isEmpty, p0_2 $items, p0_2 $isLoading, p0_2 $hasError) {
        this.$isEmpty = $isEmpty;
        this.$items = $items;
        this.$isLoading = $isLoading;
        this.$hasError = $hasError;
    }

    @Override
    public final Object m(Object $this$LazyColumn) {
        B_2 listScope = (B_2) $this$LazyColumn;
        sf.l_2.f(listScope, "$this$LazyColumn");
        if (!(Boolean) $isEmpty.getValue()) {
            g1_2.b(listScope, null, ListSlots.headerSlot, 3);
        }
        List list = (List) $items.getValue();
        // A null items value falls back to w_2.g, so size and the item lookups still have a list.
        if (list == null) {
            list = w_2.g;
        }
        int count = list.size();
        X0_2 contentType = new X0_2(2, list);
        // The same list supplies both the count and ItemContent, which keeps every index passed to
        // it in range.
        ItemContent itemContent = new ItemContent(list);
        listScope.b(count, null, contentType, new A0.d_2(-632812321, itemContent, true));
        g1_2.b(listScope, null, ListSlots.footerSlot, 3);
        if ((Boolean) $isLoading.getValue() || (Boolean) $hasError.getValue()) {
            g1_2.b(listScope, null, ListSlots.spacerSlot, 3);
        }
        return E_2.a;
    }
}

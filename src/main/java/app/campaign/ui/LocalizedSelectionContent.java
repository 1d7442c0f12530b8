/*
 * Captures the arguments of ReceiptListKt.ReceiptListContent at construction and reruns that call
 * with them whenever k is called with a composer.
 */
package app.campaign.ui;

import java.util.List;
import java.util.Locale;

public final class LocalizedSelectionContent implements rf.p_2 {
    public final int flags;
    public final Locale locale;
    public final rf.l_2 onItemClick;
    public final rf.a_2 onProviderClick;
    public final androidx.compose.ui.e_2 modifier;
    public final List items;

    public LocalizedSelectionContent(androidx.compose.ui.e_2 modifier, Locale locale, List list, rf.a_2 function0, rf.l_2 function1, int i) {
        this.modifier = modifier;
        this.locale = locale;
        this.items = list;
        this.onProviderClick = function0;
        this.onItemClick = function1;
        this.flags = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).getClass();
        // The int argument from the caller is only type-checked. The stored flags, with bit 0 set
        // and passed through B7.b_2.C, are sent instead.
        ReceiptListKt.ReceiptListContent(this.modifier, this.locale, this.items, this.onProviderClick, this.onItemClick, composer, B7.b_2.C(this.flags | 1));
        return cf.E_2.a;
    }
}

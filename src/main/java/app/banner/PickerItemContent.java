/*
 * Callback that forwards the seven stored values and the received composer to
 * ShopTopBarKt.ShopTopBar after adjusting flags; it has no skip check, so every call reaches
 * ShopTopBar.
 */
package app.banner;

import cf.E_2;

import rf.p_2;

public final class PickerItemContent implements p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final String label;
    public final boolean enabled;
    public final boolean selected;
    public final rf.a_2 onClick;
    public final rf.a_2 onLongClick;
    public final int flags;

    public PickerItemContent(androidx.compose.ui.e_2 modifier, String label, boolean enabled, boolean selected, rf.a_2 onClick, rf.a_2 onLongClick, int flags) {
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) p1;
        ((Integer) p2).intValue();
        // Bit 0x01 is set before B7.b_2.C is applied, so flags 4 becomes 5.
        int updatedFlags = B7.b_2.C(flags | 0x01);
        ShopTopBarKt.ShopTopBar(modifier, label, enabled, selected, onClick, onLongClick, composer, updatedFlags);
        return E_2.a;
    }
}

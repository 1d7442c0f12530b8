/*
 * Re-runs PartnerItem with the arguments it captured, acting as PartnerItem's restart callback.
 * The integer argument is unboxed and ignored. The flags are the captured changed with bit 0
 * forced on, so 0 becomes 1 before B7.b_2.C.
 */
package app.shop.ui;

import androidx.compose.runtime.j_2;

import app.profile.PartnerState;

import cf.Unit;

import rf.Function1;
import rf.Function2;

public final class ShopItemRenderer implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final int id;
    public final String imageUrl;
    public final String name;
    public final String detail;
    public final PartnerState state;
    public final Function1 onClickPartner;
    /**
     * Holds the flags PartnerItem received, not the dirty value it computed.
     */
    public final int changed;

    public ShopItemRenderer(androidx.compose.ui.e_2 modifier, int id, String imageUrl, String name, String detail, PartnerState state, Function1 onClickPartner, int changed) {
        this.modifier = modifier;
        this.id = id;
        this.imageUrl = imageUrl;
        this.name = name;
        this.detail = detail;
        this.state = state;
        this.onClickPartner = onClickPartner;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        j_2 composer = (j_2) o;
        ((Integer) o1).intValue();
        int flags = B7.b_2.C(changed | 1);
        // detail is passed through even though PartnerItem's flag checks skip its slot.
        PartnerItemKt.PartnerItem(modifier, id, imageUrl, name, detail, state, onClickPartner, composer, flags);
        return Unit.INSTANCE;
    }
}

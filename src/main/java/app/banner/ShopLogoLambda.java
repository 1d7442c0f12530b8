/*
 * Captures every ShopHeader argument so the header can run again later with the same values.
 * ShopHeader stores a new instance in its end scope each time its body finishes. On invoke, the
 * first argument is cast to the composer and the stored values are passed back to ShopHeader.
 */
package app.banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShopLogoLambda implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final String logoImgURL;
    public final String shopName;
    public final boolean showPrimaryIcon;
    public final boolean showSecondaryIcon;
    public final String category;
    public final int changedBits;

    public ShopLogoLambda(
            final androidx.compose.ui.e_2 modifier,
            final String logoImgURL,
            final String shopName,
            final boolean showPrimaryIcon,
            final boolean showSecondaryIcon,
            final String category,
            final int changedBits) {
        this.modifier = modifier;
        this.logoImgURL = logoImgURL;
        this.shopName = shopName;
        this.showPrimaryIcon = showPrimaryIcon;
        this.showSecondaryIcon = showSecondaryIcon;
        this.category = category;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) p1;
        ((Integer) p2).intValue();
        // changedBits holds the caller's original bits, not ShopHeader's dirty value. 1 is OR-ed
        // in before the value goes through B7.b_2.C.
        int changed = B7.b_2.C(changedBits | 1);
        ShopHeaderKt.ShopHeader(this.modifier, this.logoImgURL, this.shopName, this.showPrimaryIcon, this.showSecondaryIcon, this.category, composer, changed);
        return Unit.INSTANCE;
    }
}

/*
 * Draws a merchant's logo from its logoUrl through ImageSupport. The modifier is built from a
 * full-size element, 1.0F, i0.e_2.a and ThemeColors.imageBackground.
 */
package app.campaign.ui;

import b1.h$a_2$d;

import app.campaign3.CampaignShopItem;
import app.imaging.ImageSupport;
import app.navigation.ComponentKind;
import app.theme.ThemeColors;

public final class MerchantHeaderContent implements rf.p_2 {
    public final CampaignShopItem merchant;

    public MerchantHeaderContent(CampaignShopItem merchant) {
        this.merchant = merchant;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        // When the low two bits of the flags equal 2 and composer.C() is true, composer.f() runs
        // instead of the image. For example, flags 2 or 6 can skip, but 3 cannot.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            String logoUrl = merchant.logoUrl;
            h$a_2$d contentScale = b1.h.a_2.b;
            ImageSupport.CloudinaryImage(androidx.compose.foundation.a_2.b(V0.c_2.c(androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.i_2.a,
                    1.0F), i0.e_2.a), ThemeColors.imageBackground, L0.W0_2.a), logoUrl, contentScale, ComponentKind.MERCHANT, composer, 3456);
        }
        return cf.E_2.a;
    }
}

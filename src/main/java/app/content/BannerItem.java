/*
 * Draws one personalised banner as a vertical stack: the image from banner.bannerImage on top,
 * then an icon row showing the banner's title, subtitle and icon that runs onClick. k is the
 * two-argument body. It takes the composer and an int flag word, and either hands off to
 * composer.f() or emits a column node. It sets the node's measure policy, local map, key hash and
 * modifier before adding the two children. The stored banner and onClick are read on each drawing
 * call, and nothing else is kept between calls.
 */
package app.content;

import androidx.compose.runtime.x0_2;

import app.config3.PersonalisedBanner2;
import app.imaging.ImageSupport;
import app.navigation.ComponentKind;
import app.theme.AppDimens;
import app.ui.base.MerchantPanelsKt;

import d1.B_2$a;
import d1.g_2$a_2$a;

public final class BannerItem implements rf.p_2 {
    public final PersonalisedBanner2 banner;
    public final rf.a_2<cf.E_2> onClick;

    public BannerItem(PersonalisedBanner2 banner, rf.a_2<cf.E_2> onClick) {
        this.banner = banner;
        this.onClick = onClick;
    }

    @Override
    public final Object k(Object o, Object o1) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) o;
        // The body is skipped only when the low two bits of the flag word are exactly 2 and
        // composer.C() returns true. Flag values whose low bits are 0, 1 or 3 always draw.
        if ((((Number) o1).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2.a_2 card = androidx.compose.ui.e_2.a_2.g;
            b0.r_2 column = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer, 0);
            int compositeKeyHash = composer.D();
            x0_2 compositionLocalMap = composer.r();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(composer, card);
            d1.g_2.s.getClass();
            B_2$a constructor = d1.g_2.a_2.b_5;
            // The node is emitted only when composer.I() is a runtime d_2. Otherwise Df.d_2.i()
            // runs and the method ends with an exception instead of drawing.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            // The result of composer.q() picks between building the node with the g_2 constructor
            // and reusing it through s(). A true q() also forces the key hash to be written below.
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, column, d1.g_2.a_2.g_4);
            K5.B_2.c(composer, compositionLocalMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            // The key hash is written when q() is true or when the value from i() differs from it.
            // A reused node with an unchanged hash skips this write.
            if (composer.q() || !sf.l_2.a(composer.i(), compositeKeyHash)) {
                C.f0_2.e(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(composer, materializedModifier, d1.g_2.a_2.d_4);
            // The image modifier applies c_2.a to the plain modifier g with 1.504386F.
            // WideBannerItem repeats this layout with 1.5219299F.
            androidx.compose.ui.e_2 imageModifier = androidx.compose.foundation.layout.c_2.a(card, 1.504386F);
            PersonalisedBanner2 banner = this.banner;
            ImageSupport.CloudinaryImage(imageModifier, banner.bannerImage, b1.h.a_2.a, ComponentKind.BANNER, composer,
                    3462);
            float padding = AppDimens.contentPadding;
            // AppDimens.contentPadding goes into the first and third slots and zero into the other
            // two, with 10 as the trailing int.
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.g_2.j(card, padding, 0.0F, padding,
                    0.0F, 10);
            String icon = banner.icon;
            MerchantPanelsKt.IconActionRow(rowModifier, banner.title, banner.subtitle, icon, onClick, composer, 6);
            // Pairs with B() above and closes the column before the unit value is returned.
            composer.H();
        }
        return cf.E_2.a;
    }
}

/*
 * Renders the summary block of a reward detail from the captured RewardDetail.MyRewardDetail in
 * three rows: the reward image beside its title, an icon beside the location text, and an icon
 * beside the formatted expiry date. Each row repeats the same sequence: an R0_2.a policy, B(),
 * then N(nodeFactory) or s() depending on q(), then the policy, local map, compound key and
 * modifier setters, the children, and H(). Modifiers sized from AppDimens are passed to L_2.a
 * between and after the rows.
 */
package app.reward.detail2;

import C.f0_2;
import J0.L_2;
import K5.B_2;
import L0.W0_2;
import V.U_2;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.x0_2;
import app.imaging.ImageSupport;
import app.location.DateFormatUtils;
import app.navigation.ComponentKind;
import app.rewards.RewardDetail;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.DefaultPadding;
import app.theme.ThemeColors;
import app.layout.box.R0_2;
import app.layout.box.S0_2;
import app.layout.box.U0_2;
import cf.E_2;
import o0.T2_2;
import rf.q_2;

public final class PribeZaItem implements q_2 {
    /**
     * Only title, imageUrl, location and expireDate are read from it.
     */
    public final RewardDetail.MyRewardDetail $info;

    public PribeZaItem(RewardDetail.MyRewardDetail myRewardDetail) {
        this.$info = myRewardDetail;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(item, "$this$item");
        // When intValue is 16 and composer.C() returns true, none of the three rows is emitted.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.g;
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            E0.g_2.b_2 alignment = E0.e_2.a_2.k;
            b0.d_2.j startArrangement = b0.d_2.a;
            float f = AppDimens.spacingLarge;

            // image and title row
            S0_2 rowPolicy = R0_2.a(b0.d_2.g(f), alignment, composer, 54);
            int compoundKey = composer.D();
            x0_2 localMap = composer.r();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(composer, fillElement);
            d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
            // When composer.I() is not an androidx.compose.runtime.d_2, Df.d_2.i() runs and throw
            // null raises a NullPointerException.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c(composer, rowPolicy, setMeasurePolicy);
            d1.g_2.a_2.f setLocalMap = d1.g_2.a_2.f_4;
            B_2.c(composer, localMap, setLocalMap);
            d1.g_2.a_2.a setCompositeKey = d1.g_2.a_2.j;
            // f0_2.e runs only when q() is true or the stored value differs from compoundKey. The
            // same check repeats with each row's own key.
            if (composer.q() || !sf.l_2.a(composer.i(), Integer.valueOf(compoundKey))) {
                f0_2.e(compoundKey, composer, compoundKey, setCompositeKey);
            }
            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            B_2.c(composer, rowModifier, setModifier);
            U0_2 rowScope = U0_2.a;
            String imageUrl = this.$info.imageUrl;
            b1.h.a_2.b contentScale = b1.h.a_2.f;
            androidx.compose.ui.e_2 imageModifier = androidx.compose.foundation.layout.i_2.i(modifier, 60);
            T2_2 shapes = DefaultPadding.Insets;
            // The image modifier is built from i_2.i(modifier, 60), the Insets a shape, a
            // ThemeColors.White background and a width-1 ThemeColors.Muted stroke on that same
            // shape. imageUrl is loaded with SQUARE_FILL and content scale f.
            ImageSupport.CloudinaryImage(V.p_2.a(androidx.compose.foundation.a_2.b(V0.c_2.c(imageModifier, shapes.a), ThemeColors.White, W0_2.a), 1, ThemeColors.Muted, shapes.a), imageUrl, contentScale, ComponentKind.SQUARE_FILL, composer, 3456);
            // The title gets rowScope.b(modifier, 1.0F, true), the same argument the location and
            // date texts receive in their own rows.
            TextComposables.showTextWithLineStyle(0, 0, 0, 60, 0L, composer, rowScope.b(modifier, 1.0F, true), this.$info.title, null);
            // H() closes the first row before the spacingLarge modifier is emitted between the
            // rows.
            composer.H();
            L_2.a(composer, androidx.compose.foundation.layout.i_2.i(modifier, f));
            float f2 = AppDimens.spacingSmall;

            // location row
            S0_2 locationPolicy = R0_2.a(b0.d_2.g(f2), alignment, composer, 54);
            int compoundKey2 = composer.D();
            x0_2 localMap2 = composer.r();
            androidx.compose.ui.e_2 locationModifier = androidx.compose.ui.c_2.c(composer, fillElement);
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            B_2.c(composer, locationPolicy, setMeasurePolicy);
            B_2.c(composer, localMap2, setLocalMap);
            if (composer.q() || !sf.l_2.a(composer.i(), Integer.valueOf(compoundKey2))) {
                f0_2.e(compoundKey2, composer, compoundKey2, setCompositeKey);
            }
            B_2.c(composer, locationModifier, setModifier);
            U_2.a(j1.b_2.a(2131231138, composer, 6), "icon_location", null, null, null, 0.0F, null, composer, 48, 124);
            TextComposables.showTextWithStyleAndSpacing(rowScope.b(modifier, 1.0F, true), this.$info.location, 0, 0, null, null, 0L, composer, 0, 124);
            composer.H();
            // After the location row, the modifier built from spacingMedium is passed to L_2.a;
            // after the date row, the one built from spacingXLarge is passed instead.
            L_2.a(composer, androidx.compose.foundation.layout.i_2.i(modifier, AppDimens.spacingMedium));

            // expiry date row
            S0_2 expiryPolicy = R0_2.a(b0.d_2.g(f2), alignment, composer, 54);
            int compoundKey3 = composer.D();
            x0_2 localMap3 = composer.r();
            androidx.compose.ui.e_2 expiryModifier = androidx.compose.ui.c_2.c(composer, fillElement);
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            B_2.c(composer, expiryPolicy, setMeasurePolicy);
            B_2.c(composer, localMap3, setLocalMap);
            if (composer.q() || !sf.l_2.a(composer.i(), Integer.valueOf(compoundKey3))) {
                f0_2.e(compoundKey3, composer, compoundKey3, setCompositeKey);
            }
            B_2.c(composer, expiryModifier, setModifier);
            U_2.a(j1.b_2.a(2131231231, composer, 6), "icon_time", null, null, null, 0.0F, null, composer, 48, 124);
            // expireDate is formatted by DateFormatUtils.formatDate, and the result fills the
            // single argument of string resource 2131952641.
            TextComposables.showTextWithStyleAndSpacing(rowScope.b(modifier, 1.0F, true), C0.m_2.r(2131952641, new Object[]{DateFormatUtils.formatDate(this.$info.expireDate)}, composer), 0, 0, null, null, 0L, composer, 0, 124);
            composer.H();
            L_2.a(composer, androidx.compose.foundation.layout.i_2.i(modifier, AppDimens.spacingXLarge));
        }
        return E_2.a;
    }
}

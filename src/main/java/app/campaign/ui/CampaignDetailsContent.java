/*
 * Renders the body of a campaign card as a composable lambda. It draws a row: on one side the
 * campaign image, clipped to the card shape, and on the other a padded column with the title in
 * Primary and the start-to-end date range in Secondary. k receives the composer and change bits
 * and skips when allowed. Otherwise it builds the row node, then the column node inside it, and
 * closes both in reverse order at the end. Both dates are formatted with the default locale and
 * joined with " ~ ".
 */
package app.campaign.ui;

import androidx.compose.foundation.layout.FillElement;

import app.campaign3.CampaignItem;
import app.imaging.ImageSupport;
import app.location.DateFormatUtils;
import app.navigation.ComponentKind;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.AppShapes;
import app.theme.ThemeColors;

import b1.h$a_2$a;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import java.util.Locale;

import o0.T3_2;
import o0.U3_2;

public final class CampaignDetailsContent implements rf.p_2 {
    public final CampaignItem.RewardCampaign campaign;

    public CampaignDetailsContent(CampaignItem.RewardCampaign campaign) {
        this.campaign = campaign;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        // Low bits equal to 2 mean nothing is forced and nothing changed; if C() also allows it,
        // the previous output is kept. Any other value, such as 3, redraws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            // Row measure policy with the b0.d_2.e arrangement; 6 is passed as its change flags.
            app.layout.box.S0_2 rowMeasurePolicy = app.layout.box.R0_2.a(b0.d_2.e, E0.e_2.a_2.j, composer, 6);
            int compoundKeyHash = composer.D();
            androidx.compose.runtime.x0_2 localMap = composer.r();
            androidx.compose.ui.e_2 materialize = androidx.compose.ui.c_2.c(composer, companion);
            d1.g_2.s.getClass();
            B_2$a constructor = d1.g_2.a_2.b_5;
            // Node emission requires the composer's I() to be a runtime d_2. Otherwise Df.d_2.i()
            // runs and the lambda ends with a thrown null, so nothing below executes.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            // q() true means the node is being inserted, so it is created from the constructor;
            // otherwise the existing node is reused.
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c(composer, rowMeasurePolicy, setMeasurePolicy);
            g_2$a_2$f setLocalMap = d1.g_2.a_2.f_4;
            K5.B_2.c(composer, localMap, setLocalMap);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            // The key hash is written only on insert or when the stored value differs.
            if (composer.q() || !sf.l_2.a(composer.i(), compoundKeyHash)) {
                C.f0_2.e(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(composer, materialize, setModifier);
            CampaignItem.RewardCampaign campaign = this.campaign;
            String imageUrl = campaign.imageUrl;
            h$a_2$a contentScale = b1.h.a_2.a;
            // The image is loaded from imageUrl with the REWARD kind, sized with value 141 and
            // clipped to the card shape.
            ImageSupport.NetworkImage(V0.c_2.c(androidx.compose.foundation.layout.i_2.l(companion, 141), AppShapes.INSTANCE.card), imageUrl, contentScale, ComponentKind.REWARD, composer, 3456);
            // The column's modifier is built with g_2.f and spacingLarge, then chained with i_2.b.
            androidx.compose.ui.e_2 weight = androidx.compose.foundation.layout.g_2.f(companion, AppDimens.spacingLarge)
                    .g(androidx.compose.foundation.layout.i_2.b);
            // Builds the column with the same node steps as the row, reusing its constructor and
            // setter objects.
            b0.r_2 columnMeasurePolicy = b0.q_2.a(b0.d_2.e, E0.e_2.a_2.m, composer, 6);
            int compoundKeyHash2 = composer.D();
            androidx.compose.runtime.x0_2 localMap2 = composer.r();
            androidx.compose.ui.e_2 materialize2 = androidx.compose.ui.c_2.c(composer, weight);
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, columnMeasurePolicy, setMeasurePolicy);
            K5.B_2.c(composer, localMap2, setLocalMap);
            if (composer.q() || !sf.l_2.a(composer.i(), compoundKeyHash2)) {
                C.f0_2.e(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
            }
            K5.B_2.c(composer, materialize2, setModifier);
            long j = ThemeColors.Primary;
            FillElement fillWidth = androidx.compose.foundation.layout.i_2.a;
            // The title style starts from field c of the T3_2 read from local U3_2.b. It is then
            // copied with the value from C5.B_2.h(16) and a new o1.y_2(false).
            o1.L_2 baseStyle = ((T3_2) composer.h(U3_2.b)).c;
            o1.y_2 platformStyle = new o1.y_2(false);
            o1.L_2 titleStyle = o1.L_2.a(baseStyle, 0L, 0L, null, null, 0L, null, 0, C5.B_2.h(16), platformStyle, null, 16121855);
            TextComposables.showTextWithLineStyle(0, 3, 27654, 4, j, composer, fillWidth, campaign.title, titleStyle);
            Locale locale = Locale.getDefault();
            sf.l_2.e(locale, "getDefault(...)");
            // Each date is formatted separately with the default locale; if the two calls return A
            // and B, the text becomes A ~ B.
            String formatDate = DateFormatUtils.formatDate(campaign.startDate, locale);
            Locale locale2 = Locale.getDefault();
            sf.l_2.e(locale2, "getDefault(...)");
            String d = C.f0_2.d(formatDate, " ~ ", DateFormatUtils.formatDate(campaign.endDate, locale2));
            long secondary = ThemeColors.Secondary;
            // The date text is offset 6 below the title by top padding and drawn in Secondary.
            TextComposables.showTextWithStyleAndSpacing(androidx.compose.foundation.layout.g_2.j(companion, 0.0F, 6, 0.0F, 0.0F, 13), d, 0, 0, null, null, secondary,
                    composer, 1572870, 60);
            // The first H() closes the column and the second closes the row. Dropping or
            // reordering either would leave the node tree unbalanced.
            composer.H();
            composer.H();
        }
        return cf.E_2.a;
    }
}

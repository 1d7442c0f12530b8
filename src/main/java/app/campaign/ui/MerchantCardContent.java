/*
 * Fills the body of a card with a column holding two children: a header box, then the reward list.
 * The header shows a string resource formatted with count, on a header-colored background rounded
 * on two corners. Below it, RewardListKt.MallRewardList draws items using the merchant map and the
 * open and search callbacks. Each layout node follows the same call sequence on the composer: B(),
 * then N(nodeFactory) or s() depending on q(), then the policy, locals, key-hash and modifier
 * setters, then its children, then H().
 */
package app.campaign.ui;

import androidx.compose.foundation.layout.FillElement;

import b0.d_2$j;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import java.util.ArrayList;
import java.util.Map;

import app.campaign3.CampaignRedeemedRewardLocation;
import app.campaign3.CampaignReward;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import widget.SettingsText;

public final class MerchantCardContent implements rf.q_2 {
    public final ArrayList items;
    public final Map<String, CampaignRedeemedRewardLocation> merchants;
    public final rf.l_2<CampaignReward, cf.E_2> onOpen;
    public final rf.l_2<String, cf.E_2> onSearch;
    public final int count;

    public MerchantCardContent(ArrayList items, Map merchants, rf.l_2 onOpen, rf.l_2 onSearch, int count) {
        this.items = items;
        this.merchants = merchants;
        this.onOpen = onOpen;
        this.onSearch = onSearch;
        this.count = count;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        b0.s_2 cardScope = (b0.s_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int flags = ((Number) obj3).intValue();
        sf.l_2.f(cardScope, "$this$Card");
        // Mask 17 keeps bits 1 and 16. The card body is skipped through composer.f() only when bit
        // 16 is set, bit 1 is clear and composer.C() returns true; flags of 16 can skip, while 17
        // or 0 always draw.
        if ((flags & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            FillElement fill = androidx.compose.foundation.layout.i_2.a;
            d_2$j defaultArrangement = b0.d_2.a;
            float spacing = AppDimens.spacing;
            // The column arrangement spaces its children by AppDimens.spacing, which also keeps
            // the header and the list apart.
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.g(spacing), E0.e_2.a_2.m, composer, 6);
            int columnKeyHash = composer.D();
            androidx.compose.runtime.x0_2 columnLocals = composer.r();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(composer, fill);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // When composer.I() is not an androidx.compose.runtime.d_2, Df.d_2.i() is called and
            // the throw null ends the method; drawing continues only for that type.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            // The same q() result selects N(nodeFactory) or s() here and also forces the key-hash
            // write below.
            if (composer.q()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            g_2$a_2$d policySetter = d1.g_2.a_2.g_4;
            K5.B_2.c(composer, columnPolicy, policySetter);
            g_2$a_2$f localsSetter = d1.g_2.a_2.f_4;
            K5.B_2.c(composer, columnLocals, localsSetter);
            g_2$a_2$a keyHashSetter = d1.g_2.a_2.j;
            // The key hash is written when q() is true or when composer.i() returns a value
            // unequal to columnKeyHash, so an unchanged hash is not written again.
            if (composer.q() || !sf.l_2.a(composer.i(), columnKeyHash)) {
                C.f0_2.e(columnKeyHash, composer, columnKeyHash, keyHashSetter);
            }
            g_2$a_2$e modifierSetter = d1.g_2.a_2.d_4;
            K5.B_2.c(composer, columnModifier, modifierSetter);
            long headerColor = ThemeColors.cardHeader;
            float cornerRadius = AppDimens.cornerRadius;
            // i0.e_2.d receives cornerRadius for its first two corners and 0 for the other two, so
            // only two corners of the header are rounded.
            androidx.compose.ui.e_2 headerBackground = androidx.compose.foundation.a_2.b(fill, headerColor, i0.e_2.d(cornerRadius, cornerRadius, 0.0F, 0.0F, 12));
            b1.K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
            int boxKeyHash = composer.D();
            androidx.compose.runtime.x0_2 boxLocals = composer.r();
            // The box reuses nodeFactory and the four setters from the column, so both nodes are
            // built by identical steps.
            androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.c(composer, headerBackground);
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
            K5.B_2.c(composer, boxPolicy, policySetter);
            K5.B_2.c(composer, boxLocals, localsSetter);
            if (composer.q() || !sf.l_2.a(composer.i(), boxKeyHash)) {
                C.f0_2.e(boxKeyHash, composer, boxKeyHash, keyHashSetter);
            }
            K5.B_2.c(composer, boxModifier, modifierSetter);
            // The label is padded with 16 and 8, and the resource text takes count as its only
            // format argument via String.valueOf, so a count of 3 is inserted as "3".
            SettingsText.Label(androidx.compose.foundation.layout.g_2.g(fill, 16, 8),
                    C0.m_2.r(2131952051, new Object[]{String.valueOf(this.count)}, composer), 0, 0, ThemeColors.cardHeaderText, composer, 24582, 12);
            // This H() closes the header box, which makes MallRewardList the column's second child
            // rather than a child of the box.
            composer.H();
            // The list's modifier gets spacing in three padding arguments and 0 in the second, and
            // the list is passed the constant flag 6.
            RewardListKt.MallRewardList(androidx.compose.foundation.layout.g_2.j(fill, spacing, 0.0F, spacing, spacing, 2), this.items, this.merchants, this.onOpen, this.onSearch, composer, 6);
            // Closes the column; the two B() calls in this branch are matched by exactly two H()
            // calls, inner box first.
            composer.H();
        }
        return cf.E_2.a;
    }
}

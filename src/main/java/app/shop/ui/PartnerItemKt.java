/*
 * Composes one partner row as a clickable line holding a network image, the name as a title, and a
 * status badge chosen by PartnerState. Change flags per parameter go into dirty, and the body is
 * skipped when every tracked parameter reports unchanged. The click action is stored and reused
 * until id or the callback changes. After the body, a ShopItemRenderer holding the same arguments
 * is attached to the restart scope, so a later pass re-enters this method with them.
 */
package app.shop.ui;

import C0.m_2;

import K5.B_2;

import L0.W0_2;

import V.p_2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.x0_2;

import app.imaging.ImageSupport;
import app.navigation.ComponentKind;
import app.profile.PartnerState;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.ThemeColors;

import app.layout.box.R0_2;
import app.layout.box.S0_2;

import cf.Unit;

import rf.Function0;
import rf.Function1;

import sf.Intrinsics;

public final class PartnerItemKt {
    public static final void PartnerItem(androidx.compose.ui.e_2 modifier, int id, String imageUrl, String name, String detail, PartnerState state,
            Function1<? super Integer, Unit> onClickPartner, j_2 composer, int changed) {
        Intrinsics.f(modifier, "modifier");
        Intrinsics.f(onClickPartner, "onClickPartner");
        k_2 restartComposer = composer.x(303377275);
        // Bit flags recording which parameters changed since the last composition
        int dirty;
        // Each parameter owns a 3-bit slot starting at bit 1 + 3*index: modifier 6, id 0x30,
        // imageUrl 0x180, name 0xc00, state 0x30000, onClickPartner 0x180000. When the caller left
        // a slot empty, the check writes the higher bit of the pair if the composer call returns
        // true and the lower bit otherwise.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.k(id) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.K(imageUrl) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.K(name) ? 2048 : 1024;
        }
        // The slot at 0x6000 for detail is not filled, so state starts at bit 16.
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.n(state) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.n(onClickPartner) ? 1048576 : 524288;
        }
        // 0x90493 masked must equal 0x90492. That needs bit 0 clear plus the lower bit in each
        // checked slot (2, 16, 128, 1024, 65536, 524288). If id's check gives 32 instead of 16,
        // the match fails and the body runs.
        if ((0x90493 & dirty) == 590994 && restartComposer.C()) {
            restartComposer.f();
        } else {
            restartComposer.L(-1633490746);
            // The action is invalid when id's slot reads exactly 32 or the callback's slot reads
            // exactly 1048576. For example, dirty with 32 in 0x70 rebuilds it.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((0x380000 & dirty) == 1048576 ? 1 : 0);
            Object remembered = restartComposer.i();
            // The stored IntClickAction is replaced when invalid is set or the stored value equals
            // j_2.a_2.a. Otherwise the earlier instance is reused.
            if (invalid != 0 || remembered == j_2.a_2.a) {
                remembered = new IntClickAction(id, onClickPartner);
                restartComposer.A(remembered);
            }
            Function0 onClick = (Function0) remembered;
            restartComposer.V(false);
            // The remembered action becomes the row's click handler, so tapping anywhere in the
            // row reports id.
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.b(7, modifier, null, onClick, false);
            E0.g_2.b_2 verticalAlignment = E0.e_2.a_2.k;
            b0.d_2.j defaultArrangement = b0.d_2.a;
            // The row uses AppDimens.rowSpacing between children and the alignment E0.e_2.a_2.k.
            S0_2 rowPolicy = R0_2.a(b0.d_2.g(AppDimens.rowSpacing), verticalAlignment, restartComposer, 54);
            int rowHash = restartComposer.P;
            x0_2 rowLocals = restartComposer.R();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(restartComposer, clickableModifier);
            d1.g_2.s.getClass();
            d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
            restartComposer.B();
            if (restartComposer.O) {
                restartComposer.N(nodeFactory);
            } else {
                restartComposer.s();
            }
            B_2.c(restartComposer, rowPolicy, d1.g_2.a_2.g_4);
            B_2.c(restartComposer, rowLocals, d1.g_2.a_2.f_4);
            d1.g_2.a_2.a setKeyHash = d1.g_2.a_2.j;
            // The key hash is written only when restartComposer.O is true or the stored value
            // differs from rowHash.
            if (restartComposer.O || !Intrinsics.areEqual(restartComposer.i(), rowHash)) {
                L0.S0_2.q(rowHash, restartComposer, rowHash, setKeyHash);
            }
            B_2.c(restartComposer, rowModifier, d1.g_2.a_2.d_4);
            b1.h.a_2.d contentScale = b1.h.a_2.b;
            androidx.compose.ui.e_2.a_2 base = androidx.compose.ui.e_2.a_2.g;
            androidx.compose.ui.e_2 imageModifier = androidx.compose.foundation.layout.i_2.i(base, 60);
            i0.d_2 imageShape = i0.e_2.a;
            // The same imageShape is passed to both the background call (imageBackground) and the
            // call carrying imageBorder. The flags shift imageUrl's slot down by 3 into the second
            // slot and OR in 0xd80; for example, 256 becomes 32 | 0xd80.
            ImageSupport.NetworkImage(p_2.a(androidx.compose.foundation.a_2.b(V0.c_2.c(imageModifier, imageShape), ThemeColors.imageBackground, W0_2.a), 1, ThemeColors.imageBorder, imageShape), imageUrl, contentScale,
                    ComponentKind.MERCHANT, restartComposer, dirty >> 3 & 0x70 | 0xd80);
            if (!(1.0F > 0.0)) {
                c0.a_2.a("invalid weight; must be greater than zero");
            }
            // dirty >> 6 moves name's slot (0xc00) into the 0x70 position, matching name as
            // TitleText's second argument. The weight element makes the title take the row's
            // remaining width.
            TextComposables.TitleText(new LayoutWeightElement(xf.j_2.k(1.0F, Float.MAX_VALUE), true), name, 0, 0, 0L, restartComposer, dirty >> 6 & 0x70, 28);
            // Loading and Error each show a BadgeText with their own string resource and colour
            // pair, with corner value 4 and AppDimens.badgePadding.
            if (state.equals(PartnerState.Loading.INSTANCE)) {
                restartComposer.L(1214080771);
                String label = m_2.q(2131952859, restartComposer);
                long textColor = ThemeColors.loadingBadgeText;
                TextComposables.BadgeText(androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.a_2.b(base, ThemeColors.loadingBadgeBackground,
                        i0.e_2.b(4)), AppDimens.badgePadding), label, 0, 0, null, null, textColor, restartComposer, 1572864, 60);
                restartComposer.V(false);
            } else if (state.equals(PartnerState.Error.INSTANCE)) {
                restartComposer.L(1214472084);
                String label = m_2.q(2131952860, restartComposer);
                long textColor = ThemeColors.errorBadgeText;
                TextComposables.BadgeText(androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.a_2.b(base, ThemeColors.errorBadgeBackground,
                        i0.e_2.b(4)), AppDimens.badgePadding), label, 0, 0, null, null, textColor, restartComposer, 1572864, 60);
                restartComposer.V(false);
            } else {
                // Empty shows no badge. Any PartnerState other than Loading, Error or Empty throws
                // cf.l_2 after the group calls.
                if (!state.equals(PartnerState.Empty.INSTANCE)) {
                    restartComposer.L(-792121464);
                    restartComposer.V(false);
                    throw new cf.l_2(0);
                }
                restartComposer.L(1214865505);
                restartComposer.V(false);
            }
            restartComposer.V(true);
        }
        // The restart lambda captures the original changed, not dirty, so a re-run recomputes
        // every flag from scratch.
        F0_2 scope = restartComposer.X();
        if (scope != null) {
            scope.d = new ShopItemRenderer(modifier, id, imageUrl, name, detail, state, onClickPartner, changed);
        }
    }
}

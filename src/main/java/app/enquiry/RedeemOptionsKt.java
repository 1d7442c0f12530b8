/*
 * Builds bordered cards. RedeemOptions stacks a header row with an icon, a title and an offer
 * link, then a text showing parkingCount in countColor, then a row of up to two redeem buttons,
 * each gated by its PrivoRoStatus. TitledContent stacks an icon-and-title row above a content
 * text. EvButton hands ContactButtonContent and the border from X1_2.a(1, ThemeColors.EvBorder) to
 * D0_2.a. Each function packs per-argument change bits into flags, forwards slices of them to
 * child calls, and leaves a restart object in the scope on every path.
 */
package app.enquiry;

import app.common.ComposableRestarter;

import app.ui.base.ButtonsKt;

import K5.B_2;

import L0.S0_2;

import app.parking3.PrivoRoStatus;

import V.U_2;

import app.theme.AppDimens;
import app.theme.AppTypography;
import app.theme.DefaultPadding;
import app.theme.ThemeColors;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.x0_2;

import app.layout.box.R0_2;
import app.layout.box.U0_2;

import com.google.android.gms.internal.measurement.X1_2;

import o0.D0_2;
import o0.T2_2;

import app.settings.ui.TextComposables;

public final class RedeemOptionsKt {
    /**
     * countColor colours only the parkingCount text. Each PrivoRoStatus controls only its own
     * button, through visible and enabled.
     */
    public static final void RedeemOptions(androidx.compose.ui.e_2 modifier, PrivoRoStatus redeemByPointStatus,
            PrivoRoStatus redeemBySpendingStatus, int parkingCount, rf.a_2 onClickViewParkingOffer,
            rf.a_2 onClickRedeemByPoint, rf.a_2 onClickRedeemBySpending, long countColor,
            androidx.compose.runtime.j_2 composer, int changed) {
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(redeemByPointStatus, "redeemByPointStatus");
        sf.l_2.f(redeemBySpendingStatus, "redeemBySpendingStatus");
        sf.l_2.f(onClickViewParkingOffer, "onClickViewParkingOffer");
        sf.l_2.f(onClickRedeemByPoint, "onClickRedeemByPoint");
        sf.l_2.f(onClickRedeemBySpending, "onClickRedeemBySpending");
        androidx.compose.runtime.k_2 composerImpl = composer.x(-475271418);
        int dirty;
        // Each argument owns a three-bit slot of changed, starting at bit 1 in parameter order. A
        // slot the caller left at zero is filled here with 4, when K, n, k or l returns true, or
        // 2, shifted into place; for example, parkingCount gets 2048 or 1024.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.n(redeemByPointStatus) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.n(redeemBySpendingStatus) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.k(parkingCount) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.n(onClickViewParkingOffer) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.n(onClickRedeemByPoint) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.n(onClickRedeemBySpending) ? 1048576 : 524288;
        }
        int flags = (0xc00000 & changed) == 0 ? dirty | (composerImpl.l(countColor) ? 8388608 : 4194304) : dirty;
        // 0x492493 selects bit 0 and the lower-value bit of all eight slots. With every slot at
        // its lower value, flags is 0x492492 = 4793490, and f() runs if C() is true. If
        // parkingCount's slot holds 2048 instead of 1024, bit 10 is clear, the masked value is
        // 0x492092, and the card is rebuilt.
        if ((flags & 0x492493) == 4793490 && composerImpl.C()) {
            composerImpl.f();
        } else {
            long background = ThemeColors.White;
            T2_2 shapes = DefaultPadding.Insets;
            // TitledContent builds the identical base: White background, width-1 Muted outline
            // sharing shapes.b, then cardPadding, so both cards look alike.
            androidx.compose.ui.e_2 bordered = V.p_2.a(androidx.compose.foundation.a_2.b(modifier, background, shapes.b), 1,
                    ThemeColors.Muted, shapes.b);
            float padding = AppDimens.cardPadding;
            androidx.compose.ui.e_2 padded = androidx.compose.foundation.layout.g_2.f(bordered, padding);
            // cardPadding is used twice: around the column content and as the argument to b0.d_2.g
            // for the column policy.
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.g(padding), E0.e_2.a_2.m, composerImpl, 6);
            int columnHash = composerImpl.P;
            x0_2 columnLocals = composerImpl.R();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(composerImpl, padded);
            d1.g_2.s.getClass();
            d1.B_2.a constructor = d1.g_2.a_2.b_5;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(constructor);
            } else {
                composerImpl.s();
            }
            d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c(composerImpl, columnPolicy, setMeasurePolicy);
            d1.g_2.a_2.f setLocals = d1.g_2.a_2.f_4;
            B_2.c(composerImpl, columnLocals, setLocals);
            d1.g_2.a_2.a setHash = d1.g_2.a_2.j;
            // setHash runs only when O is true or i() no longer holds columnHash. The same test
            // repeats for each nested row below.
            if (composerImpl.O || !sf.l_2.a(composerImpl.i(), columnHash)) {
                S0_2.q(columnHash, composerImpl, columnHash, setHash);
            }
            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            B_2.c(composerImpl, columnModifier, setModifier);
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            FillElement fill = androidx.compose.foundation.layout.i_2.a;
            float spacing = AppDimens.itemSpacing;
            b0.d_2.i_2 rowArrangement = b0.d_2.g(spacing);
            E0.g_2.b_2 verticalAlignment = E0.e_2.a_2.k;
            // Header row: icon, title and offer link
            app.layout.box.S0_2 headerPolicy = R0_2.a(rowArrangement, verticalAlignment, composerImpl, 54);
            int headerHash = composerImpl.P;
            x0_2 headerLocals = composerImpl.R();
            androidx.compose.ui.e_2 headerModifier = androidx.compose.ui.c_2.c(composerImpl, fill);
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(constructor);
            } else {
                composerImpl.s();
            }
            B_2.c(composerImpl, headerPolicy, setMeasurePolicy);
            B_2.c(composerImpl, headerLocals, setLocals);
            if (composerImpl.O || !sf.l_2.a(composerImpl.i(), headerHash)) {
                S0_2.q(headerHash, composerImpl, headerHash, setHash);
            }
            B_2.c(composerImpl, headerModifier, setModifier);
            U0_2 rowScope = U0_2.a;
            U_2.a(j1.b_2.a(2131231108, composerImpl, 6), "", null, null, null, 0.0F, null, composerImpl, 48, 124);
            String title = C0.m_2.q(2131952836, composerImpl);
            long titleColor = ThemeColors.Background;
            // The title gets rowScope.b(modifierCompanion, 1.0F, true), the same modifier later
            // given to each visible redeem button.
            TextComposables.showTextWithDefaultStyle(rowScope.b(modifierCompanion, 1.0F, true), title, 0, 0, titleColor,
                    null, composerImpl, 24576, 44);
            String offerText = C0.m_2.q(2131952849, composerImpl);
            // flags >> 9 moves onClickViewParkingOffer's slot (bits 13–15) to bits 4–6, and
            // countColor's slot (bits 22–24) to bits 13–15. The & 0x70 keeps the first for
            // LinkButton, whose second argument is that callback. The & 0xe000 keeps the second
            // for the fifth argument of showTextFontFamily.
            int shifted = flags >> 9;
            ButtonsKt.LinkButton(null, onClickViewParkingOffer, offerText, 0L, null, composerImpl, shifted & 0x70, 25);
            composerImpl.V(true);
            // parkingCount is boxed into an Object array and passed with the string resource to
            // C0.m_2.r. The result spans the fill modifier in countColor.
            TextComposables.showTextFontFamily(fill, C0.m_2.r(2131952837, new Object[]{parkingCount}, composerImpl), 0,
                    0, countColor, null, null, false, composerImpl, shifted & 0xe000 | 6, 236);
            // Redeem buttons row
            app.layout.box.S0_2 redeemPolicy = R0_2.a(b0.d_2.g(spacing), verticalAlignment, composerImpl, 54);
            int redeemHash = composerImpl.P;
            x0_2 redeemLocals = composerImpl.R();
            androidx.compose.ui.e_2 redeemModifier = androidx.compose.ui.c_2.c(composerImpl, fill);
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(constructor);
            } else {
                composerImpl.s();
            }
            B_2.c(composerImpl, redeemPolicy, setMeasurePolicy);
            B_2.c(composerImpl, redeemLocals, setLocals);
            if (composerImpl.O || !sf.l_2.a(composerImpl.i(), redeemHash)) {
                S0_2.q(redeemHash, composerImpl, redeemHash, setHash);
            }
            B_2.c(composerImpl, redeemModifier, setModifier);
            composerImpl.L(-533820737);
            // The button is emitted only while redeemByPointStatus.visible is true, and enabled
            // goes straight to RedeemButton. With both statuses hidden, the row is emitted with no
            // buttons.
            if (redeemByPointStatus.visible) {
                String label = C0.m_2.q(2131952823, composerImpl);
                // flags >> 12 & 0x70 moves onClickRedeemByPoint's slot (bits 16–18) into bits 4–6.
                // The spending button below does the same with >> 15 for bits 19–21.
                ButtonsKt.RedeemButton(flags >> 12 & 0x70, composerImpl, rowScope.b(modifierCompanion, 1.0F, true), label,
                        onClickRedeemByPoint, redeemByPointStatus.enabled);
            }
            composerImpl.V(false);
            composerImpl.L(-533808789);
            if (redeemBySpendingStatus.visible) {
                String label = C0.m_2.q(2131952824, composerImpl);
                ButtonsKt.RedeemButton(flags >> 15 & 0x70, composerImpl, rowScope.b(modifierCompanion, 1.0F, true), label,
                        onClickRedeemBySpending, redeemBySpendingStatus.enabled);
            }
            E6.g_2.b(composerImpl, false, true, true);
        }
        // Reached on both the bypassed and the rebuilt path. The EnquiryBarInvoker takes every
        // argument plus the original changed, not flags.
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new EnquiryBarInvoker(modifier, redeemByPointStatus, redeemBySpendingStatus, parkingCount,
                    onClickViewParkingOffer, onClickRedeemByPoint, onClickRedeemBySpending, countColor, changed);
        }
    }

    /**
     * contentColor applies only to content; title is always drawn in ThemeColors.Background with
     * AppTypography.body.
     */
    public static final void TitledContent(androidx.compose.ui.e_2 modifier, int iconRes, String title, String content,
            long contentColor, androidx.compose.runtime.j_2 composer, int changed) {
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(title, "title");
        sf.l_2.f(content, "content");
        androidx.compose.runtime.k_2 composerImpl = composer.x(1649395943);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.k(iconRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.K(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.K(content) ? 2048 : 1024;
        }
        int flags = (changed & 0x6000) == 0 ? dirty | (composerImpl.l(contentColor) ? 16384 : 8192) : dirty;
        // There are five slots here. 0x2493 selects bit 0 and each slot's lower-value bit, and
        // 9362 is 0x2492, reached when all five hold 2, 16, 128, 1024 and 8192.
        if ((flags & 0x2493) == 9362 && composerImpl.C()) {
            composerImpl.f();
        } else {
            long background = ThemeColors.White;
            T2_2 shapes = DefaultPadding.Insets;
            androidx.compose.ui.e_2 bordered = V.p_2.a(androidx.compose.foundation.a_2.b(modifier, background, shapes.b), 1,
                    ThemeColors.Muted, shapes.b);
            float padding = AppDimens.cardPadding;
            androidx.compose.ui.e_2 padded = androidx.compose.foundation.layout.g_2.f(bordered, padding);
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.g(padding), E0.e_2.a_2.m, composerImpl, 6);
            int columnHash = composerImpl.P;
            x0_2 columnLocals = composerImpl.R();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(composerImpl, padded);
            d1.g_2.s.getClass();
            d1.B_2.a constructor = d1.g_2.a_2.b_5;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(constructor);
            } else {
                composerImpl.s();
            }
            d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c(composerImpl, columnPolicy, setMeasurePolicy);
            d1.g_2.a_2.f setLocals = d1.g_2.a_2.f_4;
            B_2.c(composerImpl, columnLocals, setLocals);
            d1.g_2.a_2.a setHash = d1.g_2.a_2.j;
            if (composerImpl.O || !sf.l_2.a(composerImpl.i(), columnHash)) {
                S0_2.q(columnHash, composerImpl, columnHash, setHash);
            }
            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            B_2.c(composerImpl, columnModifier, setModifier);
            FillElement fill = androidx.compose.foundation.layout.i_2.a;
            app.layout.box.S0_2 rowPolicy = R0_2.a(b0.d_2.g(AppDimens.itemSpacing), E0.e_2.a_2.k, composerImpl, 54);
            int rowHash = composerImpl.P;
            x0_2 rowLocals = composerImpl.R();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(composerImpl, fill);
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(constructor);
            } else {
                composerImpl.s();
            }
            B_2.c(composerImpl, rowPolicy, setMeasurePolicy);
            B_2.c(composerImpl, rowLocals, setLocals);
            if (composerImpl.O || !sf.l_2.a(composerImpl.i(), rowHash)) {
                S0_2.q(rowHash, composerImpl, rowHash, setHash);
            }
            B_2.c(composerImpl, rowModifier, setModifier);
            // flags >> 3 moves each slot down by one. iconRes's bits 4–6 land in bits 1–3, kept by
            // & 0xe for j1.b_2.a, whose first argument is iconRes. title's bits 7–9 land in bits
            // 4–6, kept by & 0x70 for the second argument of showTextWithDefaultStyle.
            int shifted = flags >> 3;
            U_2.a(j1.b_2.a(iconRes, composerImpl, shifted & 0xe), "", null, null, null, 0.0F, null, composerImpl, 48, 124);
            long titleColor = ThemeColors.Background;
            if (!(1.0F > 0.0)) {
                c0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the title the row width left after the icon and the
            // itemSpacing arrangement.
            LayoutWeightElement element = new LayoutWeightElement(xf.j_2.k(1.0F, Float.MAX_VALUE), true);
            s1.r_2 style = AppTypography.body;
            TextComposables.showTextWithDefaultStyle(element, title, 0, 0, titleColor, style, composerImpl,
                    shifted & 0x70 | 0x36000, 12);
            composerImpl.V(true);
            // flags >> 6 & 0x70 moves content's bits 10–12 into the second-argument slot. flags &
            // 0xe000 keeps contentColor's bits 13–15, already the fifth-argument slot.
            TextComposables.showTextFontFamily(fill, content, 0, 0, contentColor, style, null, false, composerImpl,
                    flags >> 6 & 0x70 | 0x30006 | flags & 0xe000, 204);
            composerImpl.V(true);
        }
        // EnquiryButtonsInvoker receives the original arguments and changed, on both paths.
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new EnquiryButtonsInvoker(modifier, iconRes, title, content, contentColor, changed);
        }
    }

    /**
     * Follows CloseButton's pattern: two slots, and the body is bypassed when dirty & 0x13 equals
     * 18 and C() is true.
     */
    public static final void EvButton(int changed, androidx.compose.runtime.j_2 composer, androidx.compose.ui.e_2 modifier,
            rf.a_2 onClickToEV) {
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(onClickToEV, "onClickToEV");
        androidx.compose.runtime.k_2 composerImpl = composer.x(-299479393);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.n(onClickToEV) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composerImpl.C()) {
            composerImpl.f();
        } else {
            // Unlike CloseButton, a border from X1_2.a is passed and the content is
            // ContactButtonContent around onClickToEV. Only the modifier's slot (dirty & 0xe) is
            // forwarded from dirty.
            D0_2.a(modifier, DefaultPadding.Insets.a, ThemeColors.EvContainer, 0L, X1_2.a(1, ThemeColors.EvBorder), 0,
                    A0.e_2.c(774131138, new ContactButtonContent(onClickToEV), composerImpl), composerImpl,
                    dirty & 0xe | 0x1b6180, 8);
        }
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            // Set even when the body was bypassed; it receives the original changed, the number 3,
            // and both arguments.
            scope.d = new ComposableRestarter(changed, 3, modifier, onClickToEV);
        }
    }
}

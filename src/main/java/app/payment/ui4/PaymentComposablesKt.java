/*
 * Four composable functions for a card-payment screen: an outlined action button, a selectable
 * wallet-card row, an add-card prompt row and a section title under a divider. Each one opens a
 * group with a fixed key and packs per-argument state into a dirty int in 3-bit slots from bit 1
 * (masks 0xe, 0x70, 0x380, 0x1c00). It bypasses its body through group.f() when every slot reads
 * its low marker (2, 16, 128, 1024), bit 0 is clear and group.C() is true. Finally it gives the
 * scope from group.X() an object holding the original arguments; CardSelectorUpdate and
 * TitleBlockUpdate call back into CardSelector and SectionTitle.
 */
package app.payment.ui4;

import K5.B_2;

import L0.W0_2;
import L0.W0_2$a;
import L0.h0_2;

import V.U_2;
import V.p_2;
import V.w_2;

import actions.ClickCallback;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.x0_2;

import app.layout.box.N0_2;
import app.layout.box.R0_2;
import app.layout.box.S0_2;
import b0.d_2$j;
import app.layout.box.q_2;
import app.layout.box.r_2;

import b1.K_2;
import b1.h$a_2$a;

import cf.E_2;

import com.google.android.gms.internal.measurement.X1_2;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import app.enquiry.ContentWrapper;

import o0.M0_2;
import o0.S3_2;
import o0.T3_2;
import o0.U3_2;
import o0.v0_2;

import o1.L_2;
import o1.y_2;

import payment.CardBrandIcon;

import scopes.RestartGroupUpdate;

import app.settings.ui.TextComposables;

import app.theme.AppDimens;
import app.theme.ThemeColors;

import app.soldato.CardStatus;
import app.soldato.CardType;
import app.soldato.WalletCard;

import app.ui.base.ButtonsKt;
import widgets.DividerKt;

public final class PaymentComposablesKt {
    public static final void ActionButton(int changed, androidx.compose.runtime.j_2 composer,
            androidx.compose.ui.e_2 modifier, rf.a_2 onClick) {
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(onClick, "onClick");
        androidx.compose.runtime.k_2 group = composer.x(630293222);
        int dirty;
        // The first slot tracks modifier through group.K and the second tracks onClick through
        // group.n, taking 4 or 2, then 32 or 16; a slot the caller already filled is kept as
        // passed.
        if ((changed & 6) == 0) {
            dirty = (group.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyFlags = (changed & 0x30) == 0 ? dirty | (group.n(onClick) ? 32 : 16) : dirty;
        // skip when none of the inputs changed
        if ((dirtyFlags & 0x13) == 18 && group.C()) {
            group.f();
        } else {
            // The button gets shape i0.e_2.a(), a 1-unit ThemeColors.outline border, white colors,
            // and padding with horizontalSpacing on the first and third sides and verticalSpacing
            // on the second and fourth.
            i0.d_2 shape = i0.e_2.a();
            w_2 border = X1_2.a(1, ThemeColors.outline);
            N0_2 defaultPadding = v0_2.a;
            M0_2 colors = v0_2.a(ThemeColors.white, 0L, 0L, 0L, group, 6, 14);
            float vertical = AppDimens.verticalSpacing;
            float horizontal = AppDimens.horizontalSpacing;
            // The flags are remapped because ButtonWithContent takes onClick before modifier: >> 3
            // & 0xe moves onClick's slot down and << 3 & 0x70 moves modifier's up, so dirtyFlags
            // 0x12 becomes 0x2 | 0x10 | 0x30186000.
            ButtonsKt.ButtonWithContent(onClick, modifier, false, null, null, shape, border, colors,
                    new N0_2(horizontal, vertical, horizontal, vertical), PreventDoubleClickButtonContent.buttonContent,
                    group, dirtyFlags >> 3 & 0xe | 0x30186000 | dirtyFlags << 3 & 0x70, 12);
        }
        // Reached on both paths; the ContentWrapper gets modifier, onClick, the caller's changed
        // and 1.
        F0_2 scope = group.X();
        if (scope != null) {
            scope.d = new ContentWrapper(modifier, onClick, changed, 1);
        }
    }

    public static final void CardSelector(androidx.compose.ui.e_2 modifier, WalletCard card, boolean selected,
            rf.l_2<? super WalletCard, E_2> onClick, androidx.compose.runtime.j_2 composer, int changed) {
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(onClick, "onClick");
        androidx.compose.runtime.k_2 group = composer.x(-1458454368);
        int dirty;
        // Four slots: modifier in 0x6, card in 0x30, selected in 0x180 through group.d, and
        // onClick in 0xc00. Each slot takes its high value (4, 32, 256, 2048) when its test is
        // true and its low value otherwise.
        if ((changed & 6) == 0) {
            dirty = (group.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.n(card) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= group.d(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= group.n(onClick) ? 2048 : 1024;
        }
        // 0x493 masks bit 0 plus the low marker of every slot, and 1170 is 2+16+128+1024. The body
        // is bypassed only when all four slots hold the low marker, as in dirty 0x492 with
        // group.C() true; any high marker or bit 0 forces drawing.
        if ((dirty & 0x493) == 1170 && group.C()) {
            group.f();
        } else {
            group.L(-1633490746);
            // The non-short-circuit | calls group.n(card) on every pass, even when onClick's slot
            // already reads 2048. A true result from either side replaces the cached ClickCallback
            // built from onClick and card.
            boolean invalid = (dirty & 0x1c00) == 2048 | group.n(card);
            Object remembered = group.i();
            if (invalid || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new ClickCallback(onClick, 4, card);
                group.A(remembered);
            }
            rf.a_2 clickAction = (rf.a_2) remembered;
            group.V(false);
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.b(7, modifier, null,
                    clickAction, false);
            E0.g_2.b_2 rowAlignment = E0.e_2.a_2.k;
            d_2$j arrangement = b0.d_2.a;
            // The row spaces its children by horizontalSpacing and wraps clickableModifier, so a
            // tap anywhere in the row, on the image, the text or the check icon, runs clickAction.
            S0_2 rowPolicy = R0_2.a(b0.d_2.g(AppDimens.horizontalSpacing), rowAlignment, group, 54);
            int rowKeyHash = group.P;
            x0_2 rowLocals = group.R();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(group, clickableModifier);
            d1.g_2.s.getClass();
            B_2$a constructor = d1.g_2.a_2.b_5;
            // Each layout node here, the row, the text column and the badge box, repeats one
            // sequence: group.B, group.N(constructor) while group.O is set or group.s() otherwise,
            // then measure policy, locals, key hash and modifier through B_2.c, closed later by
            // group.V(true).
            group.B();
            if (group.O) {
                group.N(constructor);
            } else {
                group.s();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c(group, rowPolicy, setMeasurePolicy);
            g_2$a_2$f setLocals = d1.g_2.a_2.f_4;
            B_2.c(group, rowLocals, setLocals);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if (group.O || !sf.l_2.a(group.i(), rowKeyHash)) {
                L0.S0_2.q(rowKeyHash, group, rowKeyHash, setKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            B_2.c(group, rowModifier, setModifier);
            // pick the brand icon for the card type
            CardType.Visa visa = CardType.Visa.INSTANCE;
            CardType type = card.type;
            CardBrandIcon brand;
            // Visa, Master, Union and Amex are compared in that order with sf.l_2.a. Any other
            // CardType throws cf.l_2(0), so a new type needs its own branch and a CardBrandIcon.
            if (sf.l_2.a(type, visa)) {
                brand = CardBrandIcon.VISA;
            } else if (sf.l_2.a(type, CardType.Master.INSTANCE)) {
                brand = CardBrandIcon.MASTER;
            } else if (sf.l_2.a(type, CardType.Union.INSTANCE)) {
                brand = CardBrandIcon.UNION;
            } else {
                if (!sf.l_2.a(type, CardType.Amex.INSTANCE)) {
                    throw new cf.l_2(0);
                }
                brand = CardBrandIcon.AMEX;
            }
            Q0.c_2 brandPainter = j1.b_2.a(brand.iconRes, group, 0);
            h$a_2$a contentScale = b1.h.a_2.a;
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            // The brand image is 60 units, clipped to shape i0.e_2.a, with a white background and
            // a 1-unit cardBorder outline in the same shape.
            androidx.compose.ui.e_2 sizeModifier = androidx.compose.foundation.layout.i_2.i(companion, 60);
            i0.d_2 shape = i0.e_2.a;
            androidx.compose.ui.e_2 clippedModifier = V0.c_2.c(sizeModifier, shape);
            long imageBackground = ThemeColors.white;
            W0_2$a rectangle = W0_2.a;
            U_2.a(brandPainter, "credit_card_image",
                    p_2.a(androidx.compose.foundation.a_2.b(clippedModifier, imageBackground, rectangle), 1,
                            ThemeColors.cardBorder, shape),
                    null, contentScale, 0.0F, null, group, 24624, 104);
            CardStatus.Flagged flagged = CardStatus.Flagged.INSTANCE;
            CardStatus status = card.status;
            // Only CardStatus.Flagged switches both the label and the description to flaggedText;
            // every other status uses primaryText.
            long textColor = sf.l_2.a(status, flagged) ? ThemeColors.flaggedText : ThemeColors.primaryText;
            L_2 titleStyle;
            // selected chooses field c or field j of the T3_2 read from U3_2.b. Each branch is
            // wrapped in group.L with its own key, 653774639 or 653898732, so the two branches
            // never share a group.
            if (selected) {
                group.L(653774639);
                titleStyle = L_2.a(((T3_2) group.h(U3_2.b)).c, 0L, 0L, null, null, 0L, null, 0, 0L, new y_2(false),
                        null, 16252927);
                group.V(false);
            } else {
                group.L(653898732);
                titleStyle = L_2.a(((T3_2) group.h(U3_2.b)).j, 0L, 0L, null, null, 0L, null, 0, 0L, new y_2(false),
                        null, 16252927);
                group.V(false);
            }
            if (!(1.0F > 0.0)) {
                c0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with true as the second argument lets the text column take the row width
            // left beside the 60-unit image and the optional check icon.
            LayoutWeightElement element = new LayoutWeightElement(xf.j_2.k(1.0F, Float.MAX_VALUE), true);
            r_2 columnPolicy = q_2.a(b0.d_2.g(AppDimens.verticalSpacing), E0.e_2.a_2.m, group, 6);
            int columnKeyHash = group.P;
            x0_2 columnLocals = group.R();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(group, element);
            group.B();
            if (group.O) {
                group.N(constructor);
            } else {
                group.s();
            }
            B_2.c(group, columnPolicy, setMeasurePolicy);
            B_2.c(group, columnLocals, setLocals);
            if (group.O || !sf.l_2.a(group.i(), columnKeyHash)) {
                L0.S0_2.q(columnKeyHash, group, columnKeyHash, setKeyHash);
            }
            B_2.c(group, columnModifier, setModifier);
            // Marked is tested before Flagged, and each status is compared against a single
            // instance, so at most one badge appears. Marked shows string 2131952892 in accent on
            // a background from h0_2.b(0.1F, accent); Flagged shows 2131952893 in flaggedLabel on
            // flaggedBackground.
            boolean marked = sf.l_2.a(status, CardStatus.Marked.INSTANCE);
            E0.g_2 boxAlignment = E0.e_2.a_2.a;
            if (marked) {
                group.L(-582298754);
                long accent = ThemeColors.accent;
                androidx.compose.ui.e_2 badgeModifier = androidx.compose.foundation.layout.g_2.f(
                        androidx.compose.foundation.a_2.b(companion, h0_2.b(0.1F, accent), rectangle),
                        AppDimens.smallSpacing);
                K_2 boxPolicy = b0.h.d(boxAlignment, false);
                int boxKeyHash = group.P;
                x0_2 boxLocals = group.R();
                androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.c(group, badgeModifier);
                group.B();
                if (group.O) {
                    group.N(constructor);
                } else {
                    group.s();
                }
                B_2.c(group, boxPolicy, setMeasurePolicy);
                B_2.c(group, boxLocals, setLocals);
                if (group.O || !sf.l_2.a(group.i(), boxKeyHash)) {
                    L0.S0_2.q(boxKeyHash, group, boxKeyHash, setKeyHash);
                }
                B_2.c(group, boxModifier, setModifier);
                TextComposables.BadgeText(null, C0.m_2.q(2131952892, group), 0, 0, null, null, accent, group,
                        1572864, 61);
                // group.V(true) ends the badge box and group.V(false) ends the branch's group.L;
                // the order mirrors the opening calls.
                group.V(true);
                group.V(false);
            } else if (sf.l_2.a(status, flagged)) {
                group.L(-581833568);
                androidx.compose.ui.e_2 badgeModifier = androidx.compose.foundation.layout.g_2.f(
                        androidx.compose.foundation.a_2.b(companion, ThemeColors.flaggedBackground, rectangle),
                        AppDimens.smallSpacing);
                K_2 boxPolicy = b0.h.d(boxAlignment, false);
                int boxKeyHash = group.P;
                x0_2 boxLocals = group.R();
                androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.c(group, badgeModifier);
                group.B();
                if (group.O) {
                    group.N(constructor);
                } else {
                    group.s();
                }
                B_2.c(group, boxPolicy, setMeasurePolicy);
                B_2.c(group, boxLocals, setLocals);
                if (group.O || !sf.l_2.a(group.i(), boxKeyHash)) {
                    L0.S0_2.q(boxKeyHash, group, boxKeyHash, setKeyHash);
                }
                B_2.c(group, boxModifier, setModifier);
                TextComposables.BadgeText(null, C0.m_2.q(2131952893, group), 0, 0, null, null,
                        ThemeColors.flaggedLabel, group, 1572864, 61);
                group.V(true);
                group.V(false);
            } else {
                // With no badge, an empty group -581437636 is still opened and closed, so each of
                // the three status cases has its own group at this point.
                group.L(-581437636);
                group.V(false);
            }
            FillElement fillWidth = androidx.compose.foundation.layout.i_2.a;
            // The label uses titleStyle and the description uses BodyText; both span the column
            // through FillElement and share textColor.
            S3_2.b(card.label, fillWidth, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, group, 48, 0, 65528);
            TextComposables.BodyText(fillWidth, card.description, 0, null, null, null, 0, textColor, group, 6, 124);
            // Ends the text column; the check icon that follows sits in the row after it.
            group.V(true);
            group.L(-1502876059);
            // Check image 2131231082 is drawn only for the selected card, with an empty content
            // description, inside group -1502876059, which is opened in either case.
            if (selected) {
                U_2.a(j1.b_2.a(2131231082, group, 6), "", null, null, null, 0.0F, null, group, 48, 124);
            }
            group.V(false);
            group.V(true);
        }
        // The CardSelectorUpdate carries the caller's changed rather than dirty, together with
        // modifier, card, selected and onClick.
        F0_2 scope = group.X();
        if (scope != null) {
            scope.d = new CardSelectorUpdate(modifier, card, selected, onClick, changed);
        }
    }

    public static final void AddCardPrompt(androidx.compose.ui.e_2 modifier, androidx.compose.runtime.j_2 composer,
            int changed) {
        sf.l_2.f(modifier, "modifier");
        androidx.compose.runtime.k_2 group = composer.x(392849806);
        // The same two-value slot for modifier, folded into one test: changed 0 with
        // group.K(modifier) false gives 2, and 2 & 3 == 2 bypasses the body when group.C() is
        // true; 4 or an odd value draws.
        if ((((changed & 6) == 0 ? (group.K(modifier) ? 4 : 2) | changed : changed) & 3) == 2 && group.C()) {
            group.f();
        } else {
            E0.g_2.b_2 rowAlignment = E0.e_2.a_2.k;
            d_2$j arrangement = b0.d_2.a;
            S0_2 rowPolicy = R0_2.a(b0.d_2.g(AppDimens.horizontalSpacing), rowAlignment, group, 54);
            int rowKeyHash = group.P;
            x0_2 rowLocals = group.R();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(group, modifier);
            d1.g_2.s.getClass();
            B_2$a constructor = d1.g_2.a_2.b_5;
            group.B();
            if (group.O) {
                group.N(constructor);
            } else {
                group.s();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c(group, rowPolicy, setMeasurePolicy);
            g_2$a_2$f setLocals = d1.g_2.a_2.f_4;
            B_2.c(group, rowLocals, setLocals);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if (group.O || !sf.l_2.a(group.i(), rowKeyHash)) {
                L0.S0_2.q(rowKeyHash, group, rowKeyHash, setKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            B_2.c(group, rowModifier, setModifier);
            // The same row layout as CardSelector, with no click handling: image 2131231282 in the
            // same 60-unit clipped frame, then a weighted column with heading 2131952934 in
            // titleText and body 2131952933 in subtitleText.
            Q0.c_2 painter = j1.b_2.a(2131231282, group, 6);
            h$a_2$a contentScale = b1.h.a_2.a;
            androidx.compose.ui.e_2 sizeModifier = androidx.compose.foundation.layout.i_2.i(
                    androidx.compose.ui.e_2.a_2.g, 60);
            i0.d_2 shape = i0.e_2.a;
            U_2.a(painter, "credit_card_image",
                    p_2.a(androidx.compose.foundation.a_2.b(V0.c_2.c(sizeModifier, shape), ThemeColors.white,
                            W0_2.a), 1, ThemeColors.cardBorder, shape),
                    null, contentScale, 0.0F, null, group, 24624, 104);
            if (!(1.0F > 0.0)) {
                c0.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(xf.j_2.k(1.0F, Float.MAX_VALUE), true);
            r_2 columnPolicy = q_2.a(b0.d_2.g(AppDimens.verticalSpacing), E0.e_2.a_2.m, group, 6);
            int columnKeyHash = group.P;
            x0_2 columnLocals = group.R();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(group, element);
            group.B();
            if (group.O) {
                group.N(constructor);
            } else {
                group.s();
            }
            B_2.c(group, columnPolicy, setMeasurePolicy);
            B_2.c(group, columnLocals, setLocals);
            if (group.O || !sf.l_2.a(group.i(), columnKeyHash)) {
                L0.S0_2.q(columnKeyHash, group, columnKeyHash, setKeyHash);
            }
            B_2.c(group, columnModifier, setModifier);
            String title = C0.m_2.q(2131952934, group);
            FillElement fillWidth = androidx.compose.foundation.layout.i_2.a;
            TextComposables.HeadingText(fillWidth, title, 0, 0, ThemeColors.titleText, group, 24582, 12);
            TextComposables.BodyText(fillWidth, C0.m_2.q(2131952933, group), 0, null, null, null, 0,
                    ThemeColors.subtitleText, group, 12582918, 124);
            // Closes the column, then the row.
            group.V(true);
            group.V(true);
        }
        F0_2 scope = group.X();
        if (scope != null) {
            scope.d = new RestartGroupUpdate(changed, 2, modifier);
        }
    }

    public static final void SectionTitle(int changed, androidx.compose.runtime.j_2 composer,
            androidx.compose.ui.e_2 modifier, String title) {
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(title, "title");
        androidx.compose.runtime.k_2 group = composer.x(-764893959);
        int dirty;
        // Slot 0x6 holds modifier and slot 0x30 holds title, both tested with group.K. The 0x13
        // mask compared with 18 bypasses the body only when both slots read their low marker and
        // bit 0 is clear.
        if ((changed & 6) == 0) {
            dirty = (group.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.K(title) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && group.C()) {
            group.f();
        } else {
            // A column arranged by b0.d_2.c on a ThemeColors.surface background holds a divider
            // above the title.
            androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.a_2.b(modifier,
                    ThemeColors.surface, W0_2.a);
            r_2 columnPolicy = q_2.a(b0.d_2.c, E0.e_2.a_2.m, group, 0);
            int columnKeyHash = group.P;
            x0_2 columnLocals = group.R();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(group, backgroundModifier);
            d1.g_2.s.getClass();
            B_2$a constructor = d1.g_2.a_2.b_5;
            group.B();
            if (group.O) {
                group.N(constructor);
            } else {
                group.s();
            }
            B_2.c(group, columnPolicy, d1.g_2.a_2.g_4);
            B_2.c(group, columnLocals, d1.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if (group.O || !sf.l_2.a(group.i(), columnKeyHash)) {
                L0.S0_2.q(columnKeyHash, group, columnKeyHash, setKeyHash);
            }
            B_2.c(group, columnModifier, d1.g_2.a_2.d_4);
            DividerKt.Divider(0.0F, 0, 7, 0L, group, null);
            // Only the title's bits, dirty & 0x70, are forwarded unshifted as TitleText's flags.
            // The title's modifier is built by g_2.g from FillElement, 10 and smallSpacing.
            TextComposables.TitleText(0, 0, dirty & 0x70, 60, 0L, group,
                    androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.layout.i_2.a, 10,
                            AppDimens.smallSpacing),
                    title, null);
            group.V(true);
        }
        F0_2 scope = group.X();
        if (scope != null) {
            // TitleBlockUpdate keeps modifier, title and the caller's changed, and its k calls
            // SectionTitle with them again.
            scope.d = new TitleBlockUpdate(modifier, title, changed);
        }
    }
}

/*
 * Renders one bookmarked shop as a clickable card. bookmarkShopCard first folds its arguments into
 * a dirty bitmask; when nothing differs and composerImpl.C() is true, it calls f() and builds
 * nothing new. Otherwise the card calls onClickShop through ClickHandler. Its content lambda
 * builds a box holding a bookmark icon whose click reaches onClickBookmark through
 * EventDispatcher. A column follows, holding a row of the circular logo and a text column with
 * name, description and location. At the end, when X() returns a scope, a
 * BookmarkShopCardRecompose holding the original arguments is stored on it.
 */
package app.parking.ui;

import C.f0_2;

import app.parking.autopay.ClickHandler;

import app.imaging.ImageSupport;

import app.parking.contactless.EventDispatcher;

import K5.B3_2;
import K5.B_2;

import L0.W0_2;

import app.settings.ui.TextComposables;

import V.U_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.e_2;

import app.bookmark3.BookmarkShop;

import app.navigation.ComponentKind;

import app.theme.AppDimens;
import app.theme.DefaultPadding;
import app.theme.ThemeColors;

import app.layout.box.R0_2;
import app.layout.box.S0_2;
import app.layout.box.h;
import app.layout.box.q_2;
import app.layout.box.r_2;

import b1.K_2;
import b1.h$a_2$d;

import cf.E_2;

import d1.B_2$a;
import d1.g_2;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import o0.D0_2;

import rf.l_2;
import rf.p_2;

public final class BookmarkShopCardKt {
    public static final void bookmarkShopCard(e_2 modifier, BookmarkShop bookmarkShop,
            p_2<? super Integer, ? super Boolean, E_2> onClickBookmark, l_2<? super Integer, E_2> onClickShop,
            j_2 composer, int changed) {
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(bookmarkShop, "bookmarkShop");
        sf.l_2.f(onClickBookmark, "onClickBookmark");
        sf.l_2.f(onClickShop, "onClickShop");
        // Every later call goes through composerImpl, the object composer.x returns for this key,
        // not through the composer argument.
        k_2 composerImpl = composer.x(1274591366);
        int dirty;
        // Each parameter owns a bit pair: modifier uses bits 1 and 2, bookmarkShop bits 4 and 5,
        // onClickBookmark bits 7 and 8, and onClickShop bits 10 and 11. A pair already set in
        // changed is kept. An unset pair gets its higher bit when the check returns true and its
        // lower bit otherwise.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.n(bookmarkShop) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.n(onClickBookmark) ? 256 : 128;
        }
        // For example, with changed = 0 and every check false, dirty = 2 | 16 | 128 | 1024 = 1170,
        // and 1170 & 0x493 is 1170, so the skip test below can pass. Any check that returns true
        // clears a low bit in the mask and makes it fail.
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.n(onClickShop) ? 2048 : 1024;
        }
        // Nothing changed and the composer may skip: reuse the previous content
        if ((dirty & 0x493) == 1170 && composerImpl.C()) {
            composerImpl.f();
        } else {
            // Card styling is fixed: zero elevation, the theme's card shape and the surface color.
            float elevation = 0;
            B3_2 shape = DefaultPadding.shapes.card;
            long containerColor = ThemeColors.surface;
            composerImpl.L(-1633490746);
            // True when bits 10 to 12 of dirty are exactly 2048, as when the onClickShop check
            // returned true, or when composerImpl.n(bookmarkShop) is true. The non-short-circuit |
            // makes that second call run every time.
            boolean invalid = (dirty & 0x1c00) == 2048 | composerImpl.n(bookmarkShop);
            Object cardClick = composerImpl.i();
            if (invalid || cardClick == j_2.a_2.a) {
                // ClickHandler is rebuilt with onClickShop, the constant 5 and the shop when
                // invalid is true or the slot holds the empty marker.
                cardClick = new ClickHandler(onClickShop, 5, bookmarkShop);
                composerImpl.A(cardClick);
            }
            rf.a_2 onCardClick = (rf.a_2) cardClick;
            composerImpl.V(false);
            // onCardClick is attached, through foundation.d_2.b, to the modifier of the card
            // itself rather than to an inner child. The content lambda below goes through A0.e_2.c
            // with composerImpl.
            D0_2.a(androidx.compose.foundation.d_2.b(7, modifier, null, onCardClick, false), shape, containerColor, 0L, null,
                    elevation, A0.e_2.c(584467075, new p_2() {
                @Override
                public final Object k(Object contentComposer, Object contentChanged) {
                    j_2 content = (j_2) contentComposer;
                    // The inner lambda applies the skip rule to its own changed value: low bits
                    // equal to 2 with content.C() true means only content.f() runs.
                    if ((((Number) contentChanged).intValue() & 3) == 2 && content.C()) {
                        content.f();
                    } else {
                        e_2.a_2 companion = e_2.a_2.g;
                        // Each layout node in this lambda follows one fixed order. It reads the
                        // key with D() and the locals with r(), materializes the modifier and
                        // requires content.I() to be a runtime.d_2. It calls B(), then
                        // N(nodeFactory) when content.q() is true or s() otherwise, then sets
                        // policy, locals, compound key and modifier. One content.H() later closes
                        // each such block.
                        K_2 boxPolicy = h.d(E0.e_2.a_2.a, false);
                        int boxKey = content.D();
                        x0_2 boxLocals = content.r();
                        e_2 boxModifier = androidx.compose.ui.c_2.c(content, companion);
                        g_2.s.getClass();
                        B_2$a nodeFactory = g_2.a_2.b_5;
                        // If this check fails, Df.d_2.i() runs, and throw null raises
                        // NullPointerException should it return.
                        if (!(content.I() instanceof androidx.compose.runtime.d_2)) {
                            Df.d_2.i();
                            throw null;
                        }
                        content.B();
                        if (content.q()) {
                            content.N(nodeFactory);
                        } else {
                            content.s();
                        }
                        g_2$a_2$d setMeasurePolicy = g_2.a_2.g_4;
                        B_2.c(content, boxPolicy, setMeasurePolicy);
                        g_2$a_2$f setLocals = g_2.a_2.f_4;
                        B_2.c(content, boxLocals, setLocals);
                        g_2$a_2$a setCompoundKey = g_2.a_2.j;
                        // The compound key is written only when content.q() is true or
                        // sf.l_2.a(content.i(), boxKey) is false.
                        if (content.q() || !sf.l_2.a(content.i(), boxKey)) {
                            f0_2.e(boxKey, content, boxKey, setCompoundKey);
                        }
                        g_2$a_2$e setModifier = g_2.a_2.d_4;
                        B_2.c(content, boxModifier, setModifier);
                        androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
                        BookmarkShop shop = bookmarkShop;
                        // Filled icon when shop.isBookmarked is true, outline icon otherwise. The
                        // flag is read again on every run of the lambda.
                        Q0.c_2 bookmarkPainter = j1.b_2.a(shop.isBookmarked ? R.drawable.ic_bookmark_filled
                                : R.drawable.ic_bookmark_outline, content, 0);
                        e_2 alignedModifier = boxScope.a(companion, E0.e_2.a_2.c);
                        float smallSpace = AppDimens.spaceSmall;
                        e_2 iconModifier = androidx.compose.foundation.layout.g_2.f(alignedModifier, smallSpace);
                        content.L(-1633490746);
                        p_2<? super Integer, ? super Boolean, E_2> onBookmark = onClickBookmark;
                        // The | makes both content.K and content.n run every time. EventDispatcher
                        // is rebuilt with onBookmark, 2 and shop when either returns true or the
                        // slot holds the empty marker.
                        boolean bookmarkInvalid = content.K(onBookmark) | content.n(shop);
                        Object bookmarkClick = content.i();
                        if (bookmarkInvalid || bookmarkClick == j_2.a_2.a) {
                            bookmarkClick = new EventDispatcher(onBookmark, 2, shop);
                            content.A(bookmarkClick);
                        }
                        rf.a_2 onIconClick = (rf.a_2) bookmarkClick;
                        content.z();
                        U_2.a(bookmarkPainter, "bookmark_icon", androidx.compose.foundation.d_2.b(7, iconModifier, null,
                                onIconClick, false), null, null, 0.0F, null, content, 48, 120);
                        // Closes the box, so the icon is its only child and the column that
                        // follows sits beside it in the card content.
                        content.H();
                        // fillWidth is the base modifier for the column padding, the logo row, the
                        // name, the description and the location row.
                        FillElement fillWidth = i_2.a;
                        float mediumSpace = AppDimens.spaceMedium;
                        e_2 columnModifier = androidx.compose.foundation.layout.g_2.f(fillWidth, mediumSpace);
                        r_2 columnPolicy = q_2.a(b0.d_2.g(mediumSpace), E0.e_2.a_2.n, content, 54);
                        int columnKey = content.D();
                        x0_2 columnLocals = content.r();
                        e_2 columnMaterialized = androidx.compose.ui.c_2.c(content, columnModifier);
                        if (!(content.I() instanceof androidx.compose.runtime.d_2)) {
                            Df.d_2.i();
                            throw null;
                        }
                        content.B();
                        if (content.q()) {
                            content.N(nodeFactory);
                        } else {
                            content.s();
                        }
                        B_2.c(content, columnPolicy, setMeasurePolicy);
                        B_2.c(content, columnLocals, setLocals);
                        if (content.q() || !sf.l_2.a(content.i(), columnKey)) {
                            f0_2.e(columnKey, content, columnKey, setCompoundKey);
                        }
                        B_2.c(content, columnMaterialized, setModifier);
                        // The row gap is the sum spaceExtraSmall + spaceSmall; for example, values
                        // of 4 and 8 would give 12.
                        S0_2 rowPolicy = R0_2.a(b0.d_2.g(AppDimens.spaceExtraSmall + smallSpace), E0.e_2.a_2.j, content, 6);
                        int rowKey = content.D();
                        x0_2 rowLocals = content.r();
                        e_2 rowMaterialized = androidx.compose.ui.c_2.c(content, fillWidth);
                        if (!(content.I() instanceof androidx.compose.runtime.d_2)) {
                            Df.d_2.i();
                            throw null;
                        }
                        content.B();
                        if (content.q()) {
                            content.N(nodeFactory);
                        } else {
                            content.s();
                        }
                        B_2.c(content, rowPolicy, setMeasurePolicy);
                        B_2.c(content, rowLocals, setLocals);
                        if (content.q() || !sf.l_2.a(content.i(), rowKey)) {
                            f0_2.e(rowKey, content, rowKey, setCompoundKey);
                        }
                        B_2.c(content, rowMaterialized, setModifier);
                        h$a_2$d contentScale = b1.h.a_2.b;
                        e_2 logoSize = i_2.i(companion, 60);
                        i0.d_2 circle = i0.e_2.a;
                        // The logo modifier chains a size of 60, the circle shape and
                        // ThemeColors.surface, then width 1 with ThemeColors.outline on the same
                        // circle.
                        e_2 logoModifier = V.p_2.a(androidx.compose.foundation.a_2.b(V0.c_2.c(logoSize, circle),
                                ThemeColors.surface, W0_2.a), 1, ThemeColors.outline, circle);
                        ComponentKind kind = ComponentKind.MERCHANT;
                        ImageSupport.CloudinaryImage(logoModifier, shop.imageUrl, contentScale, kind, content, 3456);
                        if (!(1.0F > 0.0)) {
                            c0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The text column gets a LayoutWeightElement built from weight 1.0 and
                        // true. It then goes through g_2.j with mediumSpace in the third float
                        // slot and zeros in the others.
                        e_2 weightModifier = androidx.compose.foundation.layout.g_2.j(new LayoutWeightElement(
                                xf.j_2.k(1.0F, Float.MAX_VALUE), true), 0.0F, 0.0F, mediumSpace, 0.0F, 11);
                        r_2 textColumnPolicy = q_2.a(b0.d_2.g(smallSpace), E0.e_2.a_2.m, content, 6);
                        int textColumnKey = content.D();
                        x0_2 textColumnLocals = content.r();
                        e_2 textColumnMaterialized = androidx.compose.ui.c_2.c(content, weightModifier);
                        if (!(content.I() instanceof androidx.compose.runtime.d_2)) {
                            Df.d_2.i();
                            throw null;
                        }
                        content.B();
                        if (content.q()) {
                            content.N(nodeFactory);
                        } else {
                            content.s();
                        }
                        B_2.c(content, textColumnPolicy, setMeasurePolicy);
                        B_2.c(content, textColumnLocals, setLocals);
                        if (content.q() || !sf.l_2.a(content.i(), textColumnKey)) {
                            f0_2.e(textColumnKey, content, textColumnKey, setCompoundKey);
                        }
                        B_2.c(content, textColumnMaterialized, setModifier);
                        TextComposables.headingText(0, 0, 6, 60, 0L, content, fillWidth, shop.name, null);
                        String description = shop.description;
                        // A null description becomes the empty string, so bodyText always receives
                        // a non-null value.
                        String descriptionText = description == null ? "" : description;
                        long secondaryTextColor = ThemeColors.textSecondary;
                        TextComposables.bodyText(fillWidth, descriptionText, 0, 0, null, null, secondaryTextColor, content,
                                1572870, 60);
                        S0_2 locationPolicy = R0_2.a(b0.d_2.g(smallSpace), E0.e_2.a_2.k, content, 54);
                        int locationKey = content.D();
                        x0_2 locationLocals = content.r();
                        e_2 locationMaterialized = androidx.compose.ui.c_2.c(content, fillWidth);
                        if (!(content.I() instanceof androidx.compose.runtime.d_2)) {
                            Df.d_2.i();
                            throw null;
                        }
                        content.B();
                        if (content.q()) {
                            content.N(nodeFactory);
                        } else {
                            content.s();
                        }
                        B_2.c(content, locationPolicy, setMeasurePolicy);
                        B_2.c(content, locationLocals, setLocals);
                        if (content.q() || !sf.l_2.a(content.i(), locationKey)) {
                            f0_2.e(locationKey, content, locationKey, setCompoundKey);
                        }
                        B_2.c(content, locationMaterialized, setModifier);
                        U_2.a(j1.b_2.a(R.drawable.ic_baseline_location_on_24, content, 6), "location_icon", null, null, null,
                                0.0F, null, content, 48, 124);
                        // This is plain string concatenation: an area of Downtown and a city of
                        // Springfield give Downtown, Springfield, and a null field prints as null.
                        TextComposables.bodyText(null, shop.area + ", " + shop.city, 0, 0, null, null, secondaryTextColor,
                                content, 1572864, 61);
                        // These four calls close, innermost first, the location row, the text
                        // column, the logo row and the outer column.
                        content.H();
                        content.H();
                        content.H();
                        content.H();
                    }
                    return E_2.a;
                }
            }, composerImpl), composerImpl, 1769856, 24);
        }
        // When X() returns a scope, its d field gets a BookmarkShopCardRecompose built from the
        // original changed value, not from dirty.
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new BookmarkShopCardRecompose(modifier, bookmarkShop, onClickBookmark, onClickShop, changed);
        }
    }
}

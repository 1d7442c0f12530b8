/*
 * Draws a shop top bar as a column. Its first child is a full-width bar holding a back button, the
 * shop-name content (ShopTitleContent, given showIcon and shopName) and a bookmark button. An
 * extra w2_2 element follows only when showIcon is false. showIcon switches the bar color between
 * h0_2.f and AppColors.surface and sets the back icon's tint, while isBookmarked picks one of two
 * bookmark painters. Like ShopHeader, it folds a check on each argument into dirty bits, can skip
 * when every slot holds its low value, and stores TopBarLambda at the end so it can run again with
 * the same arguments.
 */
package app.banner;

import C.f0_2;

import Ib.w2_2;

import K5.B_2;

import L0.S0_2;
import L0.V_2;
import L0.h0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.A_2;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.x0_2;

import app.style.AppColors;

import app.layout.box.R0_2;
import app.layout.box.T0_2;
import b0.d_2$j;
import app.layout.box.q_2;
import app.layout.box.r_2;

import b1.K_2;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import o0.H1_2;
import o0.K0_2;
import o0.O_2;
import o0.S3_2;
import o0.T3_2;
import o0.U3_2;

public final class ShopTopBarKt {
    public static final void ShopTopBar(
            final androidx.compose.ui.e_2 modifier,
            final String shopName,
            final boolean isBookmarked,
            final boolean showIcon,
            final Function0<Unit> onBackClick,
            final Function0<Unit> onBookmarkClick,
            androidx.compose.runtime.j_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(shopName, "shopName");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Intrinsics.checkNotNullParameter(onBookmarkClick, "onBookmarkClick");
        androidx.compose.runtime.k_2 restartGroup = composer.x(1444552081);
        // Collect the changed state of every parameter, three bits each
        int dirty;
        // The slot layout matches ShopHeader: 6, 0x30, 0x180, 0xc00 and 0x6000 hold modifier,
        // shopName, isBookmarked, showIcon and onBackClick. The boolean checks use d and the
        // lambda checks use n.
        if ((changed & 6) == 0) {
            dirty = (restartGroup.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartGroup.K(shopName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartGroup.d(isBookmarked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartGroup.d(showIcon) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartGroup.n(onBackClick) ? 16384 : 8192;
        }
        // Skip when nothing changed and the composer allows skipping
        if ((((0x30000 & changed) == 0 ? dirty | (restartGroup.n(onBookmarkClick) ? 131072 : 65536) : dirty) & 0x12493) == 74898
                && restartGroup.C()) {
            // onBookmarkClick's slot (0x30000) is folded in only inside the skip test and is never
            // stored in dirty. With all six checks false, the masked value is 74898 and the body
            // can skip. A true onBackClick check sets 16384 instead of 8192, which leaves 66706,
            // so the body runs.
            restartGroup.f();
        } else {
            // inset shortens both side rows: i_2.l gets 72 − 4 = 68 here for the back row and
            // again for the bookmark row.
            final float inset = 4;
            final androidx.compose.ui.e_2 backRowModifier = androidx.compose.foundation.layout.i_2.l(
                    androidx.compose.foundation.layout.i_2.b, 72 - inset);
            // With showIcon true, the bar color is h0_2.f and the back icon gets a V_2 tint built
            // from AppColors.surface. With showIcon false, the bar uses the surface color and the
            // tint is null.
            long barColor = showIcon ? h0_2.f : AppColors.surface;
            final V_2 iconTint;
            if (showIcon) {
                long tintColor = AppColors.surface;
                iconTint = new V_2(tintColor, 5);
            } else {
                iconTint = null;
            }
            // The outer column started by B() below holds the bar and the optional w2_2 element;
            // the final V(true) follows both of them.
            r_2 columnPolicy = q_2.a(b0.d_2.c, E0.e_2.a_2.m, restartGroup, 0);
            int columnKey = restartGroup.P;
            x0_2 columnLocals = restartGroup.R();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(restartGroup, modifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            restartGroup.B();
            if (restartGroup.O) {
                restartGroup.N(nodeFactory);
            } else {
                restartGroup.s();
            }
            B_2.c(restartGroup, columnPolicy, d1.g_2.a_2.g_4);
            B_2.c(restartGroup, columnLocals, d1.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            // The key hash is written only when O is true or the stored value does not equal
            // columnKey, the same rule the nested nodes apply with q().
            if (restartGroup.O || !Intrinsics.areEqual(restartGroup.i(), columnKey)) {
                S0_2.q(columnKey, restartGroup, columnKey, setKeyHash);
            }
            B_2.c(restartGroup, columnModifier, d1.g_2.a_2.d_4);
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            // The bar content lambda captures backRowModifier and iconTint, which are computed
            // once per ShopTopBar pass, along with showIcon, isBookmarked, shopName and both
            // callbacks.
            O_2.b(fillElement, barColor, 0L, 0, null, A0.e_2.c(-2142531508, new Function3() {
                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    T0_2 rowScope = (T0_2) scopeArg;
                    androidx.compose.runtime.j_2 composer2 = (androidx.compose.runtime.j_2) composerArg;
                    int changed2 = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
                    // The lambda can skip only when bit 4 is set, bit 0 is clear and C() allows
                    // it. A value of 16 can skip; 17 or 0 runs.
                    if ((changed2 & 0x11) == 16 && composer2.C()) {
                        composer2.f();
                    } else {
                        androidx.compose.ui.e_2.a_2 baseModifier = androidx.compose.ui.e_2.a_2.g;
                        // A box holds three children in order: the back row, the full-width title
                        // row (i_2.c), and the bookmark row placed with boxScope.a and
                        // E0.e_2.a_2.f. Each child has its own B()/H() pair, and the last H()
                        // closes the box.
                        K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
                        int boxKey = composer2.D();
                        x0_2 boxLocals = composer2.r();
                        androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.c(composer2, baseModifier);
                        d1.g_2.s.getClass();
                        B_2$a innerNodeFactory = d1.g_2.a_2.b_5;
                        // Each nested node first checks that I() is a runtime d_2. Otherwise
                        // Df.d_2.i() is called and execution stops at throw null.
                        if (!(composer2.I() instanceof androidx.compose.runtime.d_2)) {
                            Df.d_2.i();
                            throw null;
                        }
                        composer2.B();
                        if (composer2.q()) {
                            composer2.N(innerNodeFactory);
                        } else {
                            composer2.s();
                        }
                        g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
                        B_2.c(composer2, boxPolicy, setMeasurePolicy);
                        g_2$a_2$f setLocals = d1.g_2.a_2.f_4;
                        B_2.c(composer2, boxLocals, setLocals);
                        g_2$a_2$a setInnerKeyHash = d1.g_2.a_2.j;
                        if (composer2.q() || !Intrinsics.areEqual(composer2.i(), boxKey)) {
                            f0_2.e(boxKey, composer2, boxKey, setInnerKeyHash);
                        }
                        g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
                        B_2.c(composer2, boxModifier, setModifier);
                        androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
                        E0.g_2.b_2 centerVertically = E0.e_2.a_2.k;
                        d_2$j startArrangement = b0.d_2.a;
                        app.layout.box.S0_2 backRowPolicy = R0_2.a(startArrangement, centerVertically, composer2, 48);
                        int backRowKey = composer2.D();
                        x0_2 backRowLocals = composer2.r();
                        androidx.compose.ui.e_2 backRowNodeModifier = androidx.compose.ui.c_2.c(composer2, backRowModifier);
                        if (!(composer2.I() instanceof androidx.compose.runtime.d_2)) {
                            Df.d_2.i();
                            throw null;
                        }
                        composer2.B();
                        if (composer2.q()) {
                            composer2.N(innerNodeFactory);
                        } else {
                            composer2.s();
                        }
                        B_2.c(composer2, backRowPolicy, setMeasurePolicy);
                        B_2.c(composer2, backRowLocals, setLocals);
                        if (composer2.q() || !Intrinsics.areEqual(composer2.i(), backRowKey)) {
                            f0_2.e(backRowKey, composer2, backRowKey, setInnerKeyHash);
                        }
                        B_2.c(composer2, backRowNodeModifier, setModifier);
                        // The back button content receives onBackClick and the iconTint chosen
                        // outside the lambda, so its tint follows showIcon.
                        A_2.a(K0_2.a_5.b(E.a_2.g(0, composer2)),
                                A0.e_2.c(1690861538, new BackButtonContent(onBackClick, iconTint), composer2), composer2, 56);
                        composer2.H();
                        FillElement fillElement2 = androidx.compose.foundation.layout.i_2.c;
                        app.layout.box.S0_2 titleRowPolicy = R0_2.a(b0.d_2.e, centerVertically, composer2, 48);
                        int titleRowKey = composer2.D();
                        x0_2 titleRowLocals = composer2.r();
                        androidx.compose.ui.e_2 titleRowModifier = androidx.compose.ui.c_2.c(composer2, fillElement2);
                        if (!(composer2.I() instanceof androidx.compose.runtime.d_2)) {
                            Df.d_2.i();
                            throw null;
                        }
                        composer2.B();
                        if (composer2.q()) {
                            composer2.N(innerNodeFactory);
                        } else {
                            composer2.s();
                        }
                        B_2.c(composer2, titleRowPolicy, setMeasurePolicy);
                        B_2.c(composer2, titleRowLocals, setLocals);
                        if (composer2.q() || !Intrinsics.areEqual(composer2.i(), titleRowKey)) {
                            f0_2.e(titleRowKey, composer2, titleRowKey, setInnerKeyHash);
                        }
                        B_2.c(composer2, titleRowModifier, setModifier);
                        boolean titleShowIcon;
                        // showIcon is copied into titleShowIcon while ShopTitleContent is built,
                        // and the copy is read again for the bookmark tint below.
                        S3_2.a(((T3_2) composer2.h(U3_2.b)).f,
                                A0.e_2.c(122983290, new ShopTitleContent(titleShowIcon = showIcon, shopName), composer2),
                                composer2, 48);
                        composer2.H();
                        boolean bookmarked = isBookmarked;
                        Q0.c_2 bookmarkPainter;
                        // isBookmarked picks which painter resource is loaded, and each choice is
                        // wrapped in its own L/z pair.
                        if (bookmarked) {
                            composer2.L(1381987102);
                            bookmarkPainter = j1.b_2.a(2131231103, composer2, 6);
                            composer2.z();
                        } else {
                            composer2.L(1382086271);
                            bookmarkPainter = j1.b_2.a(2131231100, composer2, 6);
                            composer2.z();
                        }
                        V_2 bookmarkTint;
                        // With showIcon true and the shop not bookmarked, the tint is V_2(surface,
                        // 5). If the shop is bookmarked, or showIcon is false, the tint is null.
                        if (titleShowIcon && !bookmarked) {
                            long tintColor = AppColors.surface;
                            bookmarkTint = new V_2(tintColor, 5);
                        } else {
                            bookmarkTint = null;
                        }
                        androidx.compose.ui.e_2 bookmarkRowModifier = boxScope.a(
                                androidx.compose.foundation.layout.i_2.l(androidx.compose.foundation.layout.i_2.b,
                                        72 - inset), E0.e_2.a_2.f);
                        app.layout.box.S0_2 bookmarkRowPolicy = R0_2.a(b0.d_2.b, centerVertically, composer2, 54);
                        int bookmarkRowKey = composer2.D();
                        x0_2 bookmarkRowLocals = composer2.r();
                        androidx.compose.ui.e_2 bookmarkRowNodeModifier = androidx.compose.ui.c_2.c(composer2, bookmarkRowModifier);
                        if (!(composer2.I() instanceof androidx.compose.runtime.d_2)) {
                            Df.d_2.i();
                            throw null;
                        }
                        composer2.B();
                        if (composer2.q()) {
                            composer2.N(innerNodeFactory);
                        } else {
                            composer2.s();
                        }
                        B_2.c(composer2, bookmarkRowPolicy, setMeasurePolicy);
                        B_2.c(composer2, bookmarkRowLocals, setLocals);
                        if (composer2.q() || !Intrinsics.areEqual(composer2.i(), bookmarkRowKey)) {
                            f0_2.e(bookmarkRowKey, composer2, bookmarkRowKey, setInnerKeyHash);
                        }
                        B_2.c(composer2, bookmarkRowNodeModifier, setModifier);
                        A0.d_2 bookmarkIcon = A0.e_2.c(2113184270, new BookmarkIconContent(bookmarkPainter, bookmarkTint), composer2);
                        // onBookmarkClick is passed directly to H1_2.a, together with the icon
                        // lambda built from the chosen painter and tint.
                        H1_2.a(onBookmarkClick, null, true, null, bookmarkIcon, composer2, 24960, 10);
                        composer2.H();
                        // The first H() closes the bookmark row and the second closes the box.
                        composer2.H();
                    }
                    return Unit.INSTANCE;
                }
            }, restartGroup), restartGroup, 199686, 20);
            // The w2_2 element is emitted only when showIcon is false. It sits inside the
            // L(-261758855) group closed by V(false) and uses the same fillElement as the bar.
            restartGroup.L(-261758855);
            if (!showIcon) {
                w2_2.a(0.0F, 6, 6, 0L, restartGroup, fillElement);
            }
            restartGroup.V(false);
            restartGroup.V(true);
        }
        // Restart with the same arguments on recomposition
        F0_2 endScope = restartGroup.X();
        if (endScope != null) {
            // TopBarLambda receives the caller's changed bits rather than dirty, just as
            // ShopHeader does with ShopLogoLambda.
            endScope.d = new TopBarLambda(modifier, shopName, isBookmarked, showIcon, onBackClick, onBookmarkClick, changed);
        }
    }
}

/*
 * Draws one point-history entry as a card. A merchant image sits beside a text column with the
 * title and optional location and merchant lines. Below them come a spacer, a LoadingIndicator,
 * and a footer with the localized date and a signed, colored point amount. The public function
 * works out change flags from its two arguments and then either skips the body or builds it inside
 * a lambda passed to D0_2.a, where every layout node is created with the same configure-and-close
 * sequence on the composer. At the end it stores a ContentWrapper of the original arguments on the
 * scope returned by X().
 */
package app.ui.pointhistory;

import C.f0_2;

import image.RemoteImageKt;

import app.ui.base.LoadingIndicatorKt;

import J0.L_2;

import K5.B_2;

import L0.W0_2;

import app.settings.ui.TextComposables;

import profile.PointHistoryItem;

import V.U_2;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.location.DateFormatUtils;

import number.TextUnitHelper;

import app.enquiry.ContentWrapper;

import app.theme.ThemeColors;
import app.theme.DefaultPadding;
import app.theme.AppDimens;

import app.navigation.ComponentKind;

import app.layout.box.R0_2;
import app.layout.box.S0_2;
import app.layout.box.U0_2;
import app.layout.box.q_2;
import app.layout.box.r_2;

import cf.E_2;

import j1.b_2;

import java.util.Locale;

import o0.D0_2;

import rf.p_2;

import sf.l_2;

public final class PointHistoryItemKt {
    /**
     * In changed, the bits masked by 6 describe modifier and the bits masked by 48 describe
     * pointHistory; a group left at zero is worked out below.
     */
    public static final void PointHistoryItem(final e_2 modifier, final PointHistoryItem pointHistory, j_2 parentComposer, final int changed) {
        l_2.f(modifier, "modifier");
        l_2.f(pointHistory, "pointHistory");
        androidx.compose.runtime.k_2 composerImpl2 = parentComposer.x(-1566215531);
        int dirty = changed;
        // Fills the modifier group only if the caller left it at zero: 4 when
        // composerImpl2.K(modifier) is true, otherwise 2.
        if ((dirty & 6) == 0) {
            dirty |= composerImpl2.K(modifier) ? 4 : 2;
        }
        // Does the same for pointHistory one group higher: 32 when composerImpl2.n(pointHistory)
        // is true, otherwise 16.
        if ((dirty & 48) == 0) {
            dirty |= composerImpl2.n(pointHistory) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 plus the 2 and 16 flags, so the result equals 18 only when the
        // groups read 2 and 16. For example, 2|16 = 18 passes and, if C() is also true, f() runs
        // instead of the body; with 2|32 = 34, 34&19 = 2, so the card is built again.
        if ((dirty & 19) == 18 && composerImpl2.C()) {
            composerImpl2.f();
        } else {
            // Sign and color come from the raw value, and zero counts as positive, so 0 shows "+"
            // in Highlight. The magnitude is drawn separately through Math.abs, so -150 shows "-"
            // in Error color beside formatNumber(150).
            int point = pointHistory.point;
            final String sign = point >= 0 ? "+" : "-";
            final long signColor = point >= 0 ? ThemeColors.Highlight : ThemeColors.Error;
            // Reads the first locale of the current Configuration once, outside the card lambda,
            // and captures it for the date footer.
            final Locale primaryLocale = a2.e_2.a((Configuration) composerImpl2.h(AndroidCompositionLocals_androidKt.a_5)).a.get(0);
            // The card gets the caller's modifier, card insets and white color. The flags forward
            // only the modifier bits (dirty & 0xe) together with the fixed bits 0x1b0180.
            D0_2.a(modifier, DefaultPadding.Insets.card, ThemeColors.White, 0L, null, 0, A0.e_2.c(776509074, new p_2() {
                @Override
                public final Object k(Object rawComposer, Object rawChanged) {
                    j_2 composer = (j_2) rawComposer;
                    // Inside the lambda the same skip rule applies: (flags & 3) == 2 together with
                    // C() leaves the content as it is.
                    if ((((Number) rawChanged).intValue() & 3) == 2 && composer.C()) {
                        composer.f();
                    } else {
                        e_2.a_2 companion = e_2.a_2.g;
                        FillElement fillMaxWidth = i_2.a;
                        float spacingLarge = AppDimens.spacingLarge;
                        // The outer container fills the width with spacingLarge padding, and its
                        // fill element is reused for the image row and the footer.
                        e_2 paddedModifier = g_2.f(fillMaxWidth, spacingLarge);
                        b0.d_2.k arrangement = b0.d_2.c;
                        E0.g_2.a_2 alignment = E0.e_2.a_2.m;
                        r_2 measurePolicy = q_2.a(arrangement, alignment, composer, 0);
                        // Every node below repeats one sequence. It reads D() and r() and
                        // materializes the modifier, and it requires I() to be an
                        // androidx.compose.runtime.d_2, otherwise Df.d_2.i() runs and null is
                        // thrown. It then calls B(), then N(node) when q() is true or s()
                        // otherwise, writes the measure policy, local map, hash and modifier
                        // through B_2.c, and is later matched by one H().
                        int hash = composer.D();
                        x0_2 localMap = composer.r();
                        e_2 materializedModifier = androidx.compose.ui.c_2.c(composer, paddedModifier);
                        d1.B_2.a node = d1.g_2.a_2.b_5;
                        if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                            Df.d_2.i();
                            throw null;
                        }
                        composer.B();
                        if (composer.q()) {
                            composer.N(node);
                        } else {
                            composer.s();
                        }
                        d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
                        B_2.c(composer, measurePolicy, setMeasurePolicy);
                        d1.g_2.a_2.f setCompositionLocalMap = d1.g_2.a_2.f_4;
                        B_2.c(composer, localMap, setCompositionLocalMap);
                        d1.g_2.a_2.a setHash = d1.g_2.a_2.j;
                        // The hash goes through f0_2.e only when q() is true or i() differs from
                        // hash, so a node whose stored hash is unchanged skips that write.
                        if (composer.q() || !l_2.a(composer.i(), hash)) {
                            f0_2.e(hash, composer, hash, setHash);
                        }
                        d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
                        B_2.c(composer, materializedModifier, setModifier);
                        float spacingSmall = AppDimens.spacingSmall;
                        float spacingMedium = AppDimens.spacingMedium;
                        // The gap between the image and the text column is spacingSmall +
                        // spacingMedium.
                        S0_2 rowMeasurePolicy = R0_2.a(b0.d_2.g(spacingSmall + spacingMedium), E0.e_2.a_2.j, composer, 6);
                        int hash2 = composer.D();
                        x0_2 localMap2 = composer.r();
                        e_2 materializedModifier2 = androidx.compose.ui.c_2.c(composer, fillMaxWidth);
                        if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                            Df.d_2.i();
                            throw null;
                        }
                        composer.B();
                        if (composer.q()) {
                            composer.N(node);
                        } else {
                            composer.s();
                        }
                        B_2.c(composer, rowMeasurePolicy, setMeasurePolicy);
                        B_2.c(composer, localMap2, setCompositionLocalMap);
                        if (composer.q() || !l_2.a(composer.i(), hash2)) {
                            f0_2.e(hash2, composer, hash2, setHash);
                        }
                        B_2.c(composer, materializedModifier2, setModifier);
                        U0_2 rowScope = U0_2.a;
                        String imageUrl = pointHistory.imageUrl;
                        b1.h.a_2.d contentScale = b1.h.a_2.b;
                        // The image is sized 60 through i_2.i, clipped to imageShape, filled white
                        // and outlined in the Border color with width 1 in the same shape; it is
                        // loaded with ComponentKind.MERCHANT.
                        e_2 imageSize = i_2.i(companion, 60);
                        i0.d_2 imageShape = i0.e_2.a;
                        RemoteImageKt.RemoteImage(V.p_2.a(androidx.compose.foundation.a_2.b(V0.c_2.c(imageSize, imageShape), ThemeColors.White, W0_2.a), 1,
                                ThemeColors.Border, imageShape), imageUrl, contentScale, ComponentKind.MERCHANT, composer, 3456);
                        e_2 weightedModifier = rowScope.b(companion, 1.0F, true);
                        r_2 columnMeasurePolicy = q_2.a(b0.d_2.g(spacingMedium), alignment, composer, 6);
                        int hash3 = composer.D();
                        x0_2 localMap3 = composer.r();
                        e_2 materializedModifier3 = androidx.compose.ui.c_2.c(composer, weightedModifier);
                        if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                            Df.d_2.i();
                            throw null;
                        }
                        composer.B();
                        if (composer.q()) {
                            composer.N(node);
                        } else {
                            composer.s();
                        }
                        B_2.c(composer, columnMeasurePolicy, setMeasurePolicy);
                        B_2.c(composer, localMap3, setCompositionLocalMap);
                        if (composer.q() || !l_2.a(composer.i(), hash3)) {
                            f0_2.e(hash3, composer, hash3, setHash);
                        }
                        B_2.c(composer, materializedModifier3, setModifier);
                        TextComposables.TitleText(0, 0, 0, 61, 0L, composer, null, pointHistory.title, null);
                        // L with this key and the z() after the if enclose the optional location
                        // row; keep the pair outside the condition so the group is opened and
                        // closed whether or not the row is drawn.
                        composer.L(-641467354);
                        String location = pointHistory.location;
                        int locationLength = location.length();
                        E0.g_2.b_2 centerVertically = E0.e_2.a_2.k;
                        // The location row is drawn only for a non-empty string, so an empty
                        // location leaves the group empty.
                        if (locationLength > 0) {
                            S0_2 locationMeasurePolicy = R0_2.a(b0.d_2.g(spacingMedium), centerVertically, composer, 54);
                            int hash4 = composer.D();
                            x0_2 localMap4 = composer.r();
                            e_2 materializedModifier4 = androidx.compose.ui.c_2.c(composer, companion);
                            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                                Df.d_2.i();
                                throw null;
                            }
                            composer.B();
                            if (composer.q()) {
                                composer.N(node);
                            } else {
                                composer.s();
                            }
                            B_2.c(composer, locationMeasurePolicy, setMeasurePolicy);
                            B_2.c(composer, localMap4, setCompositionLocalMap);
                            if (composer.q() || !l_2.a(composer.i(), hash4)) {
                                f0_2.e(hash4, composer, hash4, setHash);
                            }
                            B_2.c(composer, materializedModifier4, setModifier);
                            // The icon resource and its content description are fixed, and the
                            // text beside them is the location itself.
                            U_2.a(b_2.a(2131231187, composer, 6), "location_icon", null, null, null, 0.0F, null, composer, 48, 124);
                            TextComposables.BodyText(null, location, 0, null, null, null, 0, 0L, composer, 0, 253);
                            composer.H();
                        }
                        composer.z();
                        composer.L(-641446384);
                        String merchantName = pointHistory.merchantName;
                        // The merchant row depends only on null, so an empty merchant name still
                        // draws the icon with blank text.
                        if (merchantName != null) {
                            S0_2 merchantMeasurePolicy = R0_2.a(b0.d_2.g(spacingMedium), centerVertically, composer, 54);
                            int hash5 = composer.D();
                            x0_2 localMap5 = composer.r();
                            e_2 materializedModifier5 = androidx.compose.ui.c_2.c(composer, companion);
                            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                                Df.d_2.i();
                                throw null;
                            }
                            composer.B();
                            if (composer.q()) {
                                composer.N(node);
                            } else {
                                composer.s();
                            }
                            B_2.c(composer, merchantMeasurePolicy, setMeasurePolicy);
                            B_2.c(composer, localMap5, setCompositionLocalMap);
                            if (composer.q() || !l_2.a(composer.i(), hash5)) {
                                f0_2.e(hash5, composer, hash5, setHash);
                            }
                            B_2.c(composer, materializedModifier5, setModifier);
                            U_2.a(b_2.a(2131231188, composer, 6), "merchant_icon", null, null, null, 0.0F, null, composer, 48, 124);
                            TextComposables.BodyText(null, merchantName, 0, null, null, null, 0, 0L, composer, 0, 253);
                            composer.H();
                            E_2 unit = E_2.a;
                        }
                        composer.z();
                        // These two H() calls close the text column and the image row, in reverse
                        // order of opening; each opened node needs exactly one H().
                        composer.H();
                        composer.H();
                        // Between header and footer there is a spacingLarge gap, then a full-width
                        // LoadingIndicator, then a spacingMedium gap.
                        L_2.a(composer, i_2.i(companion, spacingLarge));
                        LoadingIndicatorKt.LoadingIndicator(0.0F, 6, 6, 0L, composer, fillMaxWidth);
                        L_2.a(composer, i_2.i(companion, spacingMedium));
                        S0_2 footerMeasurePolicy = R0_2.a(b0.d_2.g(spacingSmall), E0.e_2.a_2.l, composer, 54);
                        int hash6 = composer.D();
                        x0_2 localMap6 = composer.r();
                        e_2 materializedModifier6 = androidx.compose.ui.c_2.c(composer, fillMaxWidth);
                        if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                            Df.d_2.i();
                            throw null;
                        }
                        composer.B();
                        if (composer.q()) {
                            composer.N(node);
                        } else {
                            composer.s();
                        }
                        B_2.c(composer, footerMeasurePolicy, setMeasurePolicy);
                        B_2.c(composer, localMap6, setCompositionLocalMap);
                        if (composer.q() || !l_2.a(composer.i(), hash6)) {
                            f0_2.e(hash6, composer, hash6, setHash);
                        }
                        B_2.c(composer, materializedModifier6, setModifier);
                        // Falls back to Locale.ENGLISH when the configuration gives no first
                        // locale, so formatDate always receives a locale.
                        Locale locale = primaryLocale;
                        if (locale == null) {
                            locale = Locale.ENGLISH;
                        }
                        l_2.c(locale);
                        String dateText = DateFormatUtils.formatDate(pointHistory.date, locale);
                        // The date text is given weight 1.0 through rowScope.b, and the point
                        // group follows it in the same footer.
                        TextComposables.BodyText(rowScope.b(companion, 1.0F, true), dateText, 0, null, null, null, 0, 0L, composer, 0, 252);
                        S0_2 pointsMeasurePolicy = R0_2.a(b0.d_2.a, centerVertically, composer, 48);
                        int hash7 = composer.D();
                        x0_2 localMap7 = composer.r();
                        e_2 materializedModifier7 = androidx.compose.ui.c_2.c(composer, companion);
                        if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                            Df.d_2.i();
                            throw null;
                        }
                        composer.B();
                        if (composer.q()) {
                            composer.N(node);
                        } else {
                            composer.s();
                        }
                        B_2.c(composer, pointsMeasurePolicy, setMeasurePolicy);
                        B_2.c(composer, localMap7, setCompositionLocalMap);
                        if (composer.q() || !l_2.a(composer.i(), hash7)) {
                            f0_2.e(hash7, composer, hash7, setHash);
                        }
                        B_2.c(composer, materializedModifier7, setModifier);
                        // The point group is drawn in order: sign, spacingMedium gap, point icon,
                        // spacingSmall gap, then the absolute amount, with the sign and amount
                        // sharing signColor.
                        TextComposables.ColoredText(null, sign, 0, 0, signColor, null, false, composer, 0, 109);
                        L_2.a(composer, i_2.i(companion, spacingMedium));
                        U_2.a(b_2.a(2131231183, composer, 6), "point_icon", null, null, null, 0.0F, null, composer, 48, 124);
                        L_2.a(composer, i_2.i(companion, spacingSmall));
                        TextComposables.ColoredText(null, TextUnitHelper.formatNumber(Math.abs(pointHistory.point)), 0, 0, signColor, null, false, composer, 0, 109);
                        // These calls close the point group, the footer and the outer container;
                        // their count must match the nodes opened above.
                        composer.H();
                        composer.H();
                        composer.H();
                    }
                    return E_2.a;
                }
            }, composerImpl2), composerImpl2, dirty & 0xe | 0x1b0180, 24);
        }
        // X() may return null. Otherwise the scope gets a ContentWrapper with modifier,
        // pointHistory, the caller's original changed value (not dirty) and 2.
        F0_2 scopeUpdateScope = composerImpl2.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ContentWrapper(modifier, pointHistory, changed, 2);
        }
    }
}

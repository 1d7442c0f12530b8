/*
 * Builds the redemption screen from five composable functions. RedemptionDetails lays out a column
 * holding a header row, a title, an optional subtitle label and an HTML body drawn by HtmlWebView;
 * BannerImage, RedemptionActionBar and LoginPromptDialog are the others. Every function follows
 * the same steps. It opens with composer.x and a fixed key and folds each parameter into a
 * three-bit slot of a dirty mask. It skips the body with f() when every slot holds its lower value
 * and C() is true, and otherwise emits its content. Finally it stores a restart object, carrying
 * the original arguments and changed flags, on the scope's d field.
 */
package app.payment.ui;

import C.f0_2;

import L0.S0_2;

import android.annotation.SuppressLint;
import android.webkit.WebResourceRequest;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.x0_2;

import app.banner.BannerClickLambda;
import app.brand.BrandClickLambda;
import app.callbacks.DispatchTask;
import app.ui.base.LabelSurfaceKt;
import app.common.ui.WebViewRestartLambda;
import app.content.MerchantHeaderKt;
import app.imaging.ImageSupport;
import app.location.ComposeModifiersKt;
import app.location.DateFormatUtils;
import app.model.ExpiryDate;
import app.navigation.ComponentKind;
import app.navigation.UIHelper;
import app.restaurant.ui.DoubleActionLambda;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.Dimens;
import app.theme.ThemeColors;

import app.layout.box.R0_2;
import b0.d_2$j;

import cf.E_2;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import o0.A3_2;

public final class RedemptionScreenKt {
    /**
     * Slots are three bits wide from bit value 2 upward: modifier 2/4, title 16/32, subtitle
     * 128/256, brandName 1024/2048, and so on up to hideDetails 268435456/536870912. onOverrideUrl
     * has its own slot in dirty1, and bit 4 of defaults marks subtitle as defaulted.
     */
    public static final void RedemptionDetails(final androidx.compose.ui.e_2 modifier, final String title, String initialSubtitle, final String brandName, final String brandLogo, final ExpiryDate expiryDate, final String expiryDateMessage, final rf.l_2<? super String, E_2> onClickBrand, final String validTill, final boolean hideDetails, final rf.l_2<? super WebResourceRequest, Boolean> onOverrideUrl, androidx.compose.runtime.j_2 composer, final int changed, final int changed1, final int defaults) {
        String subtitle;
        sf.l_2.f(onClickBrand, "onClickBrand");
        sf.l_2.f(onOverrideUrl, "onOverrideUrl");
        androidx.compose.runtime.k_2 startedComposer = composer.x(65181439);
        // A slot is filled only when the caller left both of its bits clear in changed; otherwise
        // the caller's bits are kept as they are.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= startedComposer.K(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.K(title) ? 32 : 16;
        }
        // With subtitle defaulted, 384 sets both slot bits, and the skip mask below keeps only 128
        // of them, so a defaulted subtitle never blocks skipping.
        if ((defaults & 4) != 0) {
            dirty |= 384;
            subtitle = initialSubtitle;
        } else {
            subtitle = initialSubtitle;
            if ((changed & 384) == 0) {
                dirty |= startedComposer.K(subtitle) ? 256 : 128;
            }
        }
        if ((changed & 3072) == 0) {
            dirty |= startedComposer.K(brandName) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startedComposer.K(brandLogo) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= startedComposer.n(expiryDate) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= startedComposer.K(expiryDateMessage) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= startedComposer.n(onClickBrand) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= startedComposer.K(validTill) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= startedComposer.d(hideDetails) ? 536870912 : 268435456;
        }
        int dirty1 = changed1;
        if ((changed1 & 6) == 0) {
            dirty1 |= startedComposer.n(onOverrideUrl) ? 4 : 2;
        }
        // 306783379 is the sum of every slot's lower value (2, 16, 128 … 268435456, total
        // 306783378) plus bit 1. Equality therefore needs each slot at its lower value and bit 1
        // clear, with the same test, 3 against 2, applied to dirty1.
        if ((306783379 & dirty) == 306783378 && (dirty1 & 3) == 2 && startedComposer.C()) {
            startedComposer.f();
        } else {
            if ((defaults & 4) != 0) {
                // The empty default is applied only when the body runs; on the skip path subtitle
                // keeps initialSubtitle, and that is what the restart object receives.
                subtitle = "";
            }
            d_2$j topArrangement = b0.d_2.a;
            // Outer column: header row, title and optional subtitle, then the HTML body
            b0.r_2 columnMeasurePolicy = b0.q_2.a(b0.d_2.g(AppDimens.mediumPadding), E0.e_2.a_2.m, startedComposer, 6);
            int columnKeyHash = startedComposer.P;
            x0_2 columnLocals = startedComposer.R();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(startedComposer, modifier);
            // nodeFactory and the setter objects fetched in this block are reused unchanged for
            // the header row.
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            startedComposer.B();
            if (startedComposer.O) {
                startedComposer.N(nodeFactory);
            } else {
                startedComposer.s();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c(startedComposer, columnMeasurePolicy, setMeasurePolicy);
            g_2$a_2$f setLocalMap = d1.g_2.a_2.f_4;
            K5.B_2.c(startedComposer, columnLocals, setLocalMap);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            // The key hash is written when O is true or the value from i() differs from
            // columnKeyHash; otherwise the write is skipped.
            if (startedComposer.O || !sf.l_2.a(startedComposer.i(), columnKeyHash)) {
                S0_2.q(columnKeyHash, startedComposer, columnKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(startedComposer, columnModifier, setModifier);
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            // Header row: merchant header and optional expiry label
            E0.g_2.b_2 verticalAlignment = E0.e_2.a_2.k;
            app.layout.box.S0_2 rowMeasurePolicy = R0_2.a(b0.d_2.a, verticalAlignment, startedComposer, 48);
            int rowKeyHash = startedComposer.P;
            x0_2 rowLocals = startedComposer.R();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(startedComposer, fillElement);
            startedComposer.B();
            if (startedComposer.O) {
                startedComposer.N(nodeFactory);
            } else {
                startedComposer.s();
            }
            K5.B_2.c(startedComposer, rowMeasurePolicy, setMeasurePolicy);
            K5.B_2.c(startedComposer, rowLocals, setLocalMap);
            if (startedComposer.O || !sf.l_2.a(startedComposer.i(), rowKeyHash)) {
                S0_2.q(rowKeyHash, startedComposer, rowKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(startedComposer, rowModifier, setModifier);
            if (!(1.0F > 0.0)) {
                c0.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weightElement = new LayoutWeightElement(xf.j_2.k(1.0F, Float.MAX_VALUE), true);
            startedComposer.L(-1633490746);
            // (dirty & 29360128) == 8388608 holds when the onClickBrand slot came from n's true
            // branch; the message test does the same with 3670016 and 1048576. Either test, or the
            // j_2.a_2.a marker from i(), builds a new BrandClickLambda and stores it with A;
            // otherwise the stored one is reused.
            boolean clickChanged = (dirty & 29360128) == 8388608;
            boolean messageChanged = (dirty & 3670016) == 1048576;
            Object remembered = startedComposer.i();
            if (clickChanged | messageChanged || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new BrandClickLambda(onClickBrand, 1, expiryDateMessage);
                startedComposer.A(remembered);
            }
            rf.a_2 onBrandClick = (rf.a_2) remembered;
            startedComposer.V(false);
            // (dirty >> 6) & 1008 moves the brandName and brandLogo slots down two positions into
            // the second and third slots. For example, brandName's 2048 becomes 32.
            MerchantHeaderKt.MerchantHeader(androidx.compose.foundation.d_2.b(7, weightElement, null, onBrandClick, false), brandName, brandLogo, startedComposer, (dirty >> 6) & 1008);
            startedComposer.L(1684168238);
            // Needs both hideDetails false and a non-null expiryDate; the resource string, a space
            // and DateFormatUtils.formatDate(expiryDate) are passed to f0_2.d for the text.
            if (!hideDetails && expiryDate != null) {
                LabelSurfaceKt.LabelSurface(null, f0_2.d(C0.m_2.q(2131953165, startedComposer), " ", DateFormatUtils.formatDate(expiryDate)), 0L, null, null, 0L, startedComposer, 0, 61);
            }
            startedComposer.V(false);
            startedComposer.V(true);
            // dirty & 112 passes title's slot through unchanged, for example 32 when K answered
            // true, together with 6 in the lowest slot.
            TextComposables.showTextWithLineStyle(0, 0, dirty & 112 | 6, 60, 0L, startedComposer, fillElement, title, null);
            startedComposer.L(809101723);
            // Hidden when hideDetails is true or subtitle is empty, which includes the defaulted
            // "". (dirty >> 3) & 112 moves subtitle's slot down one position, so 256 becomes 32.
            if (!hideDetails && subtitle.length() > 0) {
                LabelSurfaceKt.LabelSurface(null, subtitle, ThemeColors.Overlay, null, null, ThemeColors.Error, startedComposer, ((dirty >> 3) & 112) | 196992, 25);
            }
            startedComposer.V(false);
            // Flags are rebuilt for HtmlWebView's slots. validTill's slot shifted right 21 lands
            // on html, so 67108864 becomes 32. onOverrideUrl's dirty1 slot shifted left 6 lands on
            // onOverrideUrl, so 4 becomes 256. 6 fills modifier's slot, so HtmlWebView does not
            // test it again.
            HtmlWebView(((dirty >> 21) & 112) | 6 | ((dirty1 << 6) & 896), startedComposer, fillElement, validTill, onOverrideUrl);
            startedComposer.V(true);
        }
        // Reached on both paths; the restart object gets the caller's changed, changed1 and
        // defaults, not the computed dirty masks.
        F0_2 scope = startedComposer.X();
        if (scope != null) {
            scope.d = new RedemptionDetailsRestart(modifier, title, subtitle, brandName, brandLogo, expiryDate, expiryDateMessage, onClickBrand, validTill, hideDetails, onOverrideUrl, changed, changed1, defaults);
        }
    }

    /**
     * Slots follow url, modifier, onClick (2/4, 16/32, 128/256), not the Java parameter order; the
     * 147/146 test needs each slot at its lower value and bit 1 clear.
     */
    public static final void BannerImage(final int changed, androidx.compose.runtime.j_2 composer, final androidx.compose.ui.e_2 modifier, final String url, final rf.l_2 onClick) {
        sf.l_2.f(onClick, "onClick");
        androidx.compose.runtime.k_2 startedComposer = composer.x(-168540170);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= startedComposer.K(url) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.K(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startedComposer.n(onClick) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && startedComposer.C()) {
            startedComposer.f();
        } else {
            androidx.compose.ui.e_2 aspectModifier = androidx.compose.foundation.layout.c_2.a(modifier, 1.5f);
            startedComposer.L(-1633490746);
            // Each test compares a slot to its upper value (4 for url, 256 for onClick). Either
            // one, or the j_2.a_2.a marker, builds a new BannerClickLambda from onClick and url.
            boolean urlChanged = (dirty & 14) == 4;
            boolean clickChanged = (dirty & 896) == 256;
            Object remembered = startedComposer.i();
            if (clickChanged | urlChanged || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new BannerClickLambda(onClick, 1, url);
                startedComposer.A(remembered);
            }
            rf.a_2 onBannerClick = (rf.a_2) remembered;
            startedComposer.V(false);
            // (dirty << 3) & 112 moves url's slot from the first position to the second, where
            // RemoteImage takes url; for example, 4 becomes 32.
            ImageSupport.RemoteImage(androidx.compose.foundation.d_2.b(7, aspectModifier, null, onBannerClick, false), url, b1.h.a_2.a, ComponentKind.BANNER, startedComposer, ((dirty << 3) & 112) | 3456);
        }
        F0_2 scope = startedComposer.X();
        if (scope != null) {
            // Arguments follow slot order, with the caller's changed rather than dirty.
            scope.d = new BannerImageRestart(url, modifier, onClick, changed, 0);
        }
    }

    /**
     * Six slots follow the parameter order, ending with buttonEnabled at 65536/131072; the skip
     * mask 74899 is their lower values, 74898, plus bit 1.
     */
    public static final void RedemptionActionBar(final androidx.compose.ui.e_2 modifier, final rf.a_2 onClickAction, final Integer num, final boolean showButton, final String buttonName, final boolean buttonEnabled, androidx.compose.runtime.j_2 composer, final int changed) {
        sf.l_2.f(onClickAction, "onClickAction");
        sf.l_2.f(buttonName, "buttonName");
        androidx.compose.runtime.k_2 startedComposer = composer.x(161422044);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= startedComposer.K(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.n(onClickAction) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startedComposer.K(num) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startedComposer.d(showButton) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startedComposer.K(buttonName) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= startedComposer.d(buttonEnabled) ? 131072 : 65536;
        }
        if ((dirty & 74899) == 74898 && startedComposer.C()) {
            startedComposer.f();
        } else {
            // shadow is applied to modifier first. A fresh RedemptionActionBarContent holding num,
            // onClickAction, buttonName, showButton and buttonEnabled is built on every pass that
            // is not skipped and handed to A0.e_2.c under key 1117754136.
            A3_2.a(ComposeModifiersKt.shadow(modifier, ThemeColors.Tint, 40, Dimens.CornerRadius, 5, 112), null, 0L, 0L, null, 0.0f, A0.e_2.c(1117754136, new RedemptionActionBarContent(num, onClickAction, buttonName, showButton, buttonEnabled), startedComposer), startedComposer, 1572864, 62);
        }
        F0_2 scope = startedComposer.X();
        if (scope != null) {
            scope.d = new RedemptionActionBarRestart(modifier, onClickAction, num, showButton, buttonName, buttonEnabled, changed);
        }
    }

    /**
     * Slots are onDismiss, onLoginClick and onLaterClick, each tested with n. The dialog receives
     * two button lambdas and both ComposableSingletons holders.
     */
    public static final void LoginPromptDialog(final rf.a_2<E_2> onDismiss, final rf.a_2<E_2> onLoginClick, final rf.a_2<E_2> onLaterClick, androidx.compose.runtime.j_2 composer, final int changed) {
        sf.l_2.f(onDismiss, "onDismiss");
        sf.l_2.f(onLoginClick, "onLoginClick");
        sf.l_2.f(onLaterClick, "onLaterClick");
        androidx.compose.runtime.k_2 startedComposer = composer.x(55676277);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= startedComposer.n(onDismiss) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.n(onLoginClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startedComposer.n(onLaterClick) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && startedComposer.C()) {
            startedComposer.f();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            // The trailing (dirty & 14) keeps onDismiss's slot in the first position, matching
            // onDismiss as the first argument of o0.E_2.a.
            o0.E_2.a(onDismiss, A0.e_2.c(-881547731, new rf.p_2() {
                @Override
                public final Object k(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.j_2 innerComposer = (androidx.compose.runtime.j_2) composerArg;
                    // Each inner lambda skips with f() when the low two bits of its changed
                    // argument are 2 and C() is true.
                    if ((((Number) changedArg).intValue() & 3) == 2 && innerComposer.C()) {
                        innerComposer.f();
                    } else {
                        String label = C0.m_2.q(2131953235, innerComposer);
                        androidx.compose.ui.e_2.a_2 baseModifier = androidx.compose.ui.e_2.a_2.g;
                        innerComposer.L(-1633490746);
                        rf.a_2<E_2> action = onLoginClick;
                        // The click lambda is rebuilt when K reports true for onLoginClick or for
                        // onDismiss, or when i() returns the j_2.a_2.a marker; both callbacks go
                        // into a ChainedClickLambda.
                        boolean actionChanged = innerComposer.K(action);
                        rf.a_2<E_2> dismiss = onDismiss;
                        boolean invalid = actionChanged | innerComposer.K(dismiss);
                        Object remembered = innerComposer.i();
                        if (invalid || remembered == androidx.compose.runtime.j_2.a_2.a) {
                            remembered = new ChainedClickLambda(action, 0, dismiss);
                            innerComposer.A(remembered);
                        }
                        rf.a_2 onClick = (rf.a_2) remembered;
                        innerComposer.z();
                        TextComposables.showTextWithDefaultStyle(androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.d_2.b(7, baseModifier, null, onClick, false), AppDimens.smallPadding), label, 0, 0, ThemeColors.Primary, innerComposer, 24576, 12);
                    }
                    return E_2.a;
                }
            }, startedComposer), fillElement, A0.e_2.c(-275772949, new rf.p_2() {
                @Override
                public final Object k(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.j_2 innerComposer = (androidx.compose.runtime.j_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && innerComposer.C()) {
                        innerComposer.f();
                    } else {
                        String label = C0.m_2.q(2131953234, innerComposer);
                        androidx.compose.ui.e_2.a_2 baseModifier = androidx.compose.ui.e_2.a_2.g;
                        innerComposer.L(-1633490746);
                        rf.a_2<E_2> action = onLaterClick;
                        // Same pattern as the first button, except onLaterClick and onDismiss go
                        // into a DoubleActionLambda and the label is resource 2131953234.
                        boolean actionChanged = innerComposer.K(action);
                        rf.a_2<E_2> dismiss = onDismiss;
                        boolean invalid = actionChanged | innerComposer.K(dismiss);
                        Object remembered = innerComposer.i();
                        if (invalid || remembered == androidx.compose.runtime.j_2.a_2.a) {
                            remembered = new DoubleActionLambda(action, 1, dismiss);
                            innerComposer.A(remembered);
                        }
                        rf.a_2 onClick = (rf.a_2) remembered;
                        innerComposer.z();
                        TextComposables.showTextWithDefaultStyle(androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.d_2.b(7, baseModifier, null, onClick, false), AppDimens.smallPadding), label, 0, 0, ThemeColors.Primary, innerComposer, 24576, 12);
                    }
                    return E_2.a;
                }
            }, startedComposer), ComposableSingletons.topBarTitle, ComposableSingletons.emptyStateIcon, null, 0L, 0L, null, startedComposer, (dirty & 14) | 224688, 960);
        }
        F0_2 scope = startedComposer.X();
        if (scope != null) {
            scope.d = new DispatchTask(onDismiss, onLoginClick, onLaterClick, changed, 2);
        }
    }

    /**
     * Slots are modifier, html and onOverrideUrl; here modifier also goes through sf.l_2.f, unlike
     * in the other functions.
     */
    @SuppressLint("ResourceType")
    public static final void HtmlWebView(final int changed, androidx.compose.runtime.j_2 composer, final androidx.compose.ui.e_2 modifier, final String html, final rf.l_2 onOverrideUrl) {
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(onOverrideUrl, "onOverrideUrl");
        androidx.compose.runtime.k_2 startedComposer = composer.x(1263021354);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= startedComposer.K(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.K(html) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startedComposer.n(onOverrideUrl) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && startedComposer.C()) {
            startedComposer.f();
        } else if (html != null && !Af.u_2.M(html)) {
            // html goes through UIHelper.wrapHtmlWithFont, and M4.f_2.d turns the result into the
            // state that M4.f_2.a receives.
            M4.m_2 webViewState = M4.f_2.d(UIHelper.wrapHtmlWithFont(html, startedComposer), startedComposer);
            // A new OverrideUrlClient is built on every pass that is not skipped and never stored.
            // The WebViewCallbackLambda, by contrast, is stored once and then reused, because its
            // only test is the marker.
            OverrideUrlClient client = new OverrideUrlClient(onOverrideUrl);
            startedComposer.L(1849434622);
            Object remembered = startedComposer.i();
            if (remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new WebViewCallbackLambda(0);
                startedComposer.A(remembered);
            }
            rf.l_2 webViewCallback = (rf.l_2) remembered;
            startedComposer.V(false);
            int clientFlags = M4.b_2.c;
            // (dirty << 3) & 112 moves modifier's slot to the second position, matching modifier
            // as M4.f_2.a's second argument; for example, 4 becomes 32.
            M4.f_2.a(webViewState, modifier, false, null, webViewCallback, null, client, null, null, startedComposer, ((dirty << 3) & 112) | 2122112, 424);
        }
        F0_2 scope = startedComposer.X();
        if (scope != null) {
            scope.d = new WebViewRestartLambda(modifier, html, onOverrideUrl, changed);
        }
    }
}

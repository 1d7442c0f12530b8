/*
 * Builds a card body for one RewardHistory by driving the composer directly. An outer box holds
 * the imagePainter element and a padded column. The column contains an empty inner box, a header
 * row (the model's location image and refNumber), the caller's content lambda, spacers,
 * status-dependent title and detail rows, and a status row. Every node follows the same open,
 * apply policy, local map, key hash and modifier, emit children, then composer.H() sequence, and
 * each B() must stay matched by one H(). The m0_2 state only reaches a remembered ActionCallback.
 * containerColor and label feed the status row only.
 */
package app.redeem2;

import C.f0_2;

import J0.L_2;

import K5.B_2;

import L0.W0_2;
import L0.W0_2$a;

import V.U_2;
import V.p_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.m0_2;
import androidx.compose.runtime.x0_2;

import app.compose2.ActionCallback;

import app.imaging.ImageSupport;

import app.navigation.ComponentKind;

import app.rewards.ActionState;
import app.rewards.RewardHistory;

import app.settings.ui.TextComposables;

import app.theme.AppDimens;
import app.theme.AppShapes;
import app.theme.ThemeColors;

import app.ui.base.LoadingIndicatorKt;

import app.layout.box.R0_2;
import app.layout.box.S0_2;
import app.layout.box.U0_2;
import app.layout.box.r_2;
import app.layout.box.s_2;
import app.layout.box.t_2;

import b1.K_2;
import b1.h$a_2$a;
import b1.h$a_2$b;

import cf.E_2;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import o0.T2_2;

import rf.q_2;

public final class ShoppingMallCard implements q_2 {
    /**
     * Read only once, as the constructor argument of the ActionCallback built on the first pass.
     */
    public final m0_2 state;
    /**
     * Invoked once per build with the column's scope, so whatever it emits lands between the
     * header spacer and LoadingIndicator.
     */
    public final q_2<s_2, androidx.compose.runtime.j_2, Integer, E_2> content;
    /**
     * Supplies location, refNumber, status, title and imageUrl. The status decides whether the
     * title and detail rows exist.
     */
    public final RewardHistory model;
    /**
     * Colors both the dot and the label text in the status row.
     */
    public final long containerColor;
    public final String label;

    /**
     * The wildcard-bounded content parameter is cast to the exact q_2 type, so g can pass a t_2
     * scope, the composer and an Integer without further casts.
     */
    public ShoppingMallCard(m0_2 state, q_2<? super s_2, ? super androidx.compose.runtime.j_2, ? super Integer, E_2> content, RewardHistory model,
            long containerColor, String label) {
        this.state = state;
        this.content = (q_2<s_2, androidx.compose.runtime.j_2, Integer, E_2>) content;
        this.model = model;
        this.containerColor = containerColor;
        this.label = label;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        s_2 scope = (s_2) scopeArg;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(scope, "$this$Card");
        // The build is skipped, with only composer.f() called, when changed has bit 4 set, bit 0
        // clear, and composer.C() returns true. For example, 16 & 0x11 = 16 qualifies, while 17
        // does not.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            FillElement fillWidth = androidx.compose.foundation.layout.i_2.a;
            E0.g_2 topStart = E0.e_2.a_2.a;
            // Both this box and the inner box use b0.h.d(topStart, false), where topStart is
            // E0.e_2.a_2.a.
            K_2 boxPolicy = b0.h.d(topStart, false);
            int boxKeyHash = composer.D();
            x0_2 boxLocalMap = composer.r();
            androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.c(composer, fillWidth);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // If composer.I() is not an androidx.compose.runtime.d_2, Df.d_2.i() runs and throw
            // null ends the method. Every node opening below repeats this guard.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            // composer.N(nodeFactory) runs only when composer.q() is true, and composer.s()
            // otherwise. The same setters captured here are reused by every later node.
            if (composer.q()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            g_2$a_2$d setPolicy = d1.g_2.a_2.g_4;
            B_2.c(composer, boxPolicy, setPolicy);
            g_2$a_2$f setLocalMap = d1.g_2.a_2.f_4;
            B_2.c(composer, boxLocalMap, setLocalMap);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            // The key hash is written only when composer.q() is true or sf.l_2.a(composer.i(),
            // boxKeyHash) returns false.
            if (composer.q() || !sf.l_2.a(composer.i(), boxKeyHash)) {
                f0_2.e(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            B_2.c(composer, boxModifier, setModifier);
            Q0.c_2 imagePainter = j1.b_2.a(2131231278, composer, 6);
            h$a_2$a imageScale = b1.h.a_2.a;
            // The image modifier is built inside-out: i_2.b(fillWidth, 92), then V0.c_2.d, then
            // foundation.a_2.b with ThemeColors.White and W0_2.a. imageBackground and
            // backgroundShape are reused for the location image in the header.
            androidx.compose.ui.e_2 clippedModifier = V0.c_2.d(androidx.compose.foundation.layout.i_2.b(fillWidth, 92));
            long imageBackground = ThemeColors.White;
            W0_2$a backgroundShape = W0_2.a;
            androidx.compose.ui.e_2 imageModifier = androidx.compose.foundation.a_2.b(clippedModifier, imageBackground, backgroundShape);
            // A new ActionCallback(4, state) is created only when composer.i() returns the
            // sentinel j_2.a_2.a, and it is then passed to composer.A. On other passes the object
            // returned by composer.i() is used as is. The L(5004770)/z() pair brackets this
            // lookup.
            composer.L(5004770);
            Object remembered = composer.i();
            if (remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new ActionCallback(4, state);
                composer.A(remembered);
            }
            rf.l_2 positionCallback = (rf.l_2) remembered;
            composer.z();
            // positionCallback is attached through androidx.compose.ui.layout.c_2.a to the image
            // modifier, with imageScale taken from b1.h.a_2.a.
            U_2.a(imagePainter, "shopping_mall_image", androidx.compose.ui.layout.c_2.a(imageModifier, positionCallback), null, imageScale, 0.0F, null, composer, 25008,
                    104);
            float padding = AppDimens.paddingMedium;
            // padding is AppDimens.paddingMedium. Besides insetting the column through
            // layout.g_2.f, it is the header row gap, the spacer after the header when doubled,
            // and the spacer after LoadingIndicator.
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.g_2.f(fillWidth, padding);
            r_2 columnPolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer, 0);
            int columnKeyHash = composer.D();
            x0_2 columnLocalMap = composer.r();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(composer, paddedModifier);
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
            B_2.c(composer, columnPolicy, setPolicy);
            B_2.c(composer, columnLocalMap, setLocalMap);
            if (composer.q() || !sf.l_2.a(composer.i(), columnKeyHash)) {
                f0_2.e(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            B_2.c(composer, columnModifier, setModifier);
            // This scope object is what content receives later, so the lambda's output belongs to
            // this column.
            t_2 columnScope = t_2.a;
            K_2 innerBoxPolicy = b0.h.d(topStart, false);
            int innerBoxKeyHash = composer.D();
            x0_2 innerBoxLocalMap = composer.r();
            // The inner box is opened and closed with nothing emitted between its B() and the H()
            // that follows.
            androidx.compose.ui.e_2 innerBoxModifier = androidx.compose.ui.c_2.c(composer, fillWidth);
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
            B_2.c(composer, innerBoxPolicy, setPolicy);
            B_2.c(composer, innerBoxLocalMap, setLocalMap);
            if (composer.q() || !sf.l_2.a(composer.i(), innerBoxKeyHash)) {
                f0_2.e(innerBoxKeyHash, composer, innerBoxKeyHash, setKeyHash);
            }
            B_2.c(composer, innerBoxModifier, setModifier);
            composer.H();
            E0.g_2.b_2 verticalAlignment = E0.e_2.a_2.k;
            S0_2 headerPolicy = R0_2.a(b0.d_2.g(padding), verticalAlignment, composer, 54);
            int headerKeyHash = composer.D();
            x0_2 headerLocalMap = composer.r();
            androidx.compose.ui.e_2 headerModifier = androidx.compose.ui.c_2.c(composer, fillWidth);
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
            B_2.c(composer, headerPolicy, setPolicy);
            B_2.c(composer, headerLocalMap, setLocalMap);
            if (composer.q() || !sf.l_2.a(composer.i(), headerKeyHash)) {
                f0_2.e(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            B_2.c(composer, headerModifier, setModifier);
            U0_2 rowScope = U0_2.a;
            // The local copy shadows the field, so every later model read in this method goes
            // through it.
            RewardHistory model = this.model;
            String location = model.getLocation();
            h$a_2$b logoScale = b1.h.a_2.f;
            androidx.compose.ui.e_2 logoSize = androidx.compose.foundation.layout.i_2.i(companion, 60);
            T2_2 shapes = AppShapes.shapes;
            // The location string goes to ImageSupport with a modifier built inside-out: logoSize
            // of 60, V0.c_2.c with shapes.a, foundation.a_2.b with White and W0_2.a, then V.p_2.a
            // with 1, ThemeColors.Muted and shapes.a.
            ImageSupport.CloudinaryImage(p_2.a(androidx.compose.foundation.a_2.b(V0.c_2.c(logoSize, shapes.a), imageBackground, backgroundShape), 1, ThemeColors.Muted, shapes.a), location, logoScale,
                    ComponentKind.SQUARE_FILL, composer, 3456);
            String refNumber = model.getRefNumber();
            // refNumber is the only text in the header row. It gets rowScope.b(companion, 1.0F,
            // true) and ThemeColors.Background.
            TextComposables.showTextWithLineStyle(0, 2, 27648, 36, ThemeColors.Background, composer, rowScope.b(companion, 1.0F, true), refNumber, null);
            composer.H();
            // The gap after the header is padding + padding, for example 2 × paddingMedium.
            L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, padding + padding));
            Integer contentChanged = 6;
            // Called exactly once per build with columnScope and a fixed changed value of 6. It is
            // not guarded by the status test.
            content.g(columnScope, composer, contentChanged);
            LoadingIndicatorKt.LoadingIndicator(0.0F, 6, 6, 0L, composer, fillWidth);
            L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, padding));
            composer.L(176629780);
            // Title and detail rows are shown only for these two statuses
            if (sf.l_2.a(model.getStatus(), ActionState.ActionStateFour.instance) || sf.l_2.a(model.getStatus(), ActionState.ActionStateTwo.instance)) {
                // The title row has its own L(176632505)/z() bracket, nested inside the status
                // bracket.
                composer.L(176632505);
                String title = model.getTitle();
                // The title row needs getTitle() to be non-null and non-empty. The title is then
                // read again into titleText and null-checked once more. An empty or null title
                // skips only this row; the detail row below still appears.
                if (title != null && title.length() != 0) {
                    String titleText = model.getTitle();
                    if (titleText != null) {
                        float titleSpacing = AppDimens.itemSpacing;
                        S0_2 titleRowPolicy = R0_2.a(b0.d_2.g(titleSpacing), verticalAlignment, composer, 54);
                        int titleKeyHash = composer.D();
                        x0_2 titleLocalMap = composer.r();
                        androidx.compose.ui.e_2 titleModifier = androidx.compose.ui.c_2.c(composer, fillWidth);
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
                        B_2.c(composer, titleRowPolicy, setPolicy);
                        B_2.c(composer, titleLocalMap, setLocalMap);
                        if (composer.q() || !sf.l_2.a(composer.i(), titleKeyHash)) {
                            f0_2.e(titleKeyHash, composer, titleKeyHash, setKeyHash);
                        }
                        B_2.c(composer, titleModifier, setModifier);
                        String titleLabel = C0.m_2.q(2131952654, composer);
                        // Only titleLabel takes rowScope.b(companion, 1.0F, true), with 124 as its
                        // last argument. titleText passes null and 125.
                        TextComposables.showTextWithStyleAndSpacing(rowScope.b(companion, 1.0F, true), titleLabel, 0, 0, null, null, 0L, composer, 0, 124);
                        TextComposables.showTextWithStyleAndSpacing(null, titleText, 0, 0, null, null, 0L, composer, 0, 125);
                        composer.H();
                        // A spacer of itemSpacing follows the title row, and the detail row
                        // repeats this pattern.
                        L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, titleSpacing));
                        E_2 titleResult = E_2.a;
                    }
                }
                composer.z();
                // The detail row depends only on the status test, not on the title checks above.
                float detailSpacing = AppDimens.itemSpacing;
                S0_2 detailRowPolicy = R0_2.a(b0.d_2.g(detailSpacing), verticalAlignment, composer, 54);
                int detailKeyHash = composer.D();
                x0_2 detailLocalMap = composer.r();
                androidx.compose.ui.e_2 detailModifier = androidx.compose.ui.c_2.c(composer, fillWidth);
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
                B_2.c(composer, detailRowPolicy, setPolicy);
                B_2.c(composer, detailLocalMap, setLocalMap);
                if (composer.q() || !sf.l_2.a(composer.i(), detailKeyHash)) {
                    f0_2.e(detailKeyHash, composer, detailKeyHash, setKeyHash);
                }
                B_2.c(composer, detailModifier, setModifier);
                String detailLabel = C0.m_2.q(2131952648, composer);
                TextComposables.showTextWithStyleAndSpacing(rowScope.b(companion, 1.0F, true), detailLabel, 0, 0, null, null, 0L, composer, 0, 124);
                // The value shown beside detailLabel is model.getImageUrl(), with the same
                // null/125 arguments as titleText.
                TextComposables.showTextWithStyleAndSpacing(null, model.getImageUrl(), 0, 0, null, null, 0L, composer, 0, 125);
                composer.H();
                L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, detailSpacing));
            }
            // Closes the L(176629780) bracket opened before the status test.
            composer.z();
            // The status row is emitted for every status.
            S0_2 statusRowPolicy = R0_2.a(b0.d_2.g(AppDimens.itemSpacing), verticalAlignment, composer, 54);
            int statusKeyHash = composer.D();
            x0_2 statusLocalMap = composer.r();
            androidx.compose.ui.e_2 statusModifier = androidx.compose.ui.c_2.c(composer, fillWidth);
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
            B_2.c(composer, statusRowPolicy, setPolicy);
            B_2.c(composer, statusLocalMap, setLocalMap);
            if (composer.q() || !sf.l_2.a(composer.i(), statusKeyHash)) {
                f0_2.e(statusKeyHash, composer, statusKeyHash, setKeyHash);
            }
            B_2.c(composer, statusModifier, setModifier);
            String statusLabel = C0.m_2.q(2131952649, composer);
            TextComposables.showTextWithStyleAndSpacing(rowScope.b(companion, 1.0F, true), statusLabel, 0, 0, null, null, 0L, composer, 0, 124);
            androidx.compose.ui.e_2 dotSize = androidx.compose.foundation.layout.i_2.i(companion, 6);
            i0.d_2 dotShape = i0.e_2.a;
            long containerColor = this.containerColor;
            // The dot is i_2.i(companion, 6) with containerColor and shape i0.e_2.a via
            // foundation.a_2.b, passed to b0.h.a.
            b0.h.a(androidx.compose.foundation.a_2.b(dotSize, containerColor, dotShape), composer, 0);
            // label is drawn in the same containerColor as the dot, so one field styles both.
            TextComposables.showTextFamily(null, label, 0, 0, containerColor, null, composer, 0, 45);
            // These three calls close the status row, the column and the outer box, in that order.
            composer.H();
            composer.H();
            composer.H();
        }
        // E_2.a is returned on both the skip path and the build path.
        return E_2.a;
    }
}

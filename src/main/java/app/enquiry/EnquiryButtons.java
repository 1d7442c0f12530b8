/*
 * Builds the bottom enquiry panel by passing A3_2.a a shadowed modifier, AppDimens.elevation and a
 * content lambda that draws a box holding a column of two parts. The first part is a row with a
 * weighted title and, nested inside it, a second row with an optional tappable icon and body text
 * built from detailText. The second part is the main button with buttonTitle, buttonEnabled and
 * onClickButton. showEnquiryButtons first folds per-argument checks into dirty flags to decide
 * whether to skip drawing. It then stores an EnquiryButtonsRestart holding the same arguments.
 */
package app.enquiry;

import C.f0_2;

import app.ui.base.ButtonsKt;

import K5.B_2;

import L0.W0_2;

import V.U_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.x0_2;

import app.layout.box.R0_2;
import app.layout.box.S0_2;

import b1.K_2;

import cf.E_2;

import app.theme.AppDimens;
import app.theme.Dimens;
import app.theme.ThemeColors;

import app.location.ComposeModifiersKt;

import app.settings.ui.TextComposables;

import app.feedback.ui.ActionWrapperThree;

import o0.A3_2;

public final class EnquiryButtons {

    /**
     * Выводит основную кнопку и, если она не скрыта, кнопку запроса.
     */
    public static final void showEnquiryButtons(androidx.compose.ui.e_2 modifier, String detailText, String buttonTitle,
            boolean buttonEnabled, boolean hideEnquiryButton, rf.a_2<E_2> onClickButton,
            rf.a_2<E_2> onClickEnquiryButton, androidx.compose.runtime.j_2 composer, int changed) {
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(buttonTitle, "buttonTitle");
        sf.l_2.f(onClickButton, "onClickButton");
        sf.l_2.f(onClickEnquiryButton, "onClickEnquiryButton");
        androidx.compose.runtime.k_2 restartComposer = composer.x(-1097706006);
        // dirty holds one slot per argument at bit shifts 1, 4, 7, 10, 13, 16 and 19. A slot the
        // caller already set in changed is kept. Any other slot gets the larger value when the
        // composer check is true and the smaller one otherwise.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.K(detailText) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.K(buttonTitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.d(buttonEnabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.d(hideEnquiryButton) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.n(onClickButton) ? 131072 : 65536;
        }
        // Skipping needs (dirty & 0x92493) == 0x92492, meaning bit 0 is clear and every slot holds
        // its smaller value (2, 16, 128, 1024, 8192, 65536, 524288). If only hideEnquiryButton's
        // check is true, 16384 replaces 8192, bit 13 drops out of the masked value, and the panel
        // is drawn.
        if ((((0x180000 & changed) == 0 ? dirty | (restartComposer.n(onClickEnquiryButton) ? 1048576 : 524288) : dirty)
                & 0x92493) == 599186 && restartComposer.C()) {
            restartComposer.f();
        } else {
            float elevation = AppDimens.elevation;
            A3_2.a(ComposeModifiersKt.shadow(modifier, ThemeColors.shadow, 24, AppDimens.shadowRadius, -5, 112), null, 0L,
                    0L, null, elevation, A0.e_2.c(1406099758, new rf.p_2() {
                @Override
                public final Object k(Object rawComposer, Object rawChanged) {
                    androidx.compose.runtime.j_2 content = (androidx.compose.runtime.j_2) rawComposer;
                    if ((((Number) rawChanged).intValue() & 3) == 2 && content.C()) {
                        content.f();
                    } else {
                        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
                        androidx.compose.ui.e_2 background = androidx.compose.foundation.a_2.b(companion,
                                ThemeColors.cardBackground, W0_2.a);
                        float medium = Dimens.medium;
                        float small = Dimens.small;
                        androidx.compose.ui.e_2 padded = androidx.compose.foundation.layout.g_2.i(background, medium,
                                medium, medium, small);
                        K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
                        int boxHash = content.D();
                        x0_2 boxLocals = content.r();
                        androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.c(content, padded);
                        d1.g_2.s.getClass();
                        d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
                        // Each layout node below is emitted only if content.I() is an
                        // androidx.compose.runtime.d_2; otherwise Df.d_2.i() runs and throw null
                        // ends the call with an exception.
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
                        // These four setter keys are read once and reused for the column and both
                        // rows. They are applied in the same order each time: measure policy,
                        // locals, hash, then modifier.
                        d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
                        B_2.c(content, boxPolicy, setMeasurePolicy);
                        d1.g_2.a_2.f setLocals = d1.g_2.a_2.f_4;
                        B_2.c(content, boxLocals, setLocals);
                        d1.g_2.a_2.a setHash = d1.g_2.a_2.j;
                        // The hash goes through f0_2.e only when content.q() is true or the value
                        // from content.i() is not equal to boxHash under sf.l_2.a.
                        if (content.q() || !sf.l_2.a(content.i(), boxHash)) {
                            f0_2.e(boxHash, content, boxHash, setHash);
                        }
                        d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
                        B_2.c(content, boxModifier, setModifier);
                        b0.d_2.j arrangement = b0.d_2.a;
                        b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.g(Dimens.large), E0.e_2.a_2.m, content, 6);
                        int columnHash = content.D();
                        x0_2 columnLocals = content.r();
                        androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(content, companion);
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
                        if (content.q() || !sf.l_2.a(content.i(), columnHash)) {
                            f0_2.e(columnHash, content, columnHash, setHash);
                        }
                        B_2.c(content, columnModifier, setModifier);
                        FillElement fill = androidx.compose.foundation.layout.i_2.a;
                        E0.g_2.b_2 verticalAlignment = E0.e_2.a_2.k;
                        // The title row is not closed before the detail row's content.B() below.
                        // The detail row therefore becomes the title row's last child and comes
                        // after the weighted title.
                        S0_2 titleRowPolicy = R0_2.a(b0.d_2.g(medium), verticalAlignment, content, 54);
                        int titleRowHash = content.D();
                        x0_2 titleRowLocals = content.r();
                        androidx.compose.ui.e_2 titleRowModifier = androidx.compose.ui.c_2.c(content, fill);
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
                        B_2.c(content, titleRowPolicy, setMeasurePolicy);
                        B_2.c(content, titleRowLocals, setLocals);
                        if (content.q() || !sf.l_2.a(content.i(), titleRowHash)) {
                            f0_2.e(titleRowHash, content, titleRowHash, setHash);
                        }
                        B_2.c(content, titleRowModifier, setModifier);
                        String title = C0.m_2.q(2131952839, content);
                        long textColor = ThemeColors.primaryText;
                        if (!(1.0F > 0.0)) {
                            c0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Weight 1 lets the title take whatever width the nested detail row leaves
                        // over.
                        TextComposables.titleText(new LayoutWeightElement(xf.j_2.k(1.0F, Float.MAX_VALUE), true), title,
                                0, 0, textColor, null, content, 24576, 44);
                        S0_2 detailRowPolicy = R0_2.a(b0.d_2.g(small), verticalAlignment, content, 54);
                        int detailRowHash = content.D();
                        x0_2 detailRowLocals = content.r();
                        androidx.compose.ui.e_2 detailRowModifier = androidx.compose.ui.c_2.c(content, companion);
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
                        B_2.c(content, detailRowPolicy, setMeasurePolicy);
                        B_2.c(content, detailRowLocals, setLocals);
                        if (content.q() || !sf.l_2.a(content.i(), detailRowHash)) {
                            f0_2.e(detailRowHash, content, detailRowHash, setHash);
                        }
                        B_2.c(content, detailRowModifier, setModifier);
                        // content.L(-971749361) and the content.z() after the if bracket the
                        // optional icon. Both run whatever hideEnquiryButton is, so the calls stay
                        // paired.
                        content.L(-971749361);
                        // With hideEnquiryButton true only the body text remains in the detail
                        // row, and onClickEnquiryButton is never wrapped.
                        if (!hideEnquiryButton) {
                            Q0.c_2 icon = j1.b_2.a(2131231086, content, 6);
                            content.L(5004770);
                            rf.a_2<E_2> enquiryClick = onClickEnquiryButton;
                            boolean clickChanged = content.K(enquiryClick);
                            Object remembered = content.i();
                            // The ActionWrapperThree is rebuilt only when content.K(enquiryClick)
                            // is true or the slot holds the j_2.a_2.a marker; otherwise the
                            // wrapper read by content.i() is reused.
                            if (clickChanged || remembered == androidx.compose.runtime.j_2.a_2.a) {
                                remembered = new ActionWrapperThree(1, enquiryClick);
                                content.A(remembered);
                            }
                            rf.a_2 clickAction = (rf.a_2) remembered;
                            content.z();
                            U_2.a(icon, "", androidx.compose.foundation.d_2.b(7, companion, null, clickAction, false),
                                    null, null, 0.0F, null, content, 48, 120);
                        }
                        content.z();
                        // detailText is the only format argument passed with the resource id to
                        // C0.m_2.r.
                        TextComposables.bodyText(companion, C0.m_2.r(2131952838, new Object[]{detailText}, content), 0,
                                0, textColor, null, null, false, content, 24582, 236);
                        // Four H() calls close the nodes in reverse order: the detail row and
                        // title row here, then the column and box after the main button. Adding a
                        // node needs a matching close in the right place.
                        content.H();
                        content.H();
                        // The main button is the column's second child, made full width through
                        // fill.
                        ButtonsKt.mainButton(fill, onClickButton, buttonTitle, buttonEnabled, 0, null, null, false,
                                content, 6, 240);
                        content.H();
                        content.H();
                    }
                    return E_2.a;
                }
            }, restartComposer), restartComposer, 1769472, 30);
        }
        // This runs after both branches. If restartComposer.X() returns a non-null scope, its d
        // field gets an EnquiryButtonsRestart carrying the caller's original changed rather than
        // dirty.
        F0_2 scope = restartComposer.X();
        if (scope != null) {
            scope.d = new EnquiryButtonsRestart(modifier, detailText, buttonTitle, buttonEnabled, hideEnquiryButton,
                    onClickButton, onClickEnquiryButton, changed);
        }
    }
}

/*
 * Draws a row holding a horizontal pager and, for lists longer than one, a spacer and a dot row.
 * qrCodePager first works out flags for its two parameters and takes the short else-free path when
 * they and C() allow. It reuses two stored functions unless their keys change. Each page reads its
 * string from the captured list by index. At the end it stores a QrCodePagerUpdate built from the
 * original arguments on the returned scope.
 */
package app.redeem2;

import C.f0_2;

import app.parking.contactless.ClickAction;
import app.parking.contactless.SafeAction;
import app.reward.redeem.QrCodePagerUpdate;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import app.ui.base.PageIndicatorKt;
import app.ui.base.QrCodeComposables;

import J0.L_2;

import K5.B_2;

import L0.S0_2;

import V.U_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.x0_2;

import app.layout.box.q_2;
import app.layout.box.r_2;

import cf.Unit;

import f0.M_2;
import f0.Y_2;

import java.util.List;

import rf.Function0;
import rf.Function4;

import sf.Intrinsics;

/**
 * Horizontal pager of QR code images with a page indicator.
 * The indicator is only shown when there is more than one QR code.
 */
public final class QrCodeComposablesKt {
    public static final void qrCodePager(androidx.compose.ui.e_2 modifier, List<String> qrCodeList,
            androidx.compose.runtime.j_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(qrCodeList, "qrCodeList");
        androidx.compose.runtime.k_2 restartComposer = composer.x(709196612);
        int dirty;
        // Bits 1-2 of changed belong to modifier. When both are clear the caller gave no
        // information, so K(modifier) picks 4 or 2 and the result is merged with the incoming
        // flags.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4-5 belong to qrCodeList and are filled the same way, with 32 or 16 from
        // n(qrCodeList).
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.n(qrCodeList) ? 32 : 16;
        }
        // Mask 0x13 keeps bits 0, 1 and 4, and the result equals 18 only when bit 0 is clear and
        // the parameters report 2 and 16. For example, dirty 0x12 reaches C(), while dirty 0x14 or
        // 0x22 goes straight to the body.
        if ((dirty & 0x13) == 18 && restartComposer.C()) {
            restartComposer.f();
        } else {
            restartComposer.L(5004770);
            boolean listChanged = restartComposer.n(qrCodeList);
            Object pageCountValue = restartComposer.i();
            androidx.compose.runtime.j_2.a_2.a empty = androidx.compose.runtime.j_2.a_2.a;
            // The stored ClickAction function is rebuilt only when the list changed or the slot
            // still holds the value in empty, so a new list always gets a new one.
            if (listChanged || pageCountValue == empty) {
                pageCountValue = new ClickAction(10, qrCodeList);
                restartComposer.A(pageCountValue);
            }
            Function0 pageCount = (Function0) pageCountValue;
            restartComposer.V(false);
            f0.b_2 pagerState = Y_2.b(0, pageCount, restartComposer, 0, 3);
            // size is read once here and later decides whether the indicator is drawn; the page
            // lambdas read the list itself.
            int size = qrCodeList.size();
            E0.g_2.a_2 verticalAlignment = E0.e_2.a_2.n;
            r_2 rowMeasurePolicy = q_2.a(b0.d_2.c, verticalAlignment, restartComposer, 48);
            int compoundKeyHash = restartComposer.P;
            x0_2 localMap = restartComposer.R();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(restartComposer, modifier);
            d1.g_2.s.getClass();
            d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
            restartComposer.B();
            if (restartComposer.O) {
                restartComposer.N(nodeFactory);
            } else {
                restartComposer.s();
            }
            B_2.c(restartComposer, rowMeasurePolicy, d1.g_2.a_2.g_4);
            B_2.c(restartComposer, localMap, d1.g_2.a_2.f_4);
            d1.g_2.a_2.a setCompoundHash = d1.g_2.a_2.j;
            if (restartComposer.O || !Intrinsics.areEqual(restartComposer.i(), compoundKeyHash)) {
                S0_2.q(compoundKeyHash, restartComposer, compoundKeyHash, setCompoundHash);
            }
            B_2.c(restartComposer, materializedModifier, d1.g_2.a_2.d_4);
            // Page content is a Function4 taking the pager scope, page index, composer and flags;
            // the flags argument is unboxed and ignored.
            f0.B_2.a(pagerState, modifier, null, null, 0, 0.0F, null, null, false, false, null, null, null, null,
                    A0.e_2.c(-1667184531, new Function4() {
                @Override
                public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
                    M_2 pagerScope = (M_2) scopeArg;
                    int page = ((Number) pageArg).intValue();
                    androidx.compose.runtime.j_2 pageComposer = (androidx.compose.runtime.j_2) composerArg;
                    ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
                    // page indexes the captured list directly, so every page number passed in must
                    // be below qrCodeList.size().
                    String qrCode = qrCodeList.get(page);
                    pageComposer.L(-141529707);
                    // An empty string still occupies a page but draws nothing, neither image nor
                    // caption.
                    if (qrCode.length() > 0) {
                        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
                        FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
                        E0.g_2.a_2 rowAlignment = E0.e_2.a_2.n;
                        b0.d_2.j arrangement = b0.d_2.a;
                        r_2 pageMeasurePolicy = q_2.a(b0.d_2.g(AppDimens.spacingSmall), rowAlignment, pageComposer, 54);
                        int pageKeyHash = pageComposer.D();
                        x0_2 pageLocalMap = pageComposer.r();
                        androidx.compose.ui.e_2 pageModifier = androidx.compose.ui.c_2.c(pageComposer, fillElement);
                        d1.g_2.s.getClass();
                        d1.B_2.a pageNodeFactory = d1.g_2.a_2.b_5;
                        if (!(pageComposer.I() instanceof androidx.compose.runtime.d_2)) {
                            Df.d_2.i();
                            throw null;
                        }
                        pageComposer.B();
                        if (pageComposer.q()) {
                            pageComposer.N(pageNodeFactory);
                        } else {
                            pageComposer.s();
                        }
                        B_2.c(pageComposer, pageMeasurePolicy, d1.g_2.a_2.g_4);
                        B_2.c(pageComposer, pageLocalMap, d1.g_2.a_2.f_4);
                        d1.g_2.a_2.a pageSetCompoundHash = d1.g_2.a_2.j;
                        if (pageComposer.q() || !Intrinsics.areEqual(pageComposer.i(), pageKeyHash)) {
                            f0_2.e(pageKeyHash, pageComposer, pageKeyHash, pageSetCompoundHash);
                        }
                        B_2.c(pageComposer, pageModifier, d1.g_2.a_2.d_4);
                        U_2.a(QrCodeComposables.rememberQrPainter(qrCode, 200, pageComposer, 48, 4), "QR Code",
                                modifierCompanion, null, b1.h.a_2.f, 0.0F, null, pageComposer, 25008, 104);
                        // The caption's format argument is page + 1, so the first page, index 0,
                        // shows 1.
                        TextComposables.showTextFull(null, C0.m_2.r(2131952597, new Object[]{page + 1}, pageComposer), 0,
                                null, null, null, 0, ThemeColors.Surface, pageComposer, 12582912, 125);
                        pageComposer.H();
                    }
                    pageComposer.z();
                    return Unit.INSTANCE;
                }
            }, restartComposer), restartComposer, dirty << 3 & 0x70, 24576, 16380);
            restartComposer.L(561435001);
            if (size > 1) {
                L_2.a(restartComposer, androidx.compose.foundation.layout.i_2.i(androidx.compose.ui.e_2.a_2.g, AppDimens.paddingLarge));
                restartComposer.L(5004770);
                boolean stateChanged = restartComposer.K(pagerState);
                Object currentPageValue = restartComposer.i();
                if (stateChanged || currentPageValue == empty) {
                    // The current-page function is stored keyed on pagerState and rebuilt only
                    // when that object changes or the slot holds the value in empty.
                    currentPageValue = new SafeAction(4, pagerState);
                    restartComposer.A(currentPageValue);
                }
                Function0 currentPage = (Function0) currentPageValue;
                restartComposer.V(false);
                PageIndicatorKt.drawDotRow(size, currentPage, androidx.compose.foundation.layout.i_2.a, 0.0F, 0L, 0L, 0.0F, 0,
                        restartComposer, 384);
            }
            restartComposer.V(false);
            restartComposer.V(true);
        }
        F0_2 scope = restartComposer.X();
        if (scope != null) {
            // Only the incoming changed value, not the computed dirty flags, is handed on,
            // together with both parameters.
            scope.d = new QrCodePagerUpdate(changed, 2, modifier, qrCodeList);
        }
    }
}

/*
 * Fills a constraints-aware box. Unless selected, it first draws a backdrop image. It then emits a
 * column holding a pager, whose pages PagerPageLambda builds from the captured list and pager
 * state. When there is more than one page, a page indicator follows the pager. The size computed
 * from boxScope.d() travels through PagerPageLambda to carPlateAnimated as its progress argument.
 */
package app.enquiry;

import C.f0_2;

import K5.B_2;

import V.U_2;

import androidx.compose.runtime.x0_2;

import cf.E_2;

import d1.B_2$a;
import d1.g_2$a_2$a;

import app.ui.base.PageIndicatorKt;

import java.util.List;

import app.parking3.CarPlateParkingStatus;

import app.parking.autopay.ScreenActionHandler;

import app.theme.AppDimens;

public final class BoxConstraintsLambda implements rf.q_2 {
    public final int count;
    public final List<CarPlateParkingStatus> items;
    public final f0.b_2 state;
    public final boolean selected;

    public BoxConstraintsLambda(int count, f0.b_2 state, List list, boolean selected) {
        this.count = count;
        this.state = state;
        this.items = list;
        this.selected = selected;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        b0.o_2 boxScope = (b0.o_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int changed = ((Number) obj3).intValue();
        sf.l_2.f(boxScope, "$this$BoxWithConstraints");
        // When the caller left the scope's slot undecided (changed & 6 == 0), it is filled by
        // comparing the scope: 4 if it differs from last time, 2 if not.
        int flags = (changed & 6) == 0 ? changed | (composer.K(boxScope) ? 4 : 2) : changed;
        // The body is skipped through composer.f() only when bits 19 leave exactly 18, meaning the
        // scope is unchanged and bit 0 is clear, and composer.C() agrees.
        if ((flags & 19) != 18 || !composer.C()) {
            composer.L(-1736739550);
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            boolean selected = this.selected;
            if (!selected) {
                U_2.a(j1.b_2.a(2131231255, composer, 6), "", boxScope.a(modifierCompanion, E0.e_2.a_2.b), null, null, 0.0f, null, composer, 48, 120);
            }
            composer.z();
            // The 152/251 scaling turns 251 into 152 and 502 into 304.
            float size = (boxScope.d() * 152.0f) / 251.0f;
            androidx.compose.ui.e_2 columnModifier = boxScope.a(modifierCompanion, E0.e_2.a_2.e);
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer, 0);
            int compositeKeyHash = composer.D();
            x0_2 localMap = composer.r();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(composer, columnModifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // The column may only be emitted when composer.I() is an androidx.compose.runtime.d_2;
            // otherwise Df.d_2.i() runs and the method throws.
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
            B_2.c(composer, columnPolicy, d1.g_2.a_2.g_4);
            B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            // The key hash is written only on insertion or when the stored value differs.
            if (composer.q() || !sf.l_2.a(composer.i(), Integer.valueOf(compositeKeyHash))) {
                f0_2.e(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            B_2.c(composer, materializedModifier, d1.g_2.a_2.d_4);
            androidx.compose.ui.e_2 pagerModifier = b0.t_2.a.b(modifierCompanion, E0.e_2.a_2.n);
            f0.b_2 pagerState = this.state;
            List<CarPlateParkingStatus> list = this.items;
            A0.d_2 pageContent = A0.e_2.c(1103068571, new PagerPageLambda(list, pagerState, selected, size), composer);
            f0.B_2.a(pagerState, pagerModifier, null, null, 0, 0.0f, null, null, false, false, null, null, null, null, pageContent, composer, 0, 24576, 16380);
            composer.L(400944498);
            int pageCount = this.count;
            // With 0 or 1 pages, neither the indicator nor its click handler is created.
            if (pageCount > 1) {
                composer.L(5004770);
                boolean stateChanged = composer.K(pagerState);
                Object cached = composer.i();
                // The handler is rebuilt on first composition or when the pager state object
                // changes, so it acts on the current state.
                if (stateChanged || cached == androidx.compose.runtime.j_2.a_2.a) {
                    cached = new ScreenActionHandler(11, pagerState);
                    composer.A(cached);
                }
                rf.a_2 onClick = (rf.a_2) cached;
                composer.z();
                PageIndicatorKt.pageIndicator(pageCount, onClick, androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.i_2.a, 0.0f, AppDimens.spacing, 0.0f, 0.0f, 13), 0.0f, 0L, 0L, 0.0f, 0, composer, 384);
            }
            composer.z();
            composer.H();
        } else {
            composer.f();
        }
        return E_2.a;
    }
}

/*
 * Renders the terms-and-conditions item of the home list. It draws a clickable, padded column that
 * holds a loading indicator and a row with the terms label and an arrow icon. While expandedState
 * is true, a web view for tncUrl follows that row. The toggle action is built once from
 * expandedState and then reused on later renders. The request handler for the web view is rebuilt
 * whenever n() returns true for the activity, view model or launcher. That handler is a
 * HomeDispatchLambda with id 0, so each web request is routed through UrlRouter.
 */
package app.home4;

import app.ui.base.LoadingIndicatorKt;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.foundation.layout.FillElement;

import app.theme.AppDimens;
import app.settings.ui.TextComposables;
import app.payment.ui.RedemptionScreenKt;
import app.welmevo.TicketStateAction;
import app.campaign.state.CampaignState;

import com.dalnenia.shkmalls.HomeActivity;
import com.dalnenia.shkmalls.R;

/**
 * HomeLazyContent creates this item under the key tnc. expandedState is the same holder on every
 * render, and it decides both the arrow icon and whether the web view exists.
 */
public final class ArrowToggleItem implements rf.q_2 {
    public final androidx.compose.runtime.p0_2<Boolean> expandedState;
    public final String tncUrl;
    public final HomeActivity activity;
    public final CampaignState viewModel;
    public final c.h<Intent, ActivityResult> launcher;

    public ArrowToggleItem(androidx.compose.runtime.p0_2<Boolean> expandedState, String tncUrl, HomeActivity activity, CampaignState viewModel, c.h<Intent, ActivityResult> launcher) {
        this.expandedState = expandedState;
        this.tncUrl = tncUrl;
        this.activity = activity;
        this.viewModel = viewModel;
        this.launcher = launcher;
    }

    // Terms row with an arrow; tapping it toggles the web view shown below it.
    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int changed = ((Number) obj3).intValue();
        sf.l_2.f(item, "$this$item");
        // Drawing is skipped only when changed masked with 17 equals exactly 16 and C() returns
        // true. For example, changed 16 gives 16 and may skip, while changed 17 gives 17 and
        // always draws.
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            FillElement composable = androidx.compose.foundation.layout.i_2.a;
            float padding = AppDimens.padding;
            // The same AppDimens.padding value is reused below as the column's item spacing, so
            // the outer edges and the inner gaps stay equal.
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.g_2.j(composable, padding, 0.0f, padding, padding, 2);
            composer.L(5004770);
            Object toggle = composer.i();
            androidx.compose.runtime.j_2.a_2.a empty = androidx.compose.runtime.j_2.a_2.a;
            androidx.compose.runtime.p0_2<Boolean> expandedState = this.expandedState;
            // The toggle is created only when the stored object is the empty marker, so it is made
            // once and then reused. It captures the expandedState holder rather than its current
            // value, so it keeps working as the value flips.
            if (toggle == empty) {
                toggle = new TicketStateAction(5, expandedState);
                composer.A(toggle);
            }
            rf.a_2 onToggle = (rf.a_2) toggle;
            composer.z();
            // The click handler sits on the whole column, which also holds the expanded web view,
            // so a tap anywhere in the column runs onToggle.
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.b(7, paddedModifier, null, onToggle, false);
            b0.r_2 rowColumnMeasurePolicy = b0.q_2.a(b0.d_2.g(padding), E0.e_2.a_2.m, composer, 6);
            int compositeKeyHash = composer.D();
            androidx.compose.runtime.x0_2 localMap = composer.r();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(composer, clickableModifier);
            d1.g_2.s.getClass();
            d1.B_2.a constructor = d1.g_2.a_2.b_5;
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c(composer, rowColumnMeasurePolicy, setMeasurePolicy);
            d1.g_2.a_2.f setLocalMap = d1.g_2.a_2.f_4;
            K5.B_2.c(composer, localMap, setLocalMap);
            d1.g_2.a_2.a setCompositeKeyHash = d1.g_2.a_2.j;
            // The composite key hash is written only when q() is true or the value from i()
            // differs from compositeKeyHash, so an unchanged hash is not written again.
            if (composer.q() || !sf.l_2.a(composer.i(), Integer.valueOf(compositeKeyHash))) {
                C.f0_2.e(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(composer, columnModifier, setModifier);
            // The loading indicator is the first child of the column and sits above the label row.
            LoadingIndicatorKt.LoadingIndicator(0.0f, 0, 7, 0L, composer, null);
            // The inner row repeats the column's setup order exactly: measure policy, then local
            // map, then key hash, then modifier.
            app.layout.box.S0_2 rowMeasurePolicy = app.layout.box.R0_2.a(b0.d_2.g, E0.e_2.a_2.k, composer, 54);
            int compositeKeyHash2 = composer.D();
            androidx.compose.runtime.x0_2 localMap2 = composer.r();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(composer, composable);
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, rowMeasurePolicy, setMeasurePolicy);
            K5.B_2.c(composer, localMap2, setLocalMap);
            if (composer.q() || !sf.l_2.a(composer.i(), Integer.valueOf(compositeKeyHash2))) {
                C.f0_2.e(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            K5.B_2.c(composer, rowModifier, setModifier);
            TextComposables.showTextWithDefaultStyle(null, C0.m_2.q(R.string.terms_and_conds, composer), 0, 0, 0L, composer, 0, 29);
            // The icon follows expandedState: ic_arrow_2 when it is true and ic_arrow_1 when it is
            // false. The content description is the literal text icon_arrow.
            V.U_2.a(j1.b_2.a(expandedState.getValue().booleanValue() ? R.drawable.ic_arrow_2 : R.drawable.ic_arrow_1, composer, 0), "icon_arrow", companion, null, null, 0.0f, null, composer, 432, 120);
            // This closes the row, so the web view below is added to the column rather than the
            // row.
            composer.H();
            composer.L(-1778212415);
            // The web view is part of the tree only while expandedState is true.
            if (expandedState.getValue().booleanValue()) {
                composer.L(-1746271574);
                HomeActivity homeActivity = this.activity;
                boolean changedActivity = composer.n(homeActivity);
                CampaignState campaignState = this.viewModel;
                boolean changedViewModel = changedActivity | composer.n(campaignState);
                c.h<Intent, ActivityResult> activityResultLauncher = this.launcher;
                // The non-short-circuit | operator makes n() run for all three values on every
                // render, even after one of them has already returned true.
                boolean invalid = changedViewModel | composer.n(activityResultLauncher);
                Object requestHandler = composer.i();
                if (invalid || requestHandler == empty) {
                    // Lambda id 0 makes HomeDispatchLambda pass each request to UrlRouter.route
                    // and then return true.
                    requestHandler = new HomeDispatchLambda(homeActivity, campaignState, activityResultLauncher, 0);
                    composer.A(requestHandler);
                }
                rf.l_2 onRequest = (rf.l_2) requestHandler;
                composer.z();
                RedemptionScreenKt.WebViewContent(6, composer, composable, this.tncUrl, onRequest);
            }
            // z() closes the group opened by L(-1778212415), and H() then closes the outer column.
            composer.z();
            composer.H();
        }
        return cf.E_2.a;
    }
}

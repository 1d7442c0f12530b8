/*
 * Composes a top app bar with a back action and an info action for a ticket. Both actions are
 * cached and rebuilt only when their inputs change.
 */
package app.welmevo;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p0_2;

import app.analytics4.AnalyticsTracker;
import app.compose.RedeemActions;
import app.welmevo.redeem.PointFlowModel;
import app.ui.base.TopBarKt;

import cf.E_2;

public final class TicketSubmitButton implements rf.p_2 {
    public final PointFlowModel viewModel;
    public final p0_2 enabledState;
    public final AnalyticsTracker repository;
    public final String buttonLabel;

    public TicketSubmitButton(p0_2 enabledState, String buttonLabel, AnalyticsTracker analyticsTracker, PointFlowModel pointFlowModel) {
        this.viewModel = pointFlowModel;
        this.enabledState = enabledState;
        this.repository = analyticsTracker;
        this.buttonLabel = buttonLabel;
    }

    @Override
    public final Object k(Object composerObject, Object changedObject) {
        j_2 composer = (j_2) composerObject;
        // When the change flags equal 2 under mask 3 and C() holds, f() is called and the bar is
        // not rebuilt.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            String title = C0.m_2.q(2131952957, composer);
            composer.L(5004770);
            PointFlowModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.n(viewModel);
            Object cachedBackAction = composer.i();
            j_2.a_2.a empty = j_2.a_2.a;
            // RedeemActions(4, viewModel) is rebuilt only for a new viewModel or an empty cache.
            // Its L group is closed by z().
            if (viewModelChanged || cachedBackAction == empty) {
                cachedBackAction = new RedeemActions(4, viewModel);
                composer.A(cachedBackAction);
            }
            rf.a_2 backAction = (rf.a_2) cachedBackAction;
            composer.z();
            Integer iconRes = 2131231166;
            composer.L(-1224400529);
            p0_2 enabledState = this.enabledState;
            // The four checks are joined with | rather than ||, so K or n runs for every input on
            // every pass. A change in any of them rebuilds the info action.
            boolean stateChanged = composer.K(enabledState);
            AnalyticsTracker repository = this.repository;
            boolean repositoryChanged = stateChanged | composer.n(repository);
            String buttonLabel = this.buttonLabel;
            boolean anyChanged = repositoryChanged | composer.K(buttonLabel) | composer.n(viewModel);
            Object cachedInfoAction = composer.i();
            if (anyChanged || cachedInfoAction == empty) {
                // The arguments map by position onto ReportTicketStatusAction. enabledState
                // becomes balanceStatus and so must hold a PointCheck or null. buttonLabel becomes
                // the ticket id written into the logged event.
                cachedInfoAction = new ReportTicketStatusAction(enabledState, buttonLabel, repository, viewModel);
                composer.A(cachedInfoAction);
            }
            rf.a_2 infoAction = (rf.a_2) cachedInfoAction;
            composer.z();
            // The title string, the cached backAction, the icon resource and the infoAction are
            // passed in that order; the remaining arguments are fixed values.
            TopBarKt.topAppBarWithBackButton(null, title, backAction, iconRes, infoAction, 0, 0L, null, false, null, composer, 199680, 961);
        }
        return E_2.a;
    }
}

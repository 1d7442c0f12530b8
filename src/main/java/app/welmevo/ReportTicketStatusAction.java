/*
 * Logs an info-icon click for a ticket, with a reason derived from the current point check, then
 * clears the input on the view model.
 */
package app.welmevo;

import androidx.compose.runtime.p0_2;

import app.analytics4.AnalyticsTracker;
import app.analytics4.WelmeVoEvent;
import app.welmevo.redeem.PointCheck;
import app.welmevo.redeem.PointFlowModel;
import app.welmevo.redeem.RedeemWelmeVoViewModelImpl;
import app.points.WelmeVoInvalidMessage;

import cf.E_2;

public final class ReportTicketStatusAction implements rf.a_2 {
    public final AnalyticsTracker analytics;
    public final String ticketId;
    public final PointFlowModel balanceState;
    public final p0_2 balanceStatus;

    public ReportTicketStatusAction(p0_2 balanceStatus, String ticketId, AnalyticsTracker analyticsTracker, PointFlowModel pointFlowModel) {
        this.analytics = analyticsTracker;
        this.ticketId = ticketId;
        this.balanceState = pointFlowModel;
        this.balanceStatus = balanceStatus;
    }

    @Override
    public final Object b() {
        PointCheck pointCheck = (PointCheck) this.balanceStatus.getValue();
        WelmeVoInvalidMessage welmeVoInvalidMessage = null;
        // Mapping: IsInsufficientPoint gives OverBalance, IsLessThan10 gives LessThanten, null
        // leaves the message null, and any other non-null value throws cf.l_2.
        if (pointCheck instanceof PointCheck.IsInsufficientPoint) {
            welmeVoInvalidMessage = WelmeVoInvalidMessage.OverBalance;
        } else if (pointCheck instanceof PointCheck.IsLessThan10) {
            welmeVoInvalidMessage = WelmeVoInvalidMessage.LessThanten;
        } else if (pointCheck != null) {
            throw new cf.l_2(0);
        }
        // The second argument is true unless the message is OverBalance. So IsLessThan10 logs
        // (ticketId, true, LessThanten), and IsInsufficientPoint logs (ticketId, false,
        // OverBalance).
        WelmeVoEvent.WelmeVoClickInfoIcon welmeVoClickInfoIcon = new WelmeVoEvent.WelmeVoClickInfoIcon(this.ticketId, welmeVoInvalidMessage != WelmeVoInvalidMessage.OverBalance, welmeVoInvalidMessage);
        // The event is logged before the input is cleared. The cast that follows requires
        // balanceState to be a RedeemWelmeVoViewModelImpl.
        this.analytics.logEvent(welmeVoClickInfoIcon);
        ((RedeemWelmeVoViewModelImpl) this.balanceState).handleInput(PointFlowModel.UpdateInput.Cleared.INSTANCE);
        return E_2.a;
    }
}

/*
 * Logs a QR back-button click event with the ticket number and type, then starts navigation work
 * on the payment QR view model.
 */
package app.welmevo;

import app.analytics4.AnalyticsTracker;
import app.analytics4.WelmeVoEvent;
import app.convert.state.ConvertState;
import app.convert.state.NavigateJob;
import app.convert.state.PaymentQrCodeViewModel;

import cf.E_2;

public final class SubmitTicketAction implements rf.a_2 {
    public final AnalyticsTracker ticketRepository;
    public final int ticketType;
    public final String ticketNumber;
    public final ConvertState viewModel;

    public SubmitTicketAction(AnalyticsTracker analyticsTracker, String ticketNumber, int ticketType, ConvertState convertState) {
        this.ticketRepository = analyticsTracker;
        this.ticketNumber = ticketNumber;
        this.ticketType = ticketType;
        this.viewModel = convertState;
    }

    @Override
    public final Object b() {
        WelmeVoEvent.WelmeVoQrClickBackButton welmeVoQrClickBackButton = new WelmeVoEvent.WelmeVoQrClickBackButton(this.ticketNumber, this.ticketType);
        this.ticketRepository.logEvent(welmeVoQrClickBackButton);
        // viewModel must be a PaymentQrCodeViewModel or the cast throws. Once the event is logged,
        // a NavigateJob for it is passed to Df.g_2.c together with its scopeOwner (via D.o_2.k)
        // and its launchContext().
        PaymentQrCodeViewModel paymentQrCodeViewModel = (PaymentQrCodeViewModel) this.viewModel;
        Df.g_2.c(D.o_2.k(paymentQrCodeViewModel.scopeOwner), paymentQrCodeViewModel.launchContext(), null, new NavigateJob(null, paymentQrCodeViewModel), 2);
        return E_2.a;
    }
}

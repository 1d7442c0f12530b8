/*
 * Turns a screen callback into one call on the queue detail view model, chosen by the stored
 * variant. Back goes through navigate, while the ticket and party size actions are sent as input
 * objects through createInput. The constructor stores its arguments without checks, so problems
 * only appear when invoke runs.
 */
package com.dalnenia.shkmalls.ui.screen.queue;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.queueing.detail.QueueDetailViewModel;
import com.dalnenia.shkmalls.share.viewmodel.queueing.detail.QueueDetailViewModelImpl;

import kotlin.Unit;

public final class QueueDetailClickAction implements NoArgAction {
    // Selects the action: 0 back, 1 get ticket, 2 increase pax, anything else decrease pax
    public final int variant;
    public final QueueDetailViewModel viewModel;

    public QueueDetailClickAction(QueueDetailViewModel queueDetailViewModel, int variant) {
        this.variant = variant;
        this.viewModel = queueDetailViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((QueueDetailViewModelImpl) this.viewModel).navigate(QueueDetailViewModel.QueueDetailNavigation.Back.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((QueueDetailViewModelImpl) this.viewModel).createInput(QueueDetailViewModel.QueueDetailInput.GetTicket.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((QueueDetailViewModelImpl) this.viewModel).createInput(QueueDetailViewModel.QueueDetailInput.IncreasePax.INSTANCE);
                return Unit.INSTANCE;
            // Any variant outside 0 to 2, for example 3 or -1, lands here and decreases pax. Every
            // branch needs the view model to be a QueueDetailViewModelImpl, or the cast throws
            // ClassCastException.
            default:
                ((QueueDetailViewModelImpl) this.viewModel).createInput(QueueDetailViewModel.QueueDetailInput.DecreasePax.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}

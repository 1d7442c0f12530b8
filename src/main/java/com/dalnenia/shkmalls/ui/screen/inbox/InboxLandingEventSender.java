/*
 * Turns a UI callback into an inbox landing event: invoking it sends either a Back event or a
 * ClickReadAll event to the view model, depending on the variant fixed at construction.
 */
package com.dalnenia.shkmalls.ui.screen.inbox;

import com.dalnenia.shkmalls.share.viewmodel.inbox.InboxLandingViewModel;
import com.dalnenia.shkmalls.share.viewmodel.inbox.InboxLandingViewModelImpl;

import app.function.NoArgAction;

import kotlin.Unit;

public final class InboxLandingEventSender implements NoArgAction {
    public final int variant;
    public final InboxLandingViewModel viewModel;

    public InboxLandingEventSender(InboxLandingViewModel inboxLandingViewModel, int variant) {
        this.variant = variant;
        this.viewModel = inboxLandingViewModel;
    }

    @Override
    public final Object invoke() {
        // Variant 0 sends the shared Back instance, and every other value, not just 1, sends
        // ClickReadAll. Both paths cast to InboxLandingViewModelImpl, so any other implementation
        // throws ClassCastException, and both return Unit.
        switch (this.variant) {
            case 0:
                InboxLandingViewModel.InboxLandingEvent.Back back = InboxLandingViewModel.InboxLandingEvent.Back.instance;
                ((InboxLandingViewModelImpl) this.viewModel).createInput(back);
                return Unit.INSTANCE;
            default:
                InboxLandingViewModel.InboxLandingEvent.ClickReadAll clickReadAll = InboxLandingViewModel.InboxLandingEvent.ClickReadAll.instance;
                ((InboxLandingViewModelImpl) this.viewModel).createInput(clickReadAll);
                return Unit.INSTANCE;
        }
    }
}

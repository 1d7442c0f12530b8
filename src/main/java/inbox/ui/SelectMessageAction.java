/*
 * Forwards a tap on an inbox row to the view model as a ClickInboxMessage event carrying the whole
 * InboxMessage. The view model must be an InboxLandingViewModelImpl, or invoke throws
 * ClassCastException.
 */
package inbox.ui;

import cf.Unit;

import app.inbox.InboxLandingViewModelImpl;
import app.inbox.InboxViewModel;

import app.inbox2.InboxMessage;

import rf.Function0;

public final class SelectMessageAction implements Function0 {
    public final InboxViewModel viewModel;
    public final InboxMessage item;

    public SelectMessageAction(InboxViewModel inboxViewModel, InboxMessage inboxMessage) {
        this.viewModel = inboxViewModel;
        this.item = inboxMessage;
    }

    @Override
    public final Object invoke() {
        ((InboxLandingViewModelImpl) this.viewModel).onEvent(new InboxViewModel.InboxAction.ClickInboxMessage(this.item));
        return Unit.INSTANCE;
    }
}

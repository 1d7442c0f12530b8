/*
 * Sends a DeleteMessage event with the message's id to the view model; InboxItemContent passes it
 * to DeleteActionBackground. The view model must be an InboxLandingViewModelImpl, or the cast
 * throws ClassCastException.
 */
package inbox.ui;

import cf.Unit;

import app.inbox.InboxLandingViewModelImpl;
import app.inbox.InboxViewModel;

import com.dalnenia.shkmalls.model.inbox.InBoxMessageDetail;

import rf.Function0;

public final class ReadMessageAction implements Function0 {
    public final InboxViewModel viewModel;
    public final InBoxMessageDetail message;

    public ReadMessageAction(InboxViewModel inboxViewModel, InBoxMessageDetail inBoxMessageDetail) {
        this.viewModel = inboxViewModel;
        this.message = inBoxMessageDetail;
    }

    @Override
    public final Object invoke() {
        ((InboxLandingViewModelImpl) this.viewModel).onEvent(new InboxViewModel.InboxAction.DeleteMessage(this.message.getId()));
        return Unit.INSTANCE;
    }
}

/*
 * Implements a no-argument callback that sends the Back navigation event to the queue record view
 * model and returns Unit.
 */
package com.dalnenia.shkmalls.ui.screen.queue;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.queueing.MyQueueRecordViewModel;
import com.dalnenia.shkmalls.share.viewmodel.queueing.MyQueueRecordViewModelImpl;

import kotlin.Unit;

public final class MyQueueRecordBackAction implements NoArgAction {
    // Both variants navigate back
    public final int variant;
    public final MyQueueRecordViewModel viewModel;

    public MyQueueRecordBackAction(MyQueueRecordViewModel myQueueRecordViewModel, int variant) {
        this.variant = variant;
        this.viewModel = myQueueRecordViewModel;
    }

    /**
     * In every variant the view model is cast to MyQueueRecordViewModelImpl before navigate is
     * called. Any other implementation therefore throws ClassCastException when the callback
     * fires, not when it is constructed.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((MyQueueRecordViewModelImpl) this.viewModel).navigate(MyQueueRecordViewModel.MyQueueRecordNavigation.Back.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((MyQueueRecordViewModelImpl) this.viewModel).navigate(MyQueueRecordViewModel.MyQueueRecordNavigation.Back.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Produces reward-list analytics events on demand. Each invoke reads the current sort type from
 * the view model's configuration and the common log parameter, then returns a new event object
 * rather than Unit.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward;

import com.dalnenia.shkmalls.share.helper.firebase.RewardListEvent;

import app.function.NoArgAction;

/** Builds the filter click event for selector 0 and the sort click event otherwise. */
public final class RewardListEventAction implements NoArgAction {
    public final RewardListViewModelImpl impl;
    public final int selector;

    public RewardListEventAction(RewardListViewModelImpl impl, int selector) {
        this.selector = selector;
        this.impl = impl;
    }

    @Override
    public final Object invoke() {
        switch (selector){
            case 0: {
                // sortType is read when invoke runs, so the event carries the sort in force at
                // that moment and not the one in force when this action was built.
                RewardListEvent.RewardListClickFilter eventLog = new RewardListEvent.RewardListClickFilter(impl.getLogic().getConfiguration().sortType.getValue(), RewardListViewModelImpl._access$requireCommonLogEventParamValue(impl));

                return eventLog;
            }
            default: {
                RewardListEvent.RewardListClickSort eventLog = new RewardListEvent.RewardListClickSort(impl.getLogic().getConfiguration().sortType.getValue(), RewardListViewModelImpl._access$requireCommonLogEventParamValue(impl));

                return eventLog;
            }
        }
    }
}

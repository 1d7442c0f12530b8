/*
 * Wraps one tracking call as a no-argument action whose view model and event are fixed at
 * construction. Each invoke forwards that event to whatever helper the view model returns at that
 * moment, then returns Unit.
 */
package com.dalnenia.shkmalls.share.viewmodel;

import app.analytics.TrackingEvent;
import app.function.NoArgAction;

import kotlin.Unit;

/** Passes {@code event} to the view model's tracking helper; {@code selector} picks the helper call. */
public final class GAViewModelAction implements NoArgAction {
    public final BaseGAViewModel viewModel;
    public final TrackingEvent event;
    /**
     * Only 0 selects logEvent; every other value, negatives included, falls to sendEvent.
     */
    public final int selector;

    public GAViewModelAction(BaseGAViewModel viewModel, TrackingEvent event, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        switch (selector){
            case 0: {
                // The helper is looked up through getHelper on each call rather than kept in this
                // action.
                viewModel.getHelper().logEvent(event);

                return Unit.INSTANCE;
            }
            default: {
                viewModel.getHelper().sendEvent(event);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Handles two actions on the payment result screen. Each one logs an analytics event through
 * FirebaseAnalyticsHelper, then sends a navigation event to the result view model. The constructor
 * fixes which action an instance serves, and the success flag picks between the success and
 * failure event and destination. Label and amount are captured at construction and passed
 * unchanged into every event.
 */
package com.dalnenia.shkmalls.ui.screen.welmeVo.payment;

import app.function.NoArgAction;
import app.points.FailReason;

import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper;
import com.dalnenia.shkmalls.share.helper.firebase.WelmeVoEvent;
import com.dalnenia.shkmalls.share.viewmodel.welmevo.result.PaymentResultViewModel;
import com.dalnenia.shkmalls.share.viewmodel.welmevo.result.PaymentResultViewModelImpl;

import kotlin.Unit;

public final class PaymentResultClickAction implements NoArgAction {
    // Selects the action: 0 closes the result, anything else views history or retries
    public final int variant;
    public final FailReason failReason;
    public final FirebaseAnalyticsHelper analyticsHelper;
    public final String label;
    public final int amount;
    public final boolean success;
    public final PaymentResultViewModel viewModel;

    /**
     * This parameter order, with the analytics helper second, builds variant 1, the view history
     * or retry action. Only the argument order tells it apart from the other constructor.
     */
    public PaymentResultClickAction(boolean success, FirebaseAnalyticsHelper firebaseAnalyticsHelper, String label, int amount, PaymentResultViewModel paymentResultViewModel, FailReason failReason) {
        this.variant = 1;
        this.success = success;
        this.analyticsHelper = firebaseAnalyticsHelper;
        this.label = label;
        this.amount = amount;
        this.viewModel = paymentResultViewModel;
        this.failReason = failReason;
    }

    /**
     * This order, with the fail reason fourth, builds variant 0, the close action.
     */
    public PaymentResultClickAction(boolean success, String label, int amount, FailReason failReason, FirebaseAnalyticsHelper firebaseAnalyticsHelper, PaymentResultViewModel paymentResultViewModel) {
        this.variant = 0;
        this.success = success;
        this.label = label;
        this.amount = amount;
        this.failReason = failReason;
        this.analyticsHelper = firebaseAnalyticsHelper;
        this.viewModel = paymentResultViewModel;
    }

    @Override
    public final Object invoke() {
        WelmeVoEvent welmeVoEvent;
        switch (this.variant) {
            case 0:
                if (this.success) {
                    welmeVoEvent = new WelmeVoEvent.WelmeVoQrSuccessClickCloseButton(this.label, this.amount);
                } else {
                    String label = this.label;
                    int amount = this.amount;
                    FailReason failReason = this.failReason;
                    // A null reason is logged as FailReason.Other; for example a failed close with
                    // no reason logs WelmeVoQrFailClickClose(label, amount, FailReason.Other).
                    if (failReason == null) {
                        failReason = FailReason.Other;
                    }
                    welmeVoEvent = new WelmeVoEvent.WelmeVoQrFailClickClose(label, amount, failReason);
                }
                // The event is logged before navigating, so logEvent has already run even if
                // navigate throws. For example, a view model that is not a
                // PaymentResultViewModelImpl throws ClassCastException on the cast.
                this.analyticsHelper.logEvent(welmeVoEvent);
                ((PaymentResultViewModelImpl) this.viewModel).navigate(PaymentResultViewModel.PaymentResultViewModelNavigation.Close.INSTANCE);
                return Unit.INSTANCE;
            default:
                boolean success = this.success;
                FirebaseAnalyticsHelper firebaseAnalyticsHelper = this.analyticsHelper;
                String label2 = this.label;
                int amount2 = this.amount;
                PaymentResultViewModel paymentResultViewModel = this.viewModel;
                // Success leads to history and failure to retry. Each path logs its own event
                // first, using the same Other fallback for a null reason as the close action.
                if (success) {
                    firebaseAnalyticsHelper.logEvent(new WelmeVoEvent.WelmeVoQrSuccessClickViewHistory(label2, amount2));
                    ((PaymentResultViewModelImpl) paymentResultViewModel).navigate(PaymentResultViewModel.PaymentResultViewModelNavigation.ViewHistory.INSTANCE);
                } else {
                    FailReason failReason2 = this.failReason;
                    firebaseAnalyticsHelper.logEvent(new WelmeVoEvent.WelmeVoQrFailClickRetry(label2, amount2, failReason2 == null ? FailReason.Other : failReason2));
                    ((PaymentResultViewModelImpl) paymentResultViewModel).navigate(PaymentResultViewModel.PaymentResultViewModelNavigation.Retry.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}

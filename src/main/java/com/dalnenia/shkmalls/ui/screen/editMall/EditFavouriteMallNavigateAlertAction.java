package com.dalnenia.shkmalls.ui.screen.editMall;

import androidx.navigation.NavController;

import com.dalnenia.shkmalls.share.helper.firebase.EditFavouriteMallEvent;
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper;

import app.config.AlertAnswerListener;
import app.function.NoArgAction;

import kotlin.Unit;

/**
 * Logs the answer to an edit-favourite-mall alert with true as the event's second argument, then
 * calls t() on the nav controller. Kind 0 logs the unsaved-changes answer. Any other kind logs the
 * no-mall-selected answer.
 */
public final class EditFavouriteMallNavigateAlertAction implements NoArgAction {
    public final int kind;
    public final FirebaseAnalyticsHelper analyticsHelper;
    public final AlertAnswerListener alertListener;
    public final NavController navController;

    public EditFavouriteMallNavigateAlertAction(FirebaseAnalyticsHelper analyticsHelper, AlertAnswerListener alertListener, NavController navController, int kind) {
        this.kind = kind;
        this.analyticsHelper = analyticsHelper;
        this.alertListener = alertListener;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                EditFavouriteMallEvent.EditFavouriteMallUnsavedAlertAnswerUnsavedAlert editFavouriteMallUnsavedAlertAnswerUnsavedAlert = new EditFavouriteMallEvent.EditFavouriteMallUnsavedAlertAnswerUnsavedAlert(alertListener, true);
                // The event is logged before t() is called, in both branches.
                analyticsHelper.logEvent(editFavouriteMallUnsavedAlertAnswerUnsavedAlert);
                navController.t();
                return Unit.INSTANCE;
            default:
                EditFavouriteMallEvent.EditFavouriteMallAnswerNoSelectMallAlert editFavouriteMallAnswerNoSelectMallAlert = new EditFavouriteMallEvent.EditFavouriteMallAnswerNoSelectMallAlert(alertListener, true);
                analyticsHelper.logEvent(editFavouriteMallAnswerNoSelectMallAlert);
                navController.t();
                return Unit.INSTANCE;
        }
    }
}

package com.dalnenia.shkmalls.ui.screen.editMall;

import androidx.navigation.NavController;

import com.dalnenia.shkmalls.share.helper.firebase.EditFavouriteMallEvent;
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper;

import app.config.AlertAnswerListener;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Logs the answer to an edit-favourite-mall alert with true as the event's second argument, then
 * pops the nav controller's back stack. Kind 0 logs the unsaved-changes answer. Any other kind logs the
 * no-mall-selected answer.
 */
public final class EditFavouriteMallNavigateAlertAction implements Function0<Unit> {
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
    public final Unit invoke() {
        switch (kind) {
            case 0:
                EditFavouriteMallEvent.EditFavouriteMallUnsavedAlertAnswerUnsavedAlert editFavouriteMallUnsavedAlertAnswerUnsavedAlert = new EditFavouriteMallEvent.EditFavouriteMallUnsavedAlertAnswerUnsavedAlert(alertListener, true);
                // The event is logged before the back stack is popped, in both branches.
                analyticsHelper.logEventWithParams(editFavouriteMallUnsavedAlertAnswerUnsavedAlert);
                navController.popBackStack();
                return Unit.INSTANCE;
            default:
                analyticsHelper.logEventWithParams(new EditFavouriteMallEvent.EditFavouriteMallAnswerNoSelectMallAlert(alertListener, true));
                navController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}

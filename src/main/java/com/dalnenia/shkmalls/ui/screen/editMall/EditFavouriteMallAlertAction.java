/*
 * Logs the user's answer to an edit-favourite-mall alert through the analytics helper, with false
 * as the event's second argument. Kind 0 logs the unsaved-changes answer, and any other kind logs
 * the no-mall-selected answer. The alert listener goes into the event as given.
 */
package com.dalnenia.shkmalls.ui.screen.editMall;

import com.dalnenia.shkmalls.share.helper.firebase.EditFavouriteMallEvent;
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper;

import app.config.AlertAnswerListener;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class EditFavouriteMallAlertAction implements Function0<Unit> {
    public final int kind;
    public final FirebaseAnalyticsHelper analyticsHelper;
    public final AlertAnswerListener alertListener;

    public EditFavouriteMallAlertAction(FirebaseAnalyticsHelper analyticsHelper, AlertAnswerListener alertListener, int kind) {
        this.kind = kind;
        this.analyticsHelper = analyticsHelper;
        this.alertListener = alertListener;
    }

    @Override
    public final Unit invoke() {
        // EditFavouriteMallNavigateAlertAction builds the same two events with true and also pops
        // the back stack. This class only logs the event.
        switch (kind) {
            case 0:
                analyticsHelper.logEventWithParams(new EditFavouriteMallEvent.EditFavouriteMallUnsavedAlertAnswerUnsavedAlert(alertListener, false));
                return Unit.INSTANCE;
            default:
                analyticsHelper.logEventWithParams(new EditFavouriteMallEvent.EditFavouriteMallAnswerNoSelectMallAlert(alertListener, false));
                return Unit.INSTANCE;
        }
    }
}

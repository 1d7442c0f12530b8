/*
 * Runs one of two actions on the held context, chosen by kind. Kinds 0 and 2, and any kind above 5
 * or below 0, finish the activity that findHomeActivity finds from the context. Kinds 1, 3, 4 and
 * 5 open the location settings through MallUtilsKt.openLocationSettings.
 */
package com.dalnenia.shkmalls.ui.screen.home;

import android.app.Activity;
import android.content.Context;

import com.dalnenia.shkmalls.navigation.OnboardingNavScreenKt;
import com.dalnenia.shkmalls.utils.MallUtilsKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class HomeNavigationAction implements Function0<Unit> {
    public final int kind;
    public final Context context;

    public HomeNavigationAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                Activity activity = OnboardingNavScreenKt.findHomeActivity(context);
                // findHomeActivity can return null. In that case nothing is finished and Unit is
                // still returned.
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 1:
                MallUtilsKt.openLocationSettings(context);
                return Unit.INSTANCE;
            case 2:
                Activity activity2 = OnboardingNavScreenKt.findHomeActivity(context);
                if (activity2 != null) {
                    activity2.finish();
                }
                return Unit.INSTANCE;
            case 3:
                MallUtilsKt.openLocationSettings(context);
                return Unit.INSTANCE;
            case 4:
                MallUtilsKt.openLocationSettings(context);
                return Unit.INSTANCE;
            case 5:
                MallUtilsKt.openLocationSettings(context);
                return Unit.INSTANCE;
            // Kind 6, any larger kind and any negative kind reach this branch and act like kinds 0
            // and 2.
            default:
                Activity activity3 = OnboardingNavScreenKt.findHomeActivity(context);
                if (activity3 != null) {
                    activity3.finish();
                }
                return Unit.INSTANCE;
        }
    }
}

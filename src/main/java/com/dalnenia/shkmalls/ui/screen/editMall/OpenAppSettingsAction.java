/*
 * A no-argument action that acts on the held activity according to kind. Kinds 0 and 1 open the
 * system app-details settings screen for the activity's own package. Any other kind finishes the
 * activity that findHomeActivity finds from the held activity.
 */
package com.dalnenia.shkmalls.ui.screen.editMall;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dalnenia.shkmalls.navigation.OnboardingNavScreenKt;

import app.function.NoArgAction;

import kotlin.Unit;

public final class OpenAppSettingsAction implements NoArgAction {
    public final int kind;
    public final Activity activity;

    public OpenAppSettingsAction(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Activity activity = this.activity;
                // fromParts builds a URI of the form package:<package name>, with no fragment.
                // This URI, set as the intent's data, names the app whose details page opens.
                Uri parts = Uri.fromParts("package", activity.getPackageName(), null);
                intent.setData(parts);
                activity.startActivity(intent);
                return Unit.INSTANCE;
            case 1:
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Activity activity2 = this.activity;
                Uri parts2 = Uri.fromParts("package", activity2.getPackageName(), null);
                intent2.setData(parts2);
                activity2.startActivity(intent2);
                return Unit.INSTANCE;
            default:
                Activity findHomeActivity = OnboardingNavScreenKt.findHomeActivity(this.activity);
                // findHomeActivity can return null. In that case nothing is finished and Unit is
                // still returned.
                if (findHomeActivity != null) {
                    findHomeActivity.finish();
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Renders MyCampaignDetailScreen for a pushed navigation destination, pulling its inputs out of
 * the back-stack entry's argument bundle. The required campaignId parcel supplies the string id,
 * and the optional entryInMyCampaignList flag defaults to false. The navController and activity
 * result launcher given at construction are handed straight through. A missing campaignId ends
 * composition with a NullPointerException.
 */
package app.navigation2;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import com.dalnenia.shkmalls.model.EncodedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.home4.MyCampaignDetailScreen;

public final class CampaignComposable implements Function4 {
    public final N2.y_2 navController;
    public final ManagedActivityResultLauncher<Intent, ActivityResult> launcher;

    public CampaignComposable(N2.y_2 navController, ManagedActivityResultLauncher<Intent, ActivityResult> launcher) {
        this.navController = navController;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        AnimatedContentScope pushComposable = (AnimatedContentScope) p1;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) p2;
        Composer composer = (Composer) p3;
        ((Number) p4).intValue();
        Intrinsics.checkNotNullParameter(pushComposable, "$this$pushComposable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        // campaignId is mandatory: when the arguments are null or hold no parcel under that key,
        // control falls through to the throw below.
        Bundle arguments = backStackEntry.getArguments();
        if (arguments != null) {
            EncodedString encodedString = (EncodedString) arguments.getParcelable("campaignId");
            if (encodedString != null) {
                BaseBundle entryArguments = backStackEntry.getArguments();
                // A second getArguments() call; the flag falls back to false when no bundle exists
                // or the key is absent, since Bundle.getBoolean defaults to false.
                boolean entryInMyCampaignList = entryArguments != null ? entryArguments.getBoolean("entryInMyCampaignList") : false;
                String value = encodedString.getValue();
                MyCampaignDetailScreen.MyCampaignDetailScreen(this.navController, entryInMyCampaignList, value, this.launcher, composer, 4096);
                return Unit.INSTANCE;
            }
        }
        throw new NullPointerException("parcel value not found");
    }
}

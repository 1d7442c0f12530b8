/*
 * Lazy list item showing a banner section for the current address, with a click handler built from
 * the navigation controller, activity, campaign state and activity result launcher. The address is
 * read from addressState on each composition. The handler is remembered and rebuilt only when one
 * of those four dependencies changes instance.
 */
package app.home5;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.campaign.state.CampaignState;

import app.campaign.ui.MultiActionLambda;

import app.payment.ui.BannerSection;

import com.dalnenia.shkmalls.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LauncherItem implements Function3 {
    /**
     * Read during composition, so a new address value recomposes this item. It is not part of the
     * click handler's remember key.
     */
    public final MutableState addressState;
    public final androidx.navigation.e_2 navController;
    public final CampaignState activity;
    public final c.h<Intent, ActivityResult> activity1;
    public final HomeActivity intentLauncher;

    public LauncherItem(androidx.navigation.e_2 navController, HomeActivity homeActivity, CampaignState campaignState, c.h activityResultLauncher, MutableState mutableState) {
        this.navController = navController;
        this.intentLauncher = homeActivity;
        this.activity = campaignState;
        this.activity1 = activityResultLauncher;
        this.addressState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // The body is skipped only when intValue & 17 equals 16 and the composer is skipping.
        if ((((intValue & 17) != 16 ? 1 : 0) ^ 1) == 0 || !composer.getSkipping()) {
            FillElement modifier = SizeKt.a;
            // This can differ from the value HomeLazyColumnContent checked, since the state can
            // change after the list is built.
            String str = (String) this.addressState.getValue();
            composer.L(-1224400529);
            androidx.navigation.e_2 navController = this.navController;
            boolean invalid = composer.changedInstance(navController);
            HomeActivity homeActivity = this.intentLauncher;
            invalid = invalid | composer.changedInstance(homeActivity);
            CampaignState campaignState = this.activity;
            invalid = invalid | composer.changedInstance(campaignState);
            c.h<Intent, ActivityResult> activityResultLauncher = this.activity1;
            invalid = invalid | composer.changedInstance(activityResultLauncher);
            Object it = composer.rememberedValue();
            // The non-short-circuit | makes every changedInstance call run, so each dependency's
            // slot is compared and updated. The handler is created when the slot is empty or when
            // any of the four changes.
            if (invalid || it == Composer.Companion.getEmpty()) {
                it = new MultiActionLambda(navController, homeActivity, campaignState, activityResultLauncher, 3);
                composer.updateRememberedValue(it);
            }
            Function1 onClick = (Function1) it;
            composer.z();
            BannerSection.show(6, composer, modifier, str, onClick);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

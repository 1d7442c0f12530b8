/*
 * Renders one campaign item inside a lazy list by passing the title, enabled flag, requirement
 * list and selected tier name to RewardListKt.ConsumptionRequirement with a horizontally padded
 * modifier. The click callback is a FetchRewardDetailContinuation built from the activity, the
 * campaign state and the result launcher. That callback is kept in the composer slot between calls
 * and is only rebuilt when one of those three inputs compares different.
 */
package app.home4;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.u1_2;
import androidx.compose.ui.Modifier;

import app.campaign.state.CampaignState;
import app.campaign.ui.RewardListKt;
import app.campaign3.CampaignTier;
import app.campaign3.CampaignTierRequirement;
import app.theme.AppDimens;

import cf.Unit;

import com.dalnenia.shkmalls.HomeActivity;

import d0.LazyItemScope;

import java.util.List;

import rf.Function1;
import rf.Function3;

import sf.Intrinsics;

public final class CampaignItemContent implements Function3 {
    public final String title;
    public final boolean enabled;
    public final List<CampaignTierRequirement> requirements;
    public final HomeActivity homeActivity;
    public final CampaignState campaignState;
    public final c.h<Intent, ActivityResult> activityResultLauncher;
    public final u1_2<CampaignTier> selectedTier;

    public CampaignItemContent(String title, boolean enabled, List<CampaignTierRequirement> requirements, HomeActivity homeActivity, CampaignState campaignState, c.h<Intent, ActivityResult> activityResultLauncher, u1_2<CampaignTier> selectedTier) {
        this.title = title;
        this.enabled = enabled;
        this.requirements = requirements;
        this.homeActivity = homeActivity;
        this.campaignState = campaignState;
        this.activityResultLauncher = activityResultLauncher;
        this.selectedTier = selectedTier;
    }

    @Override // rf.Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        LazyItemScope item = (LazyItemScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Bits 1 and 16 of the changed flags are masked together, and only an exact result of 16
        // with composer.C() true takes the composer.f() branch. Any other flag combination always
        // runs the full body.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.g_2.h(Modifier.a_2.g, AppDimens.contentPadding, 0.0f, 2);
            CampaignTier value = this.selectedTier.getValue();
            // A null selected tier passes a null name on, so ConsumptionRequirement receives no
            // selection rather than an empty string.
            String str = value != null ? value.name : null;
            composer.L(-1746271574);
            // The non-short-circuit | makes all three composer.n calls run on every pass instead
            // of stopping at the first true one.
            boolean n = composer.n(this.homeActivity) | composer.n(this.campaignState) | composer.n(this.activityResultLauncher);
            Object remembered = composer.i();
            // Only the activity, the campaign state and the launcher decide a rebuild. The title,
            // the enabled flag and the requirements are not captured by the callback, so changing
            // them leaves it cached.
            if (n || remembered == Composer.a_2.a) {
                remembered = new FetchRewardDetailContinuation(this.homeActivity, this.campaignState, this.activityResultLauncher);
                composer.A(remembered);
            }
            Function1 onClick = (Function1) remembered;
            composer.z();
            RewardListKt.ConsumptionRequirement(modifier, this.title, this.enabled, this.requirements, str, onClick, composer, 6);
        }
        return Unit.INSTANCE;
    }
}

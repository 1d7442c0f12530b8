/*
 * Renders one lazy-list item that shows the event's description through
 * RedemptionScreenKt.htmlContent. It hands that call a request callback built from the navigation
 * controller, activity, campaign state and result launcher captured at construction. The callback
 * object is kept across passes and rebuilt only when one of those four inputs reports a change.
 */
package app.eventdetail;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;

import app.payment.ui.RedemptionScreenKt;

import app.campaign.state.CampaignState;

import com.dalnenia.shkmalls.HomeActivity;

import function.OneArgFunction;
import function.ThreeArgFunction;

import intrinsic.Checks;

import launcher.ResultLauncher;

import lazy.ItemScope;

import result.UnitResult;

import app.rewards.RewardDetail;

import app.home2.WebRequestDispatcher;

public final class ActionItem implements ThreeArgFunction {
    public final RewardDetail.MyEventDetail $it;
    public final androidx.navigation.e_2 $navController;
    public final HomeActivity $activity;
    public final CampaignState $sessionStore;
    public final ResultLauncher<Intent, ActivityResult> $launcher;

    public ActionItem(RewardDetail.MyEventDetail detail, androidx.navigation.e_2 navController, HomeActivity activity,
            CampaignState sessionStore, ResultLauncher<Intent, ActivityResult> launcher) {
        this.$it = detail;
        this.$navController = navController;
        this.$activity = activity;
        this.$sessionStore = sessionStore;
        this.$launcher = launcher;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ItemScope itemScope = (ItemScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Checks.checkParameter(itemScope, "$this$item");
        // When bit 16 of changed is set, bit 1 is clear and composer.C() returns true, only
        // composer.f() runs and no content is emitted.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            FillElement fillWidth = SizeKt.a;
            String description = $it.description;
            composer.L(-1224400529);
            androidx.navigation.e_2 navController = this.$navController;
            // The checks are joined with the non-short-circuit operator, so all four composer.n
            // calls run on every pass in the same order, even after an earlier one has already
            // reported a change.
            boolean navChanged = composer.n(navController);
            HomeActivity activity = this.$activity;
            boolean activityChanged = navChanged | composer.n(activity);
            CampaignState sessionStore = this.$sessionStore;
            boolean storeChanged = activityChanged | composer.n(sessionStore);
            ResultLauncher<Intent, ActivityResult> launcher = this.$launcher;
            boolean anyChanged = storeChanged | composer.n(launcher);
            Object remembered = composer.i();
            // A new WebRequestDispatcher is built when any input changed or when composer.i()
            // returns the Composer.Companion.a marker. Otherwise the stored instance is reused, so
            // htmlContent is handed the same callback object between passes.
            if (anyChanged || remembered == Composer.Companion.a) {
                composer.A(remembered = new WebRequestDispatcher(navController, activity, sessionStore, launcher, 1));
            }
            OneArgFunction onRequest = (OneArgFunction) remembered;
            composer.z();
            RedemptionScreenKt.htmlContent(6, composer, fillWidth, description, onRequest);
        }
        return UnitResult.INSTANCE;
    }
}

/*
 * Screen body that takes the content padding and picks what to draw from the current
 * BlockLoadState. ForgotPasswordErrorState draws an ErrorDetailsBox and ErrorState an
 * ErrorMessageBox. A null state draws the reward list through d0.b_2.a, driven by $listState, with
 * the given padding and ThemeColors.White applied and HomeLazyContent supplying the items. Every
 * other value the constructor receives, apart from listState and uiState, is forwarded to
 * HomeLazyContent, so list rows read and write the same state holders as the rest of the screen.
 */
package app.home4;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.u1_2;

import app.campaign.state.CampaignState;
import app.campaign.ui.RewardsStateHolder;
import app.campaign2.RewardViewModel;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import app.ui.base.ErrorBoxKt;
import app.ui.state.BlockLoadState;

import com.dalnenia.shkmalls.HomeActivity;

import java.util.Locale;

public final class RewardsScreenContent implements rf.q_2 {
    public final HomeActivity $activity;
    public final androidx.compose.runtime.p0_2<Boolean> $dialogShown$delegate;
    public final RewardViewModel $eventSink;
    public final androidx.compose.runtime.p0_2<Long> $lastTimestamp;
    public final d0.E_2 $listState;
    public final androidx.compose.runtime.p0_2<Boolean> $loading$delegate;
    public final Locale $locale;
    public final c.h<Intent, ActivityResult> $launcher;
    public final androidx.compose.runtime.p0_2<Boolean> $refreshing$delegate;
    public final androidx.compose.runtime.p0_2 $scrollState$delegate;
    public final u1_2<Integer> $selectedTab$delegate;
    public final androidx.compose.runtime.m0_2 $this_rewardsScreen;
    public final androidx.compose.runtime.p0_2 $this_tierLayoutScreen$inlined;
    public final androidx.compose.runtime.p0_2 $this_tierLayoutScreen$inlined$2;
    public final androidx.compose.runtime.m0_2 $this_tierLayoutScreen$inlined$3;
    public final androidx.compose.runtime.p0_2<BlockLoadState> $uiState$delegate;
    public final CampaignState $viewModel;
    public final A1.e_2 $alignment;
    public final sf.z_2<RewardsStateHolder> $stateRef;
    public final androidx.compose.runtime.p0_2<Boolean> $showDialog$delegate;
    public final androidx.compose.runtime.p0_2<Boolean> $webDialogVisible$delegate;

    /**
     * Only stores references; the holders are read later in g, so a value changed after
     * construction is seen on the next pass.
     */
    public RewardsScreenContent(d0.E_2 listState, androidx.compose.runtime.p0_2 uiState, androidx.compose.runtime.p0_2 scrollState, Locale locale, HomeActivity homeActivity, CampaignState campaignState, c.h activityResultLauncher, androidx.compose.runtime.p0_2 dialogShown, A1.e_2 alignment, u1_2 selectedTab, androidx.compose.runtime.m0_2 rewardsScreenState, androidx.compose.runtime.m0_2 tierLayoutIntState, androidx.compose.runtime.p0_2 lastTimestamp, androidx.compose.runtime.p0_2 loading, androidx.compose.runtime.p0_2 refreshing, androidx.compose.runtime.p0_2 tierLayoutState, androidx.compose.runtime.p0_2 tierLayoutSecondState, RewardViewModel rewardViewModel, androidx.compose.runtime.p0_2 showDialog, sf.z_2 objectRef, androidx.compose.runtime.p0_2 webDialogVisible) {
        this.$listState = listState;
        this.$uiState$delegate = uiState;
        this.$scrollState$delegate = scrollState;
        this.$locale = locale;
        this.$activity = homeActivity;
        this.$viewModel = campaignState;
        this.$launcher = activityResultLauncher;
        this.$dialogShown$delegate = dialogShown;
        this.$alignment = alignment;
        this.$selectedTab$delegate = selectedTab;
        this.$this_rewardsScreen = rewardsScreenState;
        this.$this_tierLayoutScreen$inlined$3 = tierLayoutIntState;
        this.$lastTimestamp = lastTimestamp;
        this.$loading$delegate = loading;
        this.$refreshing$delegate = refreshing;
        this.$this_tierLayoutScreen$inlined = tierLayoutState;
        this.$this_tierLayoutScreen$inlined$2 = tierLayoutSecondState;
        this.$eventSink = rewardViewModel;
        this.$showDialog$delegate = showDialog;
        this.$stateRef = objectRef;
        this.$webDialogVisible$delegate = webDialogVisible;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        app.layout.box.M0_2 contentPadding = (app.layout.box.M0_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int flags = ((Number) obj3).intValue();
        sf.l_2.f(contentPadding, "it");
        int checkedFlags = flags;
        // When neither bit of 6 is set, K on the padding adds 4 or 2; flags 0 with K false gives
        // 2, and 2 & 19 is 2, not 18, so the body below runs.
        if ((flags & 6) == 0) {
            checkedFlags = flags | (composer.K(contentPadding) ? 4 : 2);
        }
        // Skipping through f needs both the masked value 18 and C returning true; flags 18 with C
        // false still draws.
        if ((checkedFlags & 19) == 18 && composer.C()) {
            composer.f();
        } else {
            // Read once per pass so every branch below tests the same value.
            BlockLoadState uiState = this.$uiState$delegate.getValue();
            // Errors, message and title are all taken from this state; both error boxes get the
            // same modifier built from errorTopPadding.
            if (uiState instanceof BlockLoadState.ForgotPasswordErrorState) {
                composer.L(77568993);
                ErrorBoxKt.ErrorDetailsBox(androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.i_2.a, 0.0f, AppDimens.errorTopPadding, 0.0f, 0.0f, 13), ((BlockLoadState.ForgotPasswordErrorState) uiState).errors, ((BlockLoadState.ForgotPasswordErrorState) uiState).message, ((BlockLoadState.ForgotPasswordErrorState) uiState).title, null, composer, 6, 16);
                composer.z();
            } else if (uiState instanceof BlockLoadState.ErrorState) {
                composer.L(77582639);
                ErrorBoxKt.ErrorMessageBox(androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.i_2.a, 0.0f, AppDimens.errorTopPadding, 0.0f, 0.0f, 13), null, null, ((BlockLoadState.ErrorState) uiState).message, composer, 6);
                composer.z();
            } else {
                // No load state means the content is ready to be listed.
                if (uiState == null) {
                    composer.L(-1889189819);
                    // A new HomeLazyContent is created on each pass that reaches this branch, from
                    // the current field references.
                    d0.b_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.e_2.a_2.g, contentPadding).g(androidx.compose.foundation.layout.i_2.c), ThemeColors.White, L0.W0_2.a), this.$listState, null, false, b0.d_2.g(AppDimens.itemSpacing), null, null, false, null, new HomeLazyContent(this.$scrollState$delegate, this.$locale, this.$activity, this.$viewModel, this.$launcher, this.$dialogShown$delegate, this.$alignment, this.$selectedTab$delegate, this.$this_rewardsScreen, this.$this_tierLayoutScreen$inlined$3, this.$lastTimestamp, this.$loading$delegate, this.$refreshing$delegate, this.$this_tierLayoutScreen$inlined, this.$this_tierLayoutScreen$inlined$2, this.$eventSink, this.$showDialog$delegate, this.$stateRef, this.$webDialogVisible$delegate), composer, 24576, 492);
                    composer.z();
                } else {
                    // Any non-null state that is neither error type renders nothing, so the list
                    // stays hidden while such a state is set.
                    composer.L(-1875713995);
                    composer.z();
                }
            }
        }
        return cf.E_2.a;
    }
}

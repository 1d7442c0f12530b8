/*
 * Supplies content for a modal bottom sheet layout. RedeemScreen is shown for the selected rewards
 * holder only when no load state is set, EventParams holds a campaign tier and the sheet is marked
 * visible. The click and confirm callbacks are created on every call. The submit handler is kept
 * until the view model or the tier changes. HomeContent, wrapped through A0.e_2.c, receives the
 * activity, the navigator and the result launcher.
 */
package app.home4;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import app.campaign.state.CampaignState;
import app.campaign.ui.RedeemScreenKt;
import app.campaign.ui.RewardsStateHolder;
import app.campaign2.RewardViewModel;
import app.campaign3.CampaignTier;
import app.loading.BlockLoadState;
import app.residential.ConfirmAction;

import brandlist.ClickActionCallback;

import com.dalnenia.shkmalls.HomeActivity;

public final class HomeSheetContent implements rf.q_2 {
    public final androidx.compose.runtime.p0_2<BlockLoadState> uiState;
    public final sf.z_2<RewardsStateHolder> selectedItem;
    public final RewardViewModel repository;
    public final androidx.compose.runtime.p0_2<Boolean> sheetVisible;
    public final androidx.lifecycle.W_2 lifecycleOwner;
    public final HomeActivity activity;
    public final CampaignState navigator;
    public final c.h<Intent, ActivityResult> launcher;

    public HomeSheetContent(
            androidx.compose.runtime.p0_2<BlockLoadState> uiState,
            sf.z_2<RewardsStateHolder> selectedItem,
            RewardViewModel repository,
            androidx.compose.runtime.p0_2<Boolean> sheetVisible,
            androidx.lifecycle.W_2 lifecycleOwner,
            HomeActivity activity,
            CampaignState navigator,
            c.h<Intent, ActivityResult> launcher) {
        this.uiState = uiState;
        this.selectedItem = selectedItem;
        this.repository = repository;
        this.sheetVisible = sheetVisible;
        this.lifecycleOwner = lifecycleOwner;
        this.activity = activity;
        this.navigator = navigator;
        this.launcher = launcher;
    }

    @Override
    public final Object g(Object receiver, Object p1, Object p2) {
        b0.s_2 scope = (b0.s_2) receiver;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) p1;
        int changed = ((Number) p2).intValue();
        sf.l_2.f(scope, "$this$ModalBottomSheetLayout");
        // Skip the group when nothing changed and the composer allows skipping
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.f();
        } else if (uiState.getValue() == null) {
            // The tier comes from a static field outside this class, so its value at call time
            // decides what is shown.
            CampaignTier tier = EventParams.campaignTier;
            // With no tier, no group is opened at all and the whole L/z pair below is skipped.
            if (tier != null) {
                composer.L(1914491579);
                androidx.compose.runtime.p0_2<Boolean> sheetVisible = this.sheetVisible;
                if (sheetVisible.getValue().booleanValue()) {
                    sf.z_2<RewardsStateHolder> selectedItem = this.selectedItem;
                    // holder is read once from selectedItem.g, while both callbacks receive the
                    // selectedItem reference itself.
                    RewardsStateHolder holder = selectedItem.g;
                    androidx.lifecycle.W_2 lifecycleOwner = this.lifecycleOwner;
                    // Neither callback is cached, so each pass creates a new ClickActionCallback
                    // and a new ConfirmAction. ConfirmAction also receives sheetVisible.
                    ClickActionCallback clickActionCallback = new ClickActionCallback(lifecycleOwner, 3, selectedItem);
                    ConfirmAction confirmAction = new ConfirmAction(1, sheetVisible, lifecycleOwner, selectedItem);
                    composer.L(-1633490746);
                    RewardViewModel repository = this.repository;
                    boolean inputsChanged = composer.n(repository) | composer.n(tier);
                    Object remembered = composer.i();
                    // Recreate the submit handler only when its inputs changed
                    if (inputsChanged || remembered == androidx.compose.runtime.j_2.a_2.a) {
                        remembered = new SearchSubmitHandler(repository, tier);
                        composer.A(remembered);
                    }
                    rf.l_2 onSubmit = (rf.l_2) remembered;
                    composer.z();
                    c.h<Intent, ActivityResult> launcher = this.launcher;
                    HomeActivity activity = this.activity;
                    CampaignState navigator = this.navigator;
                    RedeemScreenKt.RedeemScreen(holder, tier, clickActionCallback, confirmAction, onSubmit,
                            A0.e_2.c(1869435593,
                                    new HomeContent(selectedItem, tier, repository, activity, navigator, launcher,
                                            lifecycleOwner),
                                    composer),
                            composer, 196608);
                }
                // This z() closes the L(1914491579) group whether or not the sheet was visible, so
                // the pair stays balanced on both paths.
                composer.z();
            }
        }
        return cf.E_2.a;
    }
}

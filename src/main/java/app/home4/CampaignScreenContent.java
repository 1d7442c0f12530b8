/*
 * Emits a full-size column with a top app bar that has a back button, and below it a body chosen
 * from the current BlockLoadState. ForgotPasswordErrorState shows an error list box, ErrorState
 * shows a no-data box, a null state shows the rewards lazy list, and any other state shows nothing
 * under the bar. The back action wraps the nav controller. The list content is a
 * RewardsListContent built from most of the fields and cached in the composer. The state holders
 * given to it are read through getValue by the list items when they render.
 */
package app.home4;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;
import androidx.compose.ui.Modifier;

import app.campaign.state.CampaignState;
import app.campaign2.RewardsViewModel;
import app.campaign3.CampaignTier;
import app.campaign3.CampaignTierRequirement;
import app.common.NoArgAction;
import app.loadstate.BlockLoadState;
import app.parking.autopay.NavigateUpAction;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import app.ui.base.ErrorBoxKt;
import app.ui.base.TopBarKt;

import cf.Unit;

import com.dalnenia.shkmalls.HomeActivity;

import java.util.List;

import rf.Function0;
import rf.Function1;
import rf.Function2;

import sf.Intrinsics;

public final class CampaignScreenContent implements Function2 {
    public final androidx.navigation.e_2 navController;
    public final d0.E_2 lazyListState;
    public final p0_2 receiptsState;
    public final RewardsViewModel viewModel;
    public final String title;
    public final boolean enabled;
    public final HomeActivity homeActivity;
    public final CampaignState campaignState;
    public final c.h<Intent, ActivityResult> activityResultLauncher;
    public final p0_2 checkedState;
    public final p0_2 submitEnabledState;
    public final p0_2 submittingState;
    public final p0_2<BlockLoadState> loadState;
    public final u1_2<CampaignTier> selectedTier;
    public final p0_2<List<CampaignTierRequirement>> requirementsState;
    public final p0_2<Boolean> toggleState;
    public final p0_2<Boolean> flagState;

    public CampaignScreenContent(androidx.navigation.e_2 navController, d0.E_2 lazyListState, p0_2 receiptsState, RewardsViewModel viewModel, String title, boolean enabled, HomeActivity homeActivity, CampaignState campaignState, c.h activityResultLauncher, p0_2 checkedState, p0_2 submitEnabledState, p0_2 submittingState, p0_2 loadState, u1_2 selectedTier, p0_2 requirementsState, p0_2 toggleState, p0_2 flagState) {
        this.navController = navController;
        this.lazyListState = lazyListState;
        this.receiptsState = receiptsState;
        this.viewModel = viewModel;
        this.title = title;
        this.enabled = enabled;
        this.homeActivity = homeActivity;
        this.campaignState = campaignState;
        this.activityResultLauncher = activityResultLauncher;
        this.checkedState = checkedState;
        this.submitEnabledState = submitEnabledState;
        this.submittingState = submittingState;
        this.loadState = loadState;
        this.selectedTier = selectedTier;
        this.requirementsState = requirementsState;
        this.toggleState = toggleState;
        this.flagState = flagState;
    }

    @Override // rf.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bits 1 and 2 of the changed flags are masked here, and a result of exactly 2 with
        // composer.C() true takes the composer.f() branch instead of emitting the screen.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            // Emit the column layout node that hosts the top bar and the content
            FillElement fillMaxSize = androidx.compose.foundation.layout.i_2.c;
            // The measure policy, the local map and the modifier are all obtained before the node
            // is created, because each is written into the node right after it exists.
            b0.r_2 measurePolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer, 0);
            int keyHash = composer.D();
            androidx.compose.runtime.x0_2 localMap = composer.r();
            Modifier columnModifier = androidx.compose.ui.c_2.c(composer, fillMaxSize);
            d1.g_2.s.getClass();
            d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
            // When the composer's I() value is not an androidx.compose.runtime.d_2, Df.d_2.i()
            // runs and throw null raises a NullPointerException, so no column is emitted.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            // When composer.q() is true, the node is created from nodeFactory. Otherwise
            // composer.s() is called instead.
            if (composer.q()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            d1.g_2.a_2.a setKeyHash = d1.g_2.a_2.j;
            // The key hash is written again through C.f0_2.e only when composer.q() is true or the
            // slot value differs from keyHash, so an unchanged hash costs just the comparison.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), keyHash)) {
                C.f0_2.e(keyHash, composer, keyHash, setKeyHash);
            }
            K5.B_2.c(composer, columnModifier, d1.g_2.a_2.d_4);
            String q = C0.m_2.q(2131952072, composer);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
            Modifier topBarModifier = Df.X0_2.j(fillMaxWidth);
            composer.L(5004770);
            androidx.navigation.e_2 navController = this.navController;
            boolean n = composer.n(navController);
            Object remembered = composer.i();
            Composer.a_2.a empty = Composer.a_2.a;
            // The back action captures the nav controller, so a different controller instance
            // replaces the cached NavigateUpAction.
            if (n || remembered == empty) {
                remembered = new NavigateUpAction(1, navController);
                composer.A(remembered);
            }
            Function0 onBack = (Function0) remembered;
            Object remembered2 = a8.i_2.b(1849434622, composer);
            // This action has no inputs to compare, so it is built once when the slot holds the
            // value in empty and reused after that.
            if (remembered2 == empty) {
                remembered2 = new NoArgAction(6);
                composer.A(remembered2);
            }
            Function0 onAction = (Function0) remembered2;
            composer.z();
            TopBarKt.topAppBarWithBackButton(topBarModifier, q, onBack, null, onAction, 0.0f, 0L, null, true, null, composer, 100690944, 736);
            BlockLoadState blockLoadState = this.loadState.getValue();
            // The details list, the title and the message of this error all reach
            // ErrorListActionBox. The plain ErrorState below passes only its message.
            if (blockLoadState instanceof BlockLoadState.ForgotPasswordErrorState) {
                composer.L(1293665802);
                BlockLoadState.ForgotPasswordErrorState forgotPasswordErrorState = (BlockLoadState.ForgotPasswordErrorState) blockLoadState;
                List<String> list = forgotPasswordErrorState.details;
                String str = forgotPasswordErrorState.message;
                ErrorBoxKt.ErrorListActionBox(fillMaxWidth, list, forgotPasswordErrorState.title, str, null, composer, 6, 16);
                composer.z();
            } else if (blockLoadState instanceof BlockLoadState.ErrorState) {
                composer.L(1293676504);
                ErrorBoxKt.NoDataActionBox(fillMaxWidth, null, null, ((BlockLoadState.ErrorState) blockLoadState).message, composer, 6);
                composer.z();
            } else if (blockLoadState == null) {
                composer.L(1449663227);
                // The list is padded only at the top by contentPadding and painted with the theme
                // background, with items spaced 32 apart as set on the next line.
                Modifier listModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.g_2.j(fillMaxSize, 0.0f, AppDimens.contentPadding, 0.0f, 0.0f, 13), ThemeColors.background, L0.W0_2.a);
                b0.d_2.i_2 arrangement = b0.d_2.g(32);
                E0.g_2.a_2 alignment = E0.e_2.a_2.n;
                composer.L(-1224400529);
                // Ten inputs are compared. selectedTier, requirementsState, toggleState and
                // flagState are handed to RewardsListContent but are not compared, so passing new
                // holder objects for them keeps the old cached content until another input
                // changes.
                boolean changed = composer.K(this.receiptsState) | composer.n(this.viewModel) | composer.K(this.title) | composer.d(this.enabled) | composer.n(this.homeActivity) | composer.n(this.campaignState) | composer.n(this.activityResultLauncher) | composer.K(this.checkedState) | composer.K(this.submitEnabledState) | composer.K(this.submittingState);
                Object remembered3 = composer.i();
                if (changed || remembered3 == empty) {
                    remembered3 = new RewardsListContent(this.enabled, this.selectedTier, this.viewModel, this.receiptsState, this.requirementsState, this.title, this.homeActivity, this.campaignState, this.activityResultLauncher, this.checkedState, this.toggleState, this.submitEnabledState, this.submittingState, this.flagState);
                    composer.A(remembered3);
                }
                Function1 content = (Function1) remembered3;
                composer.z();
                // lazyListState is passed in from outside, so the scroll position is kept by the
                // caller across recompositions of this screen.
                d0.b_2.a(listModifier, this.lazyListState, null, false, arrangement, alignment, null, false, null, content, composer, 221190, 460);
                composer.z();
            } else {
                // Even the empty branch pairs composer.L with composer.z, the same as the other
                // three branches.
                composer.L(1456009392);
                composer.z();
            }
            composer.H();
        }
        return Unit.INSTANCE;
    }
}

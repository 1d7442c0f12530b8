/*
 * Draws the content of a box scope in three independent parts. While isLoading is false, a padded
 * lazy column shows items supplied by a cached HomeLazyColumnContent. While showButton is true, a
 * close card is aligned in the box and an effect built from HintDismissSuspend is registered.
 * Depending on the type of contentState, an error box with actions, a no-data box or nothing is
 * shown. Most constructor values are held only to be forwarded into HomeLazyColumnContent, and the
 * composer comparisons on them decide when that object is rebuilt.
 */
package app.home5;

import resources.StringResourcesKt;

import activityresult.ActivityResultLauncher;

import alignment.Alignment;

import app.campaign.state.CampaignState;
import app.config3.Language;
import app.layout.box.Arrangement;
import app.layout.box.BoxScope;
import app.layout.box.PaddingValues;
import app.redeem.SetStateLambda;
import app.rewards.MyRewardHistoryDetail;
import app.theme.AppDimens;
import app.ui.base.ErrorBoxKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import ui.card.CloseCardKt;

import blockstate.BlockLoadState;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.dalnenia.shkmalls.HomeActivity;

import lazylist.LazyListState;
import lazylist.ModalSheetKt;

import typography.AppTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

/**
 * Function3 called with the BoxScope receiver, the Composer and an int of changed flags.
 */
public final class FullPageLoadingContent implements Function3 {
    /**
     * Passed to ModalSheetKt.lazyColumn as its second argument, next to the plain modifier.
     */
    public final LazyListState contentModifier;
    public final MyRewardHistoryDetail viewModel;
    public final long timeout;
    /**
     * Compared by its enum ordinal through composer.k, so switching to another constant rebuilds
     * the list content.
     */
    public final Language loadState;
    public final String message;
    public final MutableState retryState;
    public final androidx.navigation.e_2 navController;
    public final HomeActivity activity;
    public final CampaignState navigator;
    public final ActivityResultLauncher<Intent, ActivityResult> launcher;
    public final Locale locale;
    public final AppTypography typography;
    public final MutableState visibleState;
    public final MutableState isLoading;
    public final MutableState<Boolean> showButton;
    /**
     * Forwarded into HomeLazyColumnContent only; it is never read directly here.
     */
    public final MutableState<Boolean> showRetry;
    public final MutableState<BlockLoadState> contentState;

    public FullPageLoadingContent(long timeout, MyRewardHistoryDetail viewModel, MutableState retryState, MutableState visibleState, MutableState isLoading, MutableState showButton, MutableState showRetry, MutableState contentState, androidx.navigation.e_2 navController, ActivityResultLauncher launcher, HomeActivity activity, LazyListState contentModifier, AppTypography typography, String message, Locale locale, CampaignState navigator, Language loadState) {
        this.contentModifier = contentModifier;
        this.viewModel = viewModel;
        this.timeout = timeout;
        this.loadState = loadState;
        this.message = message;
        this.retryState = retryState;
        this.navController = navController;
        this.activity = activity;
        this.navigator = navigator;
        this.launcher = launcher;
        this.locale = locale;
        this.typography = typography;
        this.visibleState = visibleState;
        this.isLoading = isLoading;
        this.showButton = showButton;
        this.showRetry = showRetry;
        this.contentState = contentState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope FullPageBlockLoadingBox = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(FullPageBlockLoadingBox, "$this$FullPageBlockLoadingBox");
        // If bits 1 and 2 of changedFlags are both zero, 4 is added when composer.K on the scope
        // returns true, else 2. For example, flags 16 become 18 when K returns false, and 18 & 19
        // == 18, so with composer.C() true the body is skipped and composer.f() runs.
        if ((((changedFlags & 6) == 0 ? changedFlags | (composer.K(FullPageBlockLoadingBox) ? 4 : 2) : changedFlags) & 19) != 18 || !composer.C()) {
            composer.L(993370283);
            boolean loading = ((Boolean) this.isLoading.getValue()).booleanValue();
            Object empty = Composer.Companion.a;
            Modifier.Companion modifierCompanion = Modifier.Companion.g;
            // The list is emitted only while not loading; the groups around it are still opened
            // and closed.
            if (!loading) {
                float f = AppDimens.spacing;
                PaddingValues paddingValues = new PaddingValues(f, f, f, f);
                Arrangement.j verticalArrangement = Arrangement.a;
                Arrangement.i_2 itemSpacing = Arrangement.g(AppDimens.listItemSpacing);
                composer.L(-1224400529);
                // composer.l takes the long timeout and composer.k the int ordinal. The single |
                // operator runs every comparison so each one is recorded.
                boolean changed = composer.n(this.viewModel) | composer.l(this.timeout);
                Language language = this.loadState;
                // showButton and showRetry are passed into the new content but not compared, so a
                // different object in either field alone does not rebuild it.
                boolean anyChanged = changed | composer.k(language.ordinal()) | composer.K(this.message) | composer.K(this.retryState) | composer.n(this.navController) | composer.n(this.activity) | composer.n(this.navigator) | composer.n(this.launcher) | composer.n(this.locale) | composer.n(this.typography) | composer.K(this.visibleState);
                Object cachedContent = composer.i();
                // The content is rebuilt when any comparison reports a change, or when nothing has
                // been stored yet.
                if (anyChanged || cachedContent == empty) {
                    AppTypography appTypography = this.typography;
                    MutableState<Boolean> mutableState = this.showButton;
                    MyRewardHistoryDetail myRewardHistoryDetail = this.viewModel;
                    long timeout = this.timeout;
                    String str = this.message;
                    MutableState mutableState2 = this.retryState;
                    androidx.navigation.e_2 navController = this.navController;
                    HomeActivity homeActivity = this.activity;
                    CampaignState campaignState = this.navigator;
                    ActivityResultLauncher<Intent, ActivityResult> activityResultLauncher = this.launcher;
                    Locale locale = this.locale;
                    MutableState<Boolean> mutableState3 = this.showRetry;
                    MutableState mutableState4 = this.visibleState;
                    cachedContent = new HomeLazyColumnContent(myRewardHistoryDetail, language, timeout, str, mutableState2, navController, homeActivity, campaignState, activityResultLauncher, locale, appTypography, mutableState, mutableState3, mutableState4);
                    composer.A(cachedContent);
                }
                composer.z();
                ModalSheetKt.lazyColumn(modifierCompanion, this.contentModifier, paddingValues, false, itemSpacing, null, null, false, null, (Function1) cachedContent, composer, 24966, 488);
            }
            // This group is ended on both branches, so the group layout is the same whether or not
            // the list was emitted.
            composer.z();
            composer.L(993723388);
            MutableState<Boolean> mutableState5 = this.showButton;
            if (mutableState5.getValue().booleanValue()) {
                // The close card fills the box with AppDimens.spacing inset and is aligned with
                // Alignment.Companion.h.
                Modifier closeModifier = FullPageBlockLoadingBox.align(androidx.compose.foundation.layout.g_2.f(SizeKt.a, AppDimens.spacing), Alignment.Companion.h);
                String closeLabel = StringResourcesKt.stringResource(2131952644, composer);
                composer.L(5004770);
                Object cachedClose = composer.i();
                // Created only when no value is stored yet; it captures the showButton state
                // object, not its current Boolean.
                if (cachedClose == empty) {
                    cachedClose = new SetStateLambda(4, mutableState5);
                    composer.A(cachedClose);
                }
                composer.z();
                CloseCardKt.CloseCard(384, composer, closeModifier, closeLabel, (Function0) cachedClose);
                Unit unit = Unit.INSTANCE;
                composer.L(5004770);
                Object cachedEffect = composer.i();
                if (cachedEffect == empty) {
                    // Also created once, then handed to EffectsKt.e together with the constant key
                    // Unit.INSTANCE, so the key itself never differs between passes.
                    cachedEffect = new HintDismissSuspend(mutableState5, null);
                    composer.A(cachedEffect);
                }
                composer.z();
                EffectsKt.e(composer, unit, (Function2) cachedEffect);
            }
            composer.z();
            // ForgotPasswordErrorState is tested before ErrorState, so a value matching both
            // checks gets the action box with its actions, message and title.
            BlockLoadState blockLoadState = (BlockLoadState) this.contentState.getValue();
            if (blockLoadState instanceof BlockLoadState.ForgotPasswordErrorState) {
                composer.L(993747752);
                BlockLoadState.ForgotPasswordErrorState forgotPasswordErrorState = (BlockLoadState.ForgotPasswordErrorState) blockLoadState;
                ErrorBoxKt.ErrorListActionBox(SizeKt.a, forgotPasswordErrorState.actions, forgotPasswordErrorState.message, forgotPasswordErrorState.title, null, composer, 6, 16);
                composer.z();
            } else if (blockLoadState instanceof BlockLoadState.ErrorState) {
                composer.L(993756934);
                ErrorBoxKt.NoDataActionBox(SizeKt.a, null, null, ((BlockLoadState.ErrorState) blockLoadState).message, composer, 6);
                composer.z();
            } else {
                // Any other state, including null since instanceof fails on it, opens and closes
                // an empty group to keep the group sequence balanced.
                composer.L(741856200);
                composer.z();
            }
        } else {
            // Reached only when the masked flags equal 18 and composer.C() returns true.
            composer.f();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composes the body of a full-page loading box for the reward screen: a list, composed only while
 * `isProcessing` is false, followed by error or dialog content picked from `contentState`,
 * followed by one-shot handling of `navigationEvent`. The list's item builder is a remembered
 * LazyListBuilder that receives most of the captured states and callbacks. Error handling reads
 * `contentState` on every pass regardless of the list branch. A non-null `navigationEvent` is
 * turned into a route or controller call and then reset to null.
 */
package app.reward.detail2;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import androidx.navigation.NavController;

import app.campaign.state.CampaignState;

import com.google.gson.Gson;
import com.dalnenia.shkmalls.HomeActivity;
import com.dalnenia.shkmalls.model.EncodedString;

import app.reward.coupon.CollectResultBase;
import app.reward.coupon.ScanServerFail;

import home.StateAction;

import json.GsonHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.rewards.CodeType;

import app.theme.AppDimens;

import app.ui.base.DialogsKt;
import app.ui.base.ErrorBoxKt;

import viewmodel.BlockLoadState;

/**
 * All fifteen fields are final and assigned only in the constructor from the caller's states and
 * objects.
 */
public final class RewardScreenContent implements Function3 {
    public final app.layout.box.M0_2 insets;
    public final d0.E_2 sheetState;
    public final MutableState isLoading;
    public final State<Boolean> isProcessing;
    public final NavController navController;
    public final MutableState<BlockLoadState> contentState;
    public final MutableState<CollectResultBase.CollectResult> navigationEvent;
    public final State<Boolean> dismissRequested;
    public final MutableState<Boolean> loadingFlag;
    public final MutableState retryState;
    public final MutableState errorFlag;
    public final CollectResultBase viewModel;
    public final c.h<Intent, ActivityResult> activityLauncher;
    public final CampaignState resultHandler;
    public final HomeActivity activity;

    public RewardScreenContent(app.layout.box.M0_2 insets, d0.E_2 lazyListState, MutableState isLoading, NavController navController, HomeActivity homeActivity, CampaignState campaignState, c.h activityResultLauncher, MutableState retryState, MutableState errorFlag, CollectResultBase collectResultBase, State isProcessing, State dismissRequested, MutableState loadingFlag, MutableState contentState, MutableState navigationEvent) {
        this.insets = insets;
        this.sheetState = lazyListState;
        this.isLoading = isLoading;
        this.navController = navController;
        this.activity = homeActivity;
        this.resultHandler = campaignState;
        this.activityLauncher = activityResultLauncher;
        this.retryState = retryState;
        this.errorFlag = errorFlag;
        this.viewModel = collectResultBase;
        this.isProcessing = isProcessing;
        this.dismissRequested = dismissRequested;
        this.loadingFlag = loadingFlag;
        this.contentState = contentState;
        this.navigationEvent = navigationEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        b0.j_2 FullPageBlockLoadingBox = (b0.j_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(FullPageBlockLoadingBox, "$this$FullPageBlockLoadingBox");
        // Same skip test as elsewhere: flags with bit 4 set and bit 0 clear, such as 16, let
        // `composer.C()` decide whether `composer.f()` replaces the body.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            composer.L(1546172357);
            // While `isProcessing` reads true the list is left out entirely, but the error branch
            // below still runs.
            if (!this.isProcessing.getValue().booleanValue()) {
                Modifier listModifier = androidx.compose.foundation.layout.g_2.e(Modifier.Companion.g, this.insets);
                // All four paddings equal `AppDimens.defaultSpacing`, so the list content is inset
                // evenly on every side.
                app.layout.box.N0_2 paddingValues = new app.layout.box.N0_2(AppDimens.defaultSpacing, AppDimens.defaultSpacing, AppDimens.defaultSpacing, AppDimens.defaultSpacing);
                b0.d_2.i_2 spacing = b0.d_2.g(AppDimens.listSpacing);
                composer.L(-1224400529);
                // Only eight inputs feed this check; `dismissRequested` and `loadingFlag` are also
                // handed to the builder, but a different object in either one alone keeps the
                // stored builder.
                boolean changed = composer.K(this.isLoading) | composer.n(this.navController) | composer.n(this.activity) | composer.n(this.resultHandler) | composer.n(this.activityLauncher) | composer.K(this.retryState) | composer.K(this.errorFlag) | composer.n(this.viewModel);
                Object remembered = composer.i();
                if (changed || remembered == Composer.Companion.a) {
                    remembered = new LazyListBuilder(this.isLoading, this.navController, this.activity, this.resultHandler, this.activityLauncher, this.viewModel, this.dismissRequested, this.retryState, this.errorFlag, this.loadingFlag);
                    composer.A(remembered);
                }
                composer.z();
                d0.b_2.a(listModifier, this.sheetState, paddingValues, false, spacing, null, null, false, null, (Function1) remembered, composer, 24960, 488);
            }
            composer.z();
            MutableState<BlockLoadState> mutableState = this.contentState;
            BlockLoadState value = mutableState.getValue();
            // ForgotPasswordErrorState is tested before ErrorState, so a value matching both
            // checks shows the multi-message box with its messages, detail and title.
            if (value instanceof BlockLoadState.ForgotPasswordErrorState) {
                composer.L(1546524174);
                FillElement fillMaxSize = androidx.compose.foundation.layout.i_2.a;
                BlockLoadState.ForgotPasswordErrorState forgotPasswordErrorState = (BlockLoadState.ForgotPasswordErrorState) value;
                ErrorBoxKt.MultiErrorBox(fillMaxSize, forgotPasswordErrorState.messages, forgotPasswordErrorState.detail, forgotPasswordErrorState.title, null, composer, 6, 16);
                composer.z();
            } else if (value instanceof BlockLoadState.ErrorState) {
                composer.L(1546533356);
                ErrorBoxKt.ErrorBox(androidx.compose.foundation.layout.i_2.a, null, null, ((BlockLoadState.ErrorState) value).error, composer, 6);
                composer.z();
            } else if (value instanceof ScanServerFail) {
                composer.L(698122376);
                String title = C0.m_2.q(2131952677, composer);
                String message = C0.m_2.q(2131952678, composer);
                composer.L(5004770);
                Object remembered2 = composer.i();
                // The dismiss StateAction is created once, when the slot equals
                // `Composer.Companion.a`, with no change key; it holds `contentState` itself, so
                // later passes reuse that same instance.
                if (remembered2 == Composer.Companion.a) {
                    remembered2 = new StateAction(4, mutableState);
                    composer.A(remembered2);
                }
                composer.z();
                DialogsKt.MessageDialog(title, null, message, (Function0) remembered2, composer, 3072, 2);
                composer.z();
            } else {
                // The empty group keeps one group per branch so the composer sees the same
                // structure whichever state is current.
                composer.L(698451906);
                composer.z();
            }
            // Handle a pending collect result once, then clear it
            MutableState<CollectResultBase.CollectResult> mutableState2 = this.navigationEvent;
            // The event is acted on at most once: every non-null case that returns normally ends
            // by clearing it, so the next pass finds null and does nothing.
            if (mutableState2.getValue() != null) {
                CollectResultBase.CollectResult value2 = mutableState2.getValue();
                if (Intrinsics.areEqual(value2, CollectResultBase.CollectResult.CollectResultEmpty.instance)) {
                    this.navController.s();
                } else if (value2 instanceof CollectResultBase.CollectResult.CollectResultSuccess) {
                    CollectResultBase.CollectResult.CollectResultSuccess collectResultSuccess = (CollectResultBase.CollectResult.CollectResultSuccess) value2;
                    String str = collectResultSuccess.uniqueCode;
                    boolean z = true;
                    // `z` stays true for a null or empty code; for example, an empty `uniqueCode`
                    // leads to the fixed `MyRewardResultScreen/true` route, while any non-empty
                    // code takes the encoded route.
                    if (str != null && str.length() != 0) {
                        z = false;
                    }
                    if (z) {
                        NavController.q(this.navController, "MyRewardResultScreen/true", null, 6);
                    } else {
                        EncodedString encodedString = new EncodedString(collectResultSuccess.uniqueCode);
                        CodeType codeType = CodeType.BARCODE;
                        Gson gson = GsonHolder.gson;
                        // Both JSON values pass through `Uri.encode`, which percent-encodes
                        // characters such as `/` and quotes, so each fits in one route segment
                        // between the literal parts.
                        NavController.q(this.navController, M0.t_2.f("MyRewardResultWithUniqueCodeScreen/", Uri.encode(gson.toJson(encodedString)), "/", Uri.encode(gson.toJson(codeType)), "/true"), null, 6);
                    }
                } else if (value2 instanceof CollectResultBase.CollectResult.CollectResultFailure) {
                    NavController.q(this.navController, "MyRewardScannerScreen?requestId=null,", null, 6);
                } else {
                    // Any other non-null result throws `cf.l_2`, and the `setValue(null)` below is
                    // skipped for it.
                    if (value2 != null) {
                        throw new cf.l_2(0);
                    }
                }
                // Clearing after handling stops the same result from being acted on again if the
                // body recomposes before the state changes again.
                mutableState2.setValue(null);
            }
        }
        return Unit.INSTANCE;
    }
}

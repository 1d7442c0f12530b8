/*
 * Draws the body of the reward detail scaffold from state holders built by DocumentScreen. Given
 * the scaffold padding, it shows HomeContent inside a full-page loading wrapper driven by the
 * progress holder. It then adds at most one error box or dialog, chosen by the type of the
 * blockState value. After that it may show a location picker built from the stock list while the
 * location flag is true, and a queue notice whenever the queue result holder is non-null. Each
 * dismiss or confirm action is built around the holder whose value opened the dialog.
 */
package app.home2;

import C0.m_2;

import V.x0_2;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.p0_2;

import app.actions.DismissBlockAction;
import app.brandpage.StateReader;
import app.campaign.state.CampaignState;
import app.list.ToggleFlagAction;
import app.parking.contactless.EffectSupplier;
import app.parking.contactless.StateSupplier;
import app.payment.ui.DrawerItem;
import app.payment.ui.PaymentComposablesKt;
import app.payment.ui.RedemptionScreenKt;
import app.redeem.ActionLambda;
import app.result.QueueJoinResult;
import app.result.RedeemStock;
import app.result.RewardInQueueEntity;
import app.reward3.RewardDetailState;
import app.state.BlockLoadState;
import app.prinetec.ComposerCache;
import app.ui.base.DefaultValueSupplier;
import app.ui.base.DialogsKt;
import app.ui.base.ErrorBoxKt;
import app.ui.base.LoadingOverlayKt;
import app.ui.base.StateAction;

import app.layout.box.M0_2;

import cf.n_2;

import com.dalnenia.shkmalls.HomeActivity;

import d0.E_2;

import df.o_2;
import df.u_2;
import df.w_2;

import java.util.ArrayList;
import java.util.List;

import rf.q_2;

// Scaffold body: the main content plus the error, location and queue dialogs.
public final class HomeScaffoldContent implements q_2 {
    /**
     * All fields are fixed at construction and most are p0_2 holders. blockState, queueResultState
     * and showLocationDialog are the same objects DocumentScreen also hands to its effects, so
     * values set there show up on the next call of g.
     */
    public final p0_2 loadingProgressState;
    public final RewardDetailState viewModel;
    public final p0_2 redeemLimitState;
    public final x0_2 scrollState;
    public final HomeActivity activity;
    public final p0_2 errorState;
    public final androidx.navigation.e_2 navController;
    public final p0_2 bookmarkEventState;
    public final CampaignState appSettings;
    public final c.h<Intent, ActivityResult> pdfLauncher;
    public final E_2 lazyListState;
    public final p0_2 redeemUpToLimitState;
    public final p0_2 redeemOutOfStockState;
    public final p0_2 redeemSuccessState;
    public final p0_2<Boolean> showLocationDialog;
    public final p0_2 redeemStatusState;
    public final p0_2 paymentEventState;
    public final p0_2 loadingEventState;
    public final String tnc;
    public final p0_2<BlockLoadState> blockState;
    public final p0_2<n_2<List<RewardInQueueEntity>, QueueJoinResult>> queueResultState;

    /**
     * Arguments arrive in the order DocumentScreen passes them; most share the type p0_2, so a
     * swapped pair would still type-check and silently wire the wrong holder.
     */
    public HomeScaffoldContent(p0_2 loadingProgressState, RewardDetailState viewModel, p0_2 redeemLimitState,
            x0_2 scrollState, HomeActivity activity, p0_2 errorState, androidx.navigation.e_2 navController,
            p0_2 bookmarkEventState, CampaignState appSettings, c.h pdfLauncher, E_2 lazyListState,
            p0_2 redeemUpToLimitState, p0_2 redeemOutOfStockState, p0_2 redeemSuccessState,
            p0_2 showLocationDialog, p0_2 redeemStatusState, p0_2 paymentEventState, p0_2 loadingEventState,
            String tnc, p0_2 blockState, p0_2 queueResultState) {
        this.loadingProgressState = loadingProgressState;
        this.viewModel = viewModel;
        this.redeemLimitState = redeemLimitState;
        this.scrollState = scrollState;
        this.activity = activity;
        this.errorState = errorState;
        this.navController = navController;
        this.bookmarkEventState = bookmarkEventState;
        this.appSettings = appSettings;
        this.pdfLauncher = pdfLauncher;
        this.lazyListState = lazyListState;
        this.redeemUpToLimitState = redeemUpToLimitState;
        this.redeemOutOfStockState = redeemOutOfStockState;
        this.redeemSuccessState = redeemSuccessState;
        this.showLocationDialog = showLocationDialog;
        this.redeemStatusState = redeemStatusState;
        this.paymentEventState = paymentEventState;
        this.loadingEventState = loadingEventState;
        this.tnc = tnc;
        this.blockState = blockState;
        this.queueResultState = queueResultState;
    }

    @Override
    public final Object g(Object paddingArg, Object composerArg, Object changedArg) {
        M0_2 paddingValues = (M0_2) paddingArg;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        // The three arguments arrive as Object: the padding, the composer, and the changed bits as
        // a Number.
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(paddingValues, "paddingValues");
        // Only the padding has a slot here, bits 2 and 4; if the caller left it zero, the
        // composer.K result sets 4 or 2. For example, a caller value of 16 with an unchanged
        // padding becomes 18, which meets the skip test, while a changed padding gives 20 and does
        // not.
        if ((changed & 6) == 0) {
            changed |= composer.K(paddingValues) ? 4 : 2;
        }
        // Skip when the padding is unchanged and the composer allows skipping
        if ((changed & 19) == 18 && composer.C()) {
            composer.f();
        } else {
            // The modifier is built by g_2.e from i_2.c and the padding, and only the loading
            // wrapper uses it. The error boxes use i_2.a instead.
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.e(
                    androidx.compose.foundation.layout.i_2.c, paddingValues);
            composer.L(5004770);
            // The progress supplier wraps loadingProgressState and is rebuilt only when composer.K
            // reports that holder changed. The default supplier next to it has no key and is built
            // once.
            boolean loadingChanged = composer.K(this.loadingProgressState);
            Object remembered = composer.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            if (loadingChanged || remembered == empty) {
                StateSupplier stateSupplier = new StateSupplier(1, this.loadingProgressState);
                composer.A(stateSupplier);
                remembered = stateSupplier;
            }
            rf.a_2 progressSupplier = (rf.a_2) remembered;
            Object defaultSupplier = ComposerCache.startAndGet(1849434622, composer);
            if (defaultSupplier == empty) {
                defaultSupplier = new DefaultValueSupplier(1);
                composer.A(defaultSupplier);
            }
            composer.z();
            // HomeContent gets most of the fields but not loadingProgressState, blockState or
            // queueResultState, which this method handles itself.
            LoadingOverlayKt.FullPageLoadingWithProgress(modifier, progressSupplier, (rf.a_2) defaultSupplier, null,
                    A0.e_2.c(1025497341, new HomeContent(this.scrollState, this.activity, this.viewModel,
                            this.errorState, this.navController, this.bookmarkEventState, this.appSettings,
                            this.pdfLauncher, this.lazyListState, this.redeemUpToLimitState,
                            this.redeemOutOfStockState, this.redeemSuccessState, this.redeemLimitState,
                            this.showLocationDialog, this.redeemStatusState, this.paymentEventState,
                            this.loadingEventState, this.tnc), composer),
                    composer, 24960, 8);
            p0_2<BlockLoadState> blockHolder = this.blockState;
            // The block value is read once and matched by type in order, so only the first
            // matching branch draws anything. Every branch, even the null and fallback ones that
            // draw nothing, opens with its own key in composer.L and closes with composer.z.
            BlockLoadState blockLoadState = blockHolder.getValue();
            // ForgotPasswordErrorState shows a full-size list box with its messages, details and
            // title; ErrorState shows a full-size no-data box with its message.
            if (blockLoadState instanceof BlockLoadState.ForgotPasswordErrorState) {
                composer.L(-1359523663);
                FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
                BlockLoadState.ForgotPasswordErrorState forgotPasswordErrorState = (BlockLoadState.ForgotPasswordErrorState) blockLoadState;
                List<String> messages = forgotPasswordErrorState.messages;
                String title = forgotPasswordErrorState.title;
                ErrorBoxKt.ErrorListActionBox(fillElement, messages, forgotPasswordErrorState.details, title, null,
                        composer, 6, 16);
                composer.z();
            } else if (blockLoadState instanceof BlockLoadState.ErrorState) {
                composer.L(-1359515241);
                ErrorBoxKt.NoDataActionBox(androidx.compose.foundation.layout.i_2.a, null, null,
                        ((BlockLoadState.ErrorState) blockLoadState).message, composer, 6);
                composer.z();
            } else if (blockLoadState instanceof RewardDetailState.RewardDetailFailure.BookmarkLogoutError) {
                composer.L(804922048);
                composer.L(5004770);
                Object dismissAction = composer.i();
                // This action is created only when the cache slot is empty, with no key, so it
                // keeps the first blockHolder it saw; that holds because DocumentScreen builds
                // blockState once.
                if (dismissAction == empty) {
                    DismissBlockAction dismissBlockAction = new DismissBlockAction(2, blockHolder);
                    composer.A(dismissBlockAction);
                    dismissAction = dismissBlockAction;
                }
                rf.a_2 onDismiss = (rf.a_2) dismissAction;
                composer.z();
                composer.L(5004770);
                boolean viewModelChanged = composer.n(this.viewModel);
                Object effectAction = composer.i();
                if (viewModelChanged || effectAction == empty) {
                    EffectSupplier effectSupplier = new EffectSupplier(3, this.viewModel);
                    composer.A(effectSupplier);
                    effectAction = effectSupplier;
                }
                rf.a_2 onEffect = (rf.a_2) effectAction;
                composer.z();
                composer.L(5004770);
                boolean viewModelChangedAgain = composer.n(this.viewModel);
                Object lambdaAction = composer.i();
                if (viewModelChangedAgain || lambdaAction == empty) {
                    ActionLambda actionLambda = new ActionLambda(3, this.viewModel);
                    composer.A(actionLambda);
                    lambdaAction = actionLambda;
                }
                rf.a_2 onAction = (rf.a_2) lambdaAction;
                composer.z();
                RedemptionScreenKt.BookmarkLogoutDialog(onDismiss, onEffect, onAction, composer, 6);
                composer.z();
            } else if (blockLoadState instanceof RewardDetailState.RewardDetailFailure.RedeemUpToLimitError) {
                composer.L(805549395);
                String title = m_2.q(2131953156, composer);
                String message = m_2.q(2131953157, composer);
                composer.L(5004770);
                Object dismissAction = composer.i();
                if (dismissAction == empty) {
                    dismissAction = new app.parking.autopay.StateAction(2, blockHolder);
                    composer.A(dismissAction);
                }
                rf.a_2 onDismiss = (rf.a_2) dismissAction;
                composer.z();
                DialogsKt.showTitledDialog(null, title, message, onDismiss, composer, 3072, 1);
                composer.z();
            } else if (blockLoadState instanceof RewardDetailState.RewardDetailFailure.RedeemOutOfStockError) {
                composer.L(806005746);
                String title = m_2.q(2131953154, composer);
                String message = m_2.q(2131953155, composer);
                composer.L(5004770);
                Object dismissAction = composer.i();
                if (dismissAction == empty) {
                    dismissAction = new StateAction(1, blockHolder);
                    composer.A(dismissAction);
                }
                rf.a_2 onDismiss = (rf.a_2) dismissAction;
                composer.z();
                DialogsKt.showTitledDialog(null, title, message, onDismiss, composer, 3072, 1);
                composer.z();
            } else {
                // Null and any other block value draw nothing, but still take different keys.
                if (blockLoadState == null) {
                    composer.L(806391851);
                    composer.z();
                } else {
                    composer.L(806403693);
                    composer.z();
                }
            }
            composer.L(-1359457786);
            p0_2<Boolean> dialogVisible = this.showLocationDialog;
            // The location picker shows only while showLocationDialog holds true, and its dismiss
            // action wraps that same flag.
            if (dialogVisible.getValue().booleanValue()) {
                composer.L(5004770);
                Object toggleAction = composer.i();
                if (toggleAction == empty) {
                    ToggleFlagAction toggleFlagAction = new ToggleFlagAction(1, dialogVisible);
                    composer.A(toggleFlagAction);
                    toggleAction = toggleFlagAction;
                }
                rf.a_2 onDismiss = (rf.a_2) toggleAction;
                composer.z();
                composer.L(-1633490746);
                p0_2 stocksState = this.redeemLimitState;
                // The select handler is rebuilt when either redeemLimitState or the view model
                // reports a change, so it holds the current view model and stock holder.
                boolean selectChanged = composer.K(stocksState) | composer.n(this.viewModel);
                Object selectAction = composer.i();
                if (selectChanged || selectAction == empty) {
                    LocationSelectHandler locationSelectHandler = new LocationSelectHandler(this.viewModel, stocksState);
                    composer.A(locationSelectHandler);
                    selectAction = locationSelectHandler;
                }
                rf.l_2 onSelect = (rf.l_2) selectAction;
                composer.z();
                String title = m_2.q(2131953162, composer);
                String subtitle = m_2.q(2131953159, composer);
                // The stock list comes from redeemLimitState, whose value is cast to a list of
                // RedeemStock; a null value yields no items.
                List<RedeemStock> stocks = (List) stocksState.getValue();
                composer.L(-1359421556);
                List items = null;
                if (stocks != null) {
                    ArrayList itemList = new ArrayList(o_2.r(stocks, 10));
                    for (RedeemStock redeemStock : stocks) {
                        String mallId = redeemStock.mallId;
                        String label = redeemStock.mallName;
                        // Labels start as the mall name, and a total of -1 keeps it plain.
                        // Otherwise, a remaining count of 0 passes the name to m_2.r with
                        // 2131953161. Any other count under 50, negatives included, passes name
                        // and count with 2131953160, and 50 or more keeps the plain name. For
                        // example, remaining 12 gives m_2.r with (name, 12), while remaining 50
                        // gives the bare name.
                        if (redeemStock.totalStockCount == -1) {
                            composer.L(-630300691);
                            composer.z();
                        } else {
                            int remaining = redeemStock.remainingStockCount;
                            if (remaining == 0) {
                                composer.L(-630190176);
                                label = m_2.r(2131953161, new Object[]{label}, composer);
                                composer.z();
                            } else if (remaining < 50) {
                                composer.L(-629838357);
                                label = m_2.r(2131953160, new Object[]{label, Integer.valueOf(remaining)}, composer);
                                composer.z();
                            } else {
                                composer.L(-629917779);
                                composer.z();
                            }
                        }
                        // Each stock becomes one LocationDrawerItem carrying mallId and the label,
                        // in list order, with duplicates kept.
                        itemList.add(new DrawerItem.LocationDrawerItem(mallId, label));
                    }
                    items = itemList;
                }
                composer.z();
                // A null stock list falls back to w_2.g, so CollectionDialog never receives null.
                if (items == null) {
                    items = w_2.g;
                }
                PaymentComposablesKt.CollectionDialog(onDismiss, onSelect, title, subtitle, items, composer, 6);
            }
            composer.z();
            p0_2<n_2<List<RewardInQueueEntity>, QueueJoinResult>> queueHolder = this.queueResultState;
            n_2 queueResult = queueHolder.getValue();
            // The queue notice appears whenever queueResultState is non-null. Its message takes
            // the name of the RewardInQueueEntity that u_2.D returns from the list in field g of
            // the n_2 value.
            if (queueResult != null) {
                String dialogTitle = m_2.q(2131953254, composer);
                String dialogMessage = m_2.r(2131953252,
                        new Object[]{((RewardInQueueEntity) u_2.D((List) queueResult.g)).name}, composer);
                String confirmText = m_2.q(2131953253, composer);
                composer.L(5004770);
                Object confirmAction = composer.i();
                // The confirm action wraps queueHolder and is built once with no key.
                if (confirmAction == empty) {
                    StateReader stateReader = new StateReader(1, queueHolder);
                    composer.A(stateReader);
                    confirmAction = stateReader;
                }
                rf.a_2 onConfirm = (rf.a_2) confirmAction;
                composer.z();
                DialogsKt.showOkDialog(dialogTitle, dialogMessage, confirmText, onConfirm, composer, 3072);
            }
        }
        // g returns cf.E_2.a on both the skipped and the drawn path.
        return cf.E_2.a;
    }
}

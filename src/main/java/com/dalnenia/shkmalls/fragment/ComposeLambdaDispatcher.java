/*
 * Packs a call to one of twenty-seven composable functions into a single object. The constructor
 * stores a branch number, up to five arguments and the caller's change flags, and invoke later
 * unpacks them with casts and calls the matching composable with the Composer it receives. All
 * fields are final and set once, so invoking the same instance again repeats the identical call
 * with the identical captured arguments. Every branch gets the same flag value, derived on each
 * invoke from the stored flags. A branch number that does not match the argument types is only
 * detected at invoke time, as a cast failure.
 */
package com.dalnenia.shkmalls.fragment;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import app.reward.model.RedemptionOption;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.camera.core.ImageAnalysis;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.j_2;

import com.google.accompanist.navigation.material.BottomSheetNavigator;
import com.google.common.util.concurrent.p_2;
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier;
import com.dalnenia.shkmalls.share.data.reward.RedemptionEnqueueStatus;
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType;
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingLanguageModel;
import com.dalnenia.shkmalls.ui.base.BaseComponentKt;
import com.dalnenia.shkmalls.ui.base.BlockLoadingBoxKt;
import com.dalnenia.shkmalls.ui.base.nestedscroll.NestedScrollLayoutKt;
import com.dalnenia.shkmalls.ui.base.nestedscroll.NestedScrollLayoutState;
import com.dalnenia.shkmalls.ui.component.campaign.CampaignAllRewardsComponentKt;
import com.dalnenia.shkmalls.ui.component.campaign.CampaignDetailComponentKt;
import com.dalnenia.shkmalls.ui.component.campaign.CampaignRedeemComponentKt;
import com.dalnenia.shkmalls.ui.component.campaign.ExpandableWebViewComponents;
import com.dalnenia.shkmalls.ui.component.campaign.ExpandableWebViewConfig;
import com.dalnenia.shkmalls.ui.component.campaign.TierRewardCardComponentKt;
import com.dalnenia.shkmalls.ui.component.earn.uploadReceipt.CameraViewComposablesKt;
import com.dalnenia.shkmalls.ui.component.home.HomeComponentKt;
import com.dalnenia.shkmalls.ui.component.mall.detail.PribeZaToolbarKt;
import com.dalnenia.shkmalls.ui.component.myProfile.bookmark.BookmarkRewardCardKt;
import com.dalnenia.shkmalls.ui.component.myProfile.landing.MyProfileLandingToolbarKt;
import com.dalnenia.shkmalls.ui.component.parking.parkingLot.ParkingLotMarkers;
import com.dalnenia.shkmalls.ui.component.parking.paymentCheckOut.badDebt.BadDebtReceiptItemKt;
import com.dalnenia.shkmalls.ui.component.parking.redeemByPoint.RedeemByPointAvailableSelectorRowKt;
import com.dalnenia.shkmalls.ui.component.queue.record.MyQueueRecordCardKt;
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RedemptionOptionUIComponentKt;
import com.dalnenia.shkmalls.ui.component.setting.SettingComponent;
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.MyRewardSortingBottomSheetKt;
import com.dalnenia.shkmalls.ui.screen.parking.parkingLots.MapViewKt;
import com.dalnenia.shkmalls.ui.screen.parking.parkingLots.ParkingLotState;
import com.dalnenia.shkmalls.ui.screen.payment.ConfirmPaymentBottomSheetKt;
import com.dalnenia.shkmalls.ui.screen.payment.PaymentInAppBrowserKt;
import com.dalnenia.shkmalls.ui.screen.reward.rewardDetail.RewardDetailScreenKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.datetime.LocalDateTime;

import campaign.CampaignTier;
import bookmark.BookmarkReward;
import card.CardType;
import app.myreward.DistrictItem;

// Recomposes one of several composables, chosen by dispatchIndex, with the captured arguments.
public final class ComposeLambdaDispatcher implements ComposableFunction2 {
    /**
     * Selects the branch in invoke. Values 0 through 25 each map to one call, and any other value,
     * negative or larger, falls to the default branch that shows RewardDetailScreen.
     */
    public final int dispatchIndex;

    /**
     * First value handed to the chosen call. For branches 0 and 1 it is the fragment whose
     * navContent is called. Elsewhere it becomes the first parameter: a Modifier in most branches,
     * but, for example, a ColumnScopeInstance in 17, a NoArgAction in 19 and a NavController in
     * the default branch.
     */
    public final Object target;
    /**
     * arg1 to arg4 fill the next four parameter slots in order, and their required types differ
     * per branch. Each is cast to the type its branch expects, so a value of the wrong type throws
     * ClassCastException, while null passes the cast unchanged.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Change flags recorded by the caller, in the Compose runtime's per-parameter encoding. They
     * are never passed as they are: on each invoke they get bit 0 set and then go through
     * updateChangedFlags.
     */
    public final int changedBits;

    /**
     * The branch number comes last, and the arguments are stored unchecked. A caller must pair
     * each index with arguments of the matching types; for example, index 2 needs a Modifier,
     * three Strings and a NoArgAction.
     */
    public ComposeLambdaDispatcher(Object target, Object arg1, Object arg2, Object arg3, Object arg4, int changedBits, int index) {
        this.dispatchIndex = index;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.changedBits = changedBits;
    }

    /**
     * Called with the Composer as the first argument. The second argument is never read, so the
     * flags always come from the stored changedBits and not from whoever calls invoke.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        // A cast failure here means invoke was called with something other than a Composer.
        Composer composer = (Composer) o1;
        // Bit 0 is set before the runtime adjusts the flags: stored flags of 0 become 1, and flags
        // of 6 become 7, before updateChangedFlags is applied. Every branch except 21 passes this
        // value on.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

        // No branch falls through. Each one returns Unit.INSTANCE straight after its call, which
        // is the value a caller that types this object as a Kotlin function expects.
        switch (dispatchIndex) {
            // Branches 0 and 1 call an instance method on a fragment, not a top-level composable.
            // Here target is the receiver, all four args become parameters, and arg3 is cast to
            // j_2.
            case 0: {
                ((IAMFragment) target).navContent(
                        (BottomSheetNavigator) arg1,
                        (ModalBottomSheetState) arg2,
                        (j_2) arg3,
                        (ManagedActivityResultLauncher) arg4,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }
            // Same argument layout as branch 0, but the receiver must be a SplashFragment, so
            // passing an IAMFragment here fails the cast.
            case 1: {
                ((SplashFragment) target).navContent(
                        (BottomSheetNavigator) arg1,
                        (ModalBottomSheetState) arg2,
                        (j_2) arg3,
                        (ManagedActivityResultLauncher) arg4,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }
            case 2: {
                // rowTitle
                BaseComponentKt.rowTitle(
                        (Modifier) target,
                        (String) arg1,
                        (String) arg2,
                        (String) arg3,
                        (NoArgAction) arg4,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }

            // The last captured value is cast to ComposableLambda, so the content must be that
            // runtime type and not just any function object. The two NoArgAction values come
            // before the Dp.
            case 3: {
                // contentAwareLoadingBox
                BlockLoadingBoxKt.contentAwareLoadingBox(
                        (Modifier) target,
                        (NoArgAction) arg1,
                        (NoArgAction) arg2,
                        (Dp) arg3,
                        (ComposableLambda) arg4,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }

            // Takes two ComposableLambda slots followed by a State and the layout's state object.
            // The order of arg1 and arg2 alone decides which lambda fills which slot.
            case 4: {
                // NestedScrollLayout
                NestedScrollLayoutKt.NestedScrollLayout(
                        (Modifier) target,
                        (ComposableLambda) arg1,
                        (ComposableLambda) arg2,
                        (State) arg3,
                        (NestedScrollLayoutState) arg4,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }

            // All three trailing args are Function1 values, so which callback is which depends
            // only on their position at construction.
            case 5: {
                // CampaignAllRewardsComponent
                CampaignAllRewardsComponentKt.CampaignAllRewardsComponent(
                        (Modifier) target,
                        (CampaignTier) arg1,
                        (Function1) arg2,
                        (Function1) arg3,
                        (Function1) arg4,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }

            case 6: {
                // CampaignDetailHeader
                CampaignDetailComponentKt.CampaignDetailHeader(
                        (Modifier) target,
                        (String) arg1,
                        (String) arg2,
                        (String) arg3,
                        (List) arg4,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }

            case 7: {
                // CampaignRedeemRewardList
                CampaignRedeemComponentKt.CampaignRedeemRewardList(
                        (Modifier) target,
                        (List) arg1,
                        (Map) arg2,
                        (Function1) arg3,
                        (Function1) arg4,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }

            case 8: {
                // ExpandableWebViewComponent
                ExpandableWebViewComponents.ExpandableWebViewComponent(
                        (Modifier) target,
                        (ExpandableWebViewConfig) arg1,
                        (String) arg2,
                        (Function1) arg3,
                        (Function1) arg4,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }

            case 9: {
                // RedeemProgressCard
                TierRewardCardComponentKt.RedeemProgressCard(
                        (Modifier) target,
                        (List) arg1,
                        (String) arg2,
                        (Function1) arg3,
                        (Function1) arg4,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }

            // arg1 is cast to p_2 as it stands and arg3 to an ImageAnalysis use case, with a
            // LifecycleOwner between them.
            case 10: {
                // CameraUseCaseActionView
                CameraViewComposablesKt.CameraUseCaseActionView(
                        (Modifier) target,
                        (p_2) arg1,
                        (LifecycleOwner) arg2,
                        (ImageAnalysis) arg3,
                        (Function1) arg4,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }

            case 11: {
                // commonlyMallList
                HomeComponentKt.commonlyMallList(
                        (Modifier) target,
                        (List) arg1,
                        (Function1) arg2,
                        (NoArgAction) arg3,
                        (NoArgAction) arg4,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }

            case 12: {
                // PribeZaExpandToolbar
                PribeZaToolbarKt.PribeZaExpandToolbar(
                        (Modifier) target,
                        (String) arg1,
                        (NoArgAction) arg2,
                        (NoArgAction) arg3,
                        (NoArgAction) arg4,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }

            // Two of the four args here are ComposableFunction2, the same interface this class
            // implements, so a ComposeLambdaDispatcher instance fits those slots.
            case 13: {
                // BookmarkRewardCard
                BookmarkRewardCardKt.BookmarkRewardCard(
                        (Modifier) target,
                        (BookmarkReward) arg1,
                        (ComposableFunction2) arg2,
                        (Function1) arg3,
                        (ComposableFunction2) arg4,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }

            case 14: {
                // MyProfileLandingToolbar
                MyProfileLandingToolbarKt.MyProfileLandingToolbar(
                        (Modifier) target,
                        (MemberTier) arg1,
                        (NoArgAction) arg2,
                        (NoArgAction) arg3,
                        (NoArgAction) arg4,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }

            // The three numeric args are cast to Integer, so a boxed Long or any other Number type
            // fails the cast.
            case 15: {
                // markerInfo
                ParkingLotMarkers.markerInfo(
                        (Modifier) target,
                        (String) arg1,
                        (Integer) arg2,
                        (Integer) arg3,
                        (Integer) arg4,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }

            case 16: {
                // BadDebtReceiptItem
                BadDebtReceiptItemKt.BadDebtReceiptItem(
                        (Modifier) target,
                        (String) arg1,
                        (String) arg2,
                        (String) arg3,
                        (LocalDateTime) arg4,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }

            // Here target is the column scope receiver and the Modifier moves to arg1. Every other
            // argument therefore sits one slot to the right of where most branches put it.
            case 17: {
                // RedeemByPointAvailableSelectorRow
                RedeemByPointAvailableSelectorRowKt.RedeemByPointAvailableSelectorRow(
                        (ColumnScopeInstance) target,
                        (Modifier) arg1,
                        (List) arg2,
                        (String) arg3,
                        (ComposableFunction2) arg4,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }

            case 18: {
                // queueShopInfo
                MyQueueRecordCardKt.queueShopInfo(
                        (Modifier) target,
                        (String) arg1,
                        (String) arg2,
                        (String) arg3,
                        (String) arg4,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }

            // There is no Modifier here. target is a NoArgAction, and the List comes last, in
            // arg4.
            case 19: {
                // redemptionOptionDrawer
                RedemptionOptionUIComponentKt.redemptionOptionDrawer(
                        (NoArgAction) target,
                        (Function1) arg1,
                        (String) arg2,
                        (String) arg3,
                        (List) arg4,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }

            // arg2 is a single RedemptionOption and arg3 a List, after the LazyListState in arg1.
            case 20: {
                // RedemptionOptionList
                RedemptionOptionUIComponentKt.redemptionOptionList(
                        (Modifier) target,
                        (LazyListState) arg1,
                        (RedemptionOption) arg2,
                        (List) arg3,
                        (Function1) arg4,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }

            case 21: {
                // Computes the same flag value as changed, from the same changedBits, into a
                // local, so this call receives an identical int.
                int i = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                SettingComponent.settingComponent((Modifier) target, (String) arg1, (Function1) arg2, (List) arg3, (SettingLanguageModel) arg4, composer, i);
                return Unit.INSTANCE;
            }

            // Both target and arg1 are DistrictItem values, so swapping them at construction still
            // passes the casts but hands them over in the wrong order.
            case 22: {
                // MyRewardSortingBottomSheet
                MyRewardSortingBottomSheetKt.MyRewardSortingBottomSheet(
                        (DistrictItem) target,
                        (DistrictItem) arg1,
                        (List) arg2,
                        (Function1) arg3,
                        (NoArgAction) arg4,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }

            case 23: {
                // ParkingMapView
                MapViewKt.ParkingMapView(
                        (Modifier) target,
                        (List) arg1,
                        (ParkingLotState) arg2,
                        (Function1) arg3,
                        (NoArgAction) arg4,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }

            // target is a Function1 and arg4 a NavController, an argument order unlike the
            // Modifier-first branches.
            case 24: {
                // ConfirmPaymentBottomSheet
                ConfirmPaymentBottomSheetKt.ConfirmPaymentBottomSheet(
                        (Function1) target,
                        (NoArgAction) arg1,
                        (RewardRedeemType) arg2,
                        (Function1) arg3,
                        (NavController) arg4,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }

            // target is a String, followed by another String in arg1 and a CardType in arg2.
            case 25: {
                // PaymentInAppBrowser
                PaymentInAppBrowserKt.PaymentInAppBrowser(
                        (String) target,
                        (String) arg1,
                        (CardType) arg2,
                        (NoArgAction) arg3,
                        (NavController) arg4,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }

            // Reached for any index outside 0 to 25. An out-of-range index is not rejected but
            // handled as this branch, with target cast to NavController.
            default: {
                // RewardDetailScreen
                RewardDetailScreenKt.RewardDetailScreen(
                        (NavController) target,
                        (String) arg1,
                        (List) arg2,
                        (RedemptionEnqueueStatus) arg3,
                        (ManagedActivityResultLauncher) arg4,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }
        }
    }
}

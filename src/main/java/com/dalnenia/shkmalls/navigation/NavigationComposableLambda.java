/*
 * Holds one of thirty composable screens or components, chosen by an integer screenId, together
 * with two captured arguments and their Compose changed-flags, and reruns that composable when
 * invoked with a Composer and an Integer. The creator picks screenId and must supply firstArg and
 * secondArg of the types the matching case casts to. On each call, invoke sets the lowest
 * changed-flags bit, passes the result through the Compose runtime's updateChangedFlags and
 * forwards everything to the target. Every screenId outside 0 to 28 reaches the wallet list
 * screen.
 */
package com.dalnenia.shkmalls.navigation;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import app.function.ComposableFunction2;
import app.function.NoArgAction;
import app.parking.CarParkEntity;
import app.parking.ParkingOffer;
import mylink.MyLinkType;

import campaign.CampaignListFilterEntity;

import com.dalnenia.shkmalls.model.inbox.InBoxMessageDetail;
import com.dalnenia.shkmalls.model.myProfile.PromoCodeDetail;
import com.dalnenia.shkmalls.share.data.Language;
import com.dalnenia.shkmalls.share.data.campaign.CampaignTabStatus;
import com.dalnenia.shkmalls.share.data.myprofile.ApprovalStatus;
import com.dalnenia.shkmalls.share.data.myprofile.PointHistory;
import com.dalnenia.shkmalls.share.data.myprofile.ReceiptStatus;
import com.dalnenia.shkmalls.share.data.myreward.MyRewardListFilter;
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignSpecificShopViewModel;
import com.dalnenia.shkmalls.share.viewmodel.onboarding.baseonboarding.OnboardingNavigationViewModel;
import com.dalnenia.shkmalls.ui.base.CheckBoxComposable;
import com.dalnenia.shkmalls.ui.base.MemberIDKt;
import com.dalnenia.shkmalls.ui.component.affluent.VIPTutorialComponentKt;
import com.dalnenia.shkmalls.ui.component.campaign.SpecificsShopComponentKt;
import com.dalnenia.shkmalls.ui.component.myProfile.landing.MyProfileMyLinkUIComponentKt;
import com.dalnenia.shkmalls.ui.component.myProfile.pointHistory.PointHistoryCardKt;
import com.dalnenia.shkmalls.ui.component.myProfile.receiptStatus.ReceiptStatusCardKt;
import com.dalnenia.shkmalls.ui.component.parking.contactlessParking.ContactlessParkingNoCreditCardViewKt;
import com.dalnenia.shkmalls.ui.component.parking.contactlessParking.ParkingUIComponentKt;
import com.dalnenia.shkmalls.ui.component.parking.redeemByPoint.RedeemByPointPointToUseView;
import com.dalnenia.shkmalls.ui.component.parking.redeemBySpending.ParkingOfferCollapseExpandViewKt;
import com.dalnenia.shkmalls.ui.component.parking.redeemBySpending.PrivoRoEmptyStatusKt;
import com.dalnenia.shkmalls.ui.component.reward.promoCode.PromoCodeView;
import com.dalnenia.shkmalls.ui.screen.iam.biometric.BiometricScreenClickHandler;
import com.dalnenia.shkmalls.ui.screen.inbox.InboxMessageDetailScreenKt;
import com.dalnenia.shkmalls.ui.screen.mall.MallCallBottomSheetKt;
import com.dalnenia.shkmalls.ui.screen.mall.PribeZaScreenKt;
import com.dalnenia.shkmalls.ui.screen.mall.PribeZaState;
import com.dalnenia.shkmalls.ui.screen.myProfile.bookmark.BookmarkTab;
import com.dalnenia.shkmalls.ui.screen.myProfile.bookmark.MyBookmarkListScreenKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.campaign.MyCampaignListFilterBottomSheetKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.campaign.MyCampaignListScreenKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.campaign.MyCampaignSelectReceiptScreenKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.MyRewardFilterBottomSheetKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.promoCode.MyRewardPromoCodeBottomSheetKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.vehicle.MyVehicleListScreenKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.wallet.MyWalletListScreenKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.wallet.MyWalletListState;
import com.dalnenia.shkmalls.ui.screen.parking.redeemBySpending.RecordTabKind;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Every case has the same shape: null-check the Integer, rebuild the flags, cast the two stored
 * objects and call one composable with the Composer.
 */
public final class NavigationComposableLambda implements ComposableFunction2 {
    /**
     * Selects the target. Each of 0 to 28 has its own case, and any other value, negative ones
     * included, falls to the default wallet-list case.
     */
    public final int screenId;
    /**
     * First captured argument. It is untyped, so a value of the wrong type only fails, with
     * ClassCastException, when invoke casts it.
     */
    public final Object firstArg;
    /**
     * Second captured argument. In case 25 it is passed to the target first, and in case 18 it is
     * the Modifier rather than the data object.
     */
    public final Object secondArg;
    /**
     * Changed-flags from the original composition. It is never modified here; invoke derives a
     * fresh value from it on each call.
     */
    public final int changedFlags;

    /**
     * Parameter order differs from field order: screenId comes last, so callers must not confuse
     * it with changedFlags, since both are ints.
     */
    public NavigationComposableLambda(Object firstArg, Object secondArg, int changedFlags, int screenId) {
        this.screenId = screenId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    // Re-invokes the composable selected by screenId with the stored arguments.
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int screenId = this.screenId;
        // The Composer is forwarded to the target unchanged; a first argument that is not a
        // Composer throws ClassCastException here.
        Composer composer = (Composer) arg1;
        // The Integer's value is never read. Each case only dereferences it so that a null fails
        // before any composable runs.
        Integer num = (Integer) arg2;
        // Dispatch is a plain switch, so a new screen needs a new case label; otherwise its id
        // lands in default.
        switch (screenId) {
            case 0: {
                num.getClass();
                // Setting bit 0 turns stored flags of 0 into 1 and 12 into 13, and leaves 5 as 5;
                // the result then goes through updateChangedFlags. Every other case repeats this
                // step.
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg1First = this.firstArg;
                Object arg2Second = this.secondArg;
                int updatedFlags = newFlags;
                // Needs an OnboardingNavigationViewModel first and a ManagedActivityResultLauncher
                // second.
                OnboardingNavScreenKt.OnBoardingNavScreen((OnboardingNavigationViewModel) arg1First, (ManagedActivityResultLauncher) arg2Second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                num.getClass();
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg1First = this.firstArg;
                Object arg2Second = this.secondArg;
                int updatedFlags = newFlags;
                // Needs a Modifier and a Function1 callback; the callback's argument type is not
                // fixed by this raw cast.
                CheckBoxComposable.BaseCheckBoxWithText((Modifier) arg1First, (Function1) arg2Second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                num.getClass();
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg1First = this.firstArg;
                Object arg2Second = this.secondArg;
                int updatedFlags = newFlags;
                // Modifier first, Language second; null values pass both casts and reach
                // memberIDBadge as they are.
                MemberIDKt.memberIDBadge((Modifier) arg1First, (Language) arg2Second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                num.getClass();
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg1First = this.firstArg;
                Object arg2Second = this.secondArg;
                int updatedFlags = newFlags;
                // Needs a List and a NoArgAction. The list is cast raw, so its element type is not
                // checked here.
                VIPTutorialComponentKt.TutorialGiftView((List) arg1First, (NoArgAction) arg2Second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                num.getClass();
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg1First = this.firstArg;
                Object arg2Second = this.secondArg;
                int updatedFlags = newFlags;
                // A Modifier plus a CampaignSpecificShopViewModel. The cast hands over the same
                // view model object that the creator stored.
                SpecificsShopComponentKt.SpecificsShopComponent((Modifier) arg1First, (CampaignSpecificShopViewModel) arg2Second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                num.getClass();
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg1First = this.firstArg;
                Object arg2Second = this.secondArg;
                int updatedFlags = newFlags;
                // A Modifier and a MyLinkType go straight to MyProfileMyLinkCard.
                MyProfileMyLinkUIComponentKt.MyProfileMyLinkCard((Modifier) arg1First, (MyLinkType) arg2Second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                num.getClass();
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg1First = this.firstArg;
                Object arg2Second = this.secondArg;
                int updatedFlags = newFlags;
                // A Modifier and a PointHistory entry.
                PointHistoryCardKt.PointHistoryCard((Modifier) arg1First, (PointHistory) arg2Second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                num.getClass();
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg1First = this.firstArg;
                Object arg2Second = this.secondArg;
                int updatedFlags = newFlags;
                // Cases 7 to 12 all target ReceiptStatusCardKt. This one takes a ReceiptStatus,
                // while cases 8 to 12 each require one specific ApprovalStatus nested type.
                ReceiptStatusCardKt.receiptStatusCard((Modifier) arg1First, (ReceiptStatus) arg2Second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                num.getClass();
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg1First = this.firstArg;
                Object arg2Second = this.secondArg;
                int updatedFlags = newFlags;
                // Requires ApprovalStatus.PROCESSING exactly; any other ApprovalStatus type, such
                // as REJECTED, throws ClassCastException at the cast.
                ReceiptStatusCardKt.processingReceiptStatusContent((Modifier) arg1First, (ApprovalStatus.PROCESSING) arg2Second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                num.getClass();
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg1First = this.firstArg;
                Object arg2Second = this.secondArg;
                int updatedFlags = newFlags;
                // Only an ApprovalStatus.REJECTED instance is accepted here.
                ReceiptStatusCardKt.rejectedReceiptStatusContent((Modifier) arg1First, (ApprovalStatus.REJECTED) arg2Second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                num.getClass();
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg1First = this.firstArg;
                Object arg2Second = this.secondArg;
                int updatedFlags = newFlags;
                // Only an ApprovalStatus.REDEEMED instance is accepted here.
                ReceiptStatusCardKt.redeemedReceiptStatusContent((Modifier) arg1First, (ApprovalStatus.REDEEMED) arg2Second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                num.getClass();
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg1First = this.firstArg;
                Object arg2Second = this.secondArg;
                int updatedFlags = newFlags;
                // Modifier first, ApprovalStatus.PENDING second.
                ReceiptStatusCardKt.pendingReceiptStatusContent((Modifier) arg1First, (ApprovalStatus.PENDING) arg2Second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                num.getClass();
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg1First = this.firstArg;
                Object arg2Second = this.secondArg;
                int updatedFlags = newFlags;
                // ApprovalStatus.APPROVED second; as in the four cases above, the nested type must
                // match the screenId exactly.
                ReceiptStatusCardKt.approvedReceiptStatusContent((Modifier) arg1First, (ApprovalStatus.APPROVED) arg2Second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                num.getClass();
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg1First = this.firstArg;
                Object arg2Second = this.secondArg;
                int updatedFlags = newFlags;
                // The first argument is cast to Modifier.Companion, not Modifier, so a chained
                // Modifier such as one built with padding would fail this cast.
                ContactlessParkingNoCreditCardViewKt.noCreditCardView((Modifier.Companion) arg1First, (NoArgAction) arg2Second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                num.getClass();
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg1First = this.firstArg;
                Object arg2Second = this.secondArg;
                int updatedFlags = newFlags;
                // A Modifier and a CarParkEntity.
                ParkingUIComponentKt.ParkingDetailBox((Modifier) arg1First, (CarParkEntity) arg2Second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                num.getClass();
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg1First = this.firstArg;
                Object arg2Second = this.secondArg;
                int updatedFlags = newFlags;
                // The second argument must be an Integer object, for example 500 stored boxed in
                // secondArg.
                RedeemByPointPointToUseView.PointToUse((Modifier) arg1First, (Integer) arg2Second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                num.getClass();
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg1First = this.firstArg;
                Object arg2Second = this.secondArg;
                int updatedFlags = newFlags;
                // A Modifier and a ParkingOffer.
                ParkingOfferCollapseExpandViewKt.ParkingOfferListItemView((Modifier) arg1First, (ParkingOffer) arg2Second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                num.getClass();
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg1First = this.firstArg;
                Object arg2Second = this.secondArg;
                int updatedFlags = newFlags;
                // A Modifier and a RecordTabKind.
                PrivoRoEmptyStatusKt.PrivoRoEmptyStatus((Modifier) arg1First, (RecordTabKind) arg2Second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 18: {
                num.getClass();
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg1First = this.firstArg;
                Object arg2Second = this.secondArg;
                int updatedFlags = newFlags;
                // Argument order is reversed relative to most cases: the PromoCodeDetail is
                // firstArg and the Modifier is secondArg.
                PromoCodeView.show((PromoCodeDetail) arg1First, (Modifier) arg2Second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 19: {
                num.getClass();
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg1First = this.firstArg;
                Object arg2Second = this.secondArg;
                int updatedFlags = newFlags;
                // NavController first, InBoxMessageDetail second.
                InboxMessageDetailScreenKt.InboxMessageDetailScreen((NavController) arg1First, (InBoxMessageDetail) arg2Second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 20: {
                num.getClass();
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg1First = this.firstArg;
                Object arg2Second = this.secondArg;
                int updatedFlags = newFlags;
                // The first argument must be an ArrayList specifically; any other List
                // implementation fails the cast.
                MallCallBottomSheetKt.MallCallBottomSheet((ArrayList) arg1First, (NavController) arg2Second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 21: {
                num.getClass();
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg1First = this.firstArg;
                Object arg2Second = this.secondArg;
                int updatedFlags = newFlags;
                // PribeZaState first, NavController second. The NavController position is the
                // reverse of cases 19, 22 and 24.
                PribeZaScreenKt.PribeZaScreen((PribeZaState) arg1First, (NavController) arg2Second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 22: {
                num.getClass();
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg1First = this.firstArg;
                Object arg2Second = this.secondArg;
                int updatedFlags = newFlags;
                // NavController first, BookmarkTab second.
                MyBookmarkListScreenKt.MyBookmarkListScreen((NavController) arg1First, (BookmarkTab) arg2Second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 23: {
                num.getClass();
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg1First = this.firstArg;
                Object arg2Second = this.secondArg;
                int updatedFlags = newFlags;
                // A CampaignListFilterEntity and a Function1 callback.
                MyCampaignListFilterBottomSheetKt.MyCampaignListFilterBottomSheet((CampaignListFilterEntity) arg1First, (Function1) arg2Second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 24: {
                num.getClass();
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg1First = this.firstArg;
                Object arg2Second = this.secondArg;
                int updatedFlags = newFlags;
                MyCampaignListScreenKt.MyCampaignListScreen((NavController) arg1First, (CampaignTabStatus) arg2Second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 25: {
                num.getClass();
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg1First = this.firstArg;
                Object arg2Second = this.secondArg;
                int updatedFlags = newFlags;
                // The arguments are swapped on the way: the NoArgAction stored in secondArg is
                // passed first, and the Function1 stored in firstArg is passed second.
                MyCampaignSelectReceiptScreenKt.MyCampaignSelectReceiptScreen((NoArgAction) arg2Second, (Function1) arg1First, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 26: {
                num.getClass();
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg1First = this.firstArg;
                Object arg2Second = this.secondArg;
                int updatedFlags = newFlags;
                // MyRewardListFilter first, Function1 callback second.
                MyRewardFilterBottomSheetKt.MyRewardFilterBottomSheet((MyRewardListFilter) arg1First, (Function1) arg2Second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 27: {
                num.getClass();
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg1First = this.firstArg;
                Object arg2Second = this.secondArg;
                int updatedFlags = newFlags;
                // PromoCodeDetail first, NoArgAction second. Compare case 18, which pairs a
                // PromoCodeDetail with a Modifier instead.
                MyRewardPromoCodeBottomSheetKt.MyRewardPromoCodeBottomSheet((PromoCodeDetail) arg1First, (NoArgAction) arg2Second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 28: {
                num.getClass();
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg1First = this.firstArg;
                Object arg2Second = this.secondArg;
                int updatedFlags = newFlags;
                // Casts the first argument to a_2 as it stands; the second must be a
                // BiometricScreenClickHandler.
                MyVehicleListScreenKt.ConfirmDeleteVehicleAlert((androidx.lifecycle.compose.a_2) arg1First, (BiometricScreenClickHandler) arg2Second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Reached for screenId 29 and for every value outside 0 to 28, for example -1 or 100.
            // An unassigned id therefore shows the wallet list rather than throwing.
            default: {
                num.getClass();
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg1First = this.firstArg;
                Object arg2Second = this.secondArg;
                int updatedFlags = newFlags;
                // NavController first, MyWalletListState second.
                MyWalletListScreenKt.myWalletListScreen((NavController) arg1First, (MyWalletListState) arg2Second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

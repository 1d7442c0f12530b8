/*
 * Stores one composable call's arguments so that it can be run again with a fresh Composer when
 * its scope recomposes. Each instance holds a case number, three untyped argument slots and the
 * caller's changed mask. invoke casts the slots back to the parameter types of the chosen
 * composable and calls it. The three constructors fill the same fields and differ only in
 * parameter order and static types. Because the slots carry no type information, the case number
 * and the objects stored in first, second and third must agree, or the casts in invoke throw
 * ClassCastException.
 */
package com.dalnenia.shkmalls.ui.component.welmeVo.hotKey;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import model.parking.NotificationIcons;
import model.parking.OTPOperationType;

import event.ProgressEvent;

import card.CardType2;

import fragmentcompose.FragmentInComposeKt;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import com.dalnenia.shkmalls.fragment.FragmentState;
import com.dalnenia.shkmalls.model.EncodedString;
import com.dalnenia.shkmalls.model.SelectedResidential;
import com.dalnenia.shkmalls.navigation.MyRewardListEntrance;
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier;
import com.dalnenia.shkmalls.share.logic.DetailType;
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel;
import com.dalnenia.shkmalls.ui.component.restaurant.RestaurantComponentKt;
import com.dalnenia.shkmalls.ui.component.reward.landing.RedemptionUIComponentKt;
import com.dalnenia.shkmalls.ui.component.reward.landing.RewardCategoryUIComponentKt;
import com.dalnenia.shkmalls.ui.component.reward.landing.ToolBarUIComponentKt;
import com.dalnenia.shkmalls.ui.screen.GenericDetailScreenKt;
import com.dalnenia.shkmalls.ui.screen.brand.GoRoyalWelcomeScreenKt;
import com.dalnenia.shkmalls.ui.screen.global.sso.SsoLoginScreenKt;
import com.dalnenia.shkmalls.ui.screen.global.webview.CustomWebViewBridgeScreenKt;
import com.dalnenia.shkmalls.ui.screen.home.HomeScreen2Kt;
import com.dalnenia.shkmalls.ui.screen.iam.otp.OTPScreenKt;
import com.dalnenia.shkmalls.ui.screen.iam.registration.ResidentialDistrictSelectorScreenKt;
import com.dalnenia.shkmalls.ui.screen.mall.FloorPlanScreenKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.campaign.CampaignRedeemFailScreenKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.campaign.CampaignRedeemSuccessScreenKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.editProfile.EditProfileScreenKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.MyRewardScreenKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.MyRewardState;
import com.dalnenia.shkmalls.ui.screen.parking.ParkingScreenKt;
import com.dalnenia.shkmalls.ui.screen.parking.ParkingTab;
import com.dalnenia.shkmalls.ui.screen.parking.selreRo.SelreRoTutorialScreenKt;
import com.dalnenia.shkmalls.ui.screen.payment.BindCardInAppBrowserKt;
import com.dalnenia.shkmalls.ui.screen.reward.eventDetail.EventDetailScreenKt;
import com.dalnenia.shkmalls.ui.screen.reward.redeem.RewardRedeemFullQueueScreenKt;
import com.dalnenia.shkmalls.ui.screen.reward.rewardListAll.RewardListCategoryState;
import com.dalnenia.shkmalls.ui.screen.reward.rewardListAll.RewardListScreenKt;
import com.dalnenia.shkmalls.ui.screen.reward.rewardListAll.RewardListScreenType;
import com.dalnenia.shkmalls.ui.screen.setting.feedbacks.FeedbackNComplaintBottomSheetKt;
import com.dalnenia.shkmalls.utils.AnnotatedStringStyles;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.q_2;
import kotlin.Unit;

// Recomposition callback shared by several composables; caseId selects which one is re-invoked.
public final class BindCardInAppBrowserScreenUpdate implements ComposableFunction2 {
    /**
     * Chooses the branch of invoke. Values 0 to 24 each name one target, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int caseId;
    /**
     * The first, second and third slots hold the target's arguments as plain Objects. Which slot
     * feeds which parameter differs per case; for example, case 6 passes second before first.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Mask captured from the original call. It is final, so every re-invocation derives its flags
     * from the same value, with the lowest bit set each time.
     */
    public final int changed;

    /**
     * General form taking the mask first. Cases such as 5, 9 or 20 have no constructor typed for
     * them, and this one accepts their three slots as plain Objects.
     */
    public BindCardInAppBrowserScreenUpdate(int changed, int caseId, Object first, Object second, Object third) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Suits cases with a Modifier in first and an action in third, such as 3 and the default
     * FragmentInCompose branch, whose casts expect exactly those types.
     */
    public BindCardInAppBrowserScreenUpdate(Object second, NoArgAction third, Modifier first, int changed, int caseId) {
        this.caseId = caseId;
        this.second = second;
        this.third = third;
        this.first = first;
        this.changed = changed;
    }

    /**
     * Suits cases whose second slot is a String, such as 0, 7, 8 and 19. first and third stay
     * untyped, so their types are checked only by the casts in invoke.
     */
    public BindCardInAppBrowserScreenUpdate(String second, Object first, Object third, int changed, int caseId) {
        this.caseId = caseId;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Runs once per recomposition of the stored call. It casts the first argument to Composer,
     * picks the branch for caseId, and forwards the three slots plus recomputed flags to the
     * target. It returns Unit.INSTANCE from every branch, since each target is called only for its
     * effect on the composition.
     */
    @Override // app.function.ComposableFunction2
    public final Object invoke(Object composerObject, Object flagsObject) {
        // Reading caseId and casting the Composer once before the switch leaves each branch to
        // cast only its own three slots.
        int i = this.caseId;
        Composer composer = (Composer) composerObject;
        switch (i) {
            case 0:
                // Setting the lowest bit of the mask before updateChangedFlags marks the
                // re-invocation as forced, so the target does not skip itself. For an instance
                // built with changed = 4, the value passed to updateChangedFlags is 4 | 1 = 5.
                WelmeVoHotKeyComponentKt.tierView((Modifier) this.first, (String) this.second, (MemberTier) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                RestaurantComponentKt.RecentlyShopCard((Modifier) this.first, (ProgressEvent) this.second, (Function1) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                // Computing the flags into a local first, as most cases do, passes the same value
                // that cases 0 and 1 compute inline.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str = (String) this.second;
                List list = (List) this.third;
                // redemptionMethodBar takes the flags and Composer before its other arguments,
                // unlike the other targets. The Modifier from first, the String from second and
                // the List from third follow them.
                RedemptionUIComponentKt.redemptionMethodBar(updateChangedFlags, composer, (Modifier) this.first, str, list);
                return Unit.INSTANCE;
            case 3:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Slots are read in the order second, third, first. This matches the parameter
                // order of the Modifier-typed constructor, so a caller using it lists the
                // arguments in the target's own order.
                RewardCategoryUIComponentKt.RewardCategoryCell((q_2) this.second, (NoArgAction) this.third, (Modifier) this.first, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 4:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ToolBarUIComponentKt.GuestModeToolBar((Modifier) this.first, (NotificationIcons) this.second, (NoArgAction) this.third, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 5:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GenericDetailScreenKt.GenericDetailScreen((DetailType) this.first, (NavController) this.second, (MutableState) this.third, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            case 6:
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Case 6 reads the String from second and the launcher from first. A caller using
                // the String-first constructor therefore stores the launcher in the untyped first
                // parameter.
                GoRoyalWelcomeScreenKt.GoRoyalWelcomeScreen((String) this.second, (ManagedActivityResultLauncher) this.first, (NoArgAction) this.third, composer, updateChangedFlags5);
                return Unit.INSTANCE;
            case 7:
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Both Strings here come from different slots, second then first. Storing them the
                // other way round would compile and run but hand each value to the wrong
                // parameter.
                SsoLoginScreenKt.SsoLoginScreen((String) this.second, (String) this.first, (NavController) this.third, composer, updateChangedFlags6);
                return Unit.INSTANCE;
            case 8:
                int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CustomWebViewBridgeScreenKt.CustomWebViewBridgeScreen((String) this.second, (String) this.first, (NoArgAction) this.third, composer, updateChangedFlags7);
                return Unit.INSTANCE;
            case 9:
                int updateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HomeScreen2Kt.HomeScreen2((HomeV2ViewModel) this.first, (FragmentState) this.second, (Function1) this.third, composer, updateChangedFlags8);
                return Unit.INSTANCE;
            case 10:
                OTPScreenKt.OTPScreen((NavController) this.first, (NoArgAction) this.second, (OTPOperationType) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                int updateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ResidentialDistrictSelectorScreenKt.ResidentialDistrictSelectorScreen((NavController) this.first, (NoArgAction) this.second, (SelectedResidential) this.third, composer, updateChangedFlags9);
                return Unit.INSTANCE;
            case 12:
                int updateChangedFlags10 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Worked example: an instance with caseId 12, first holding 3, second holding 5
                // and third a NavController calls FloorPlanScreen(3, 5, that controller, composer,
                // flags).
                FloorPlanScreenKt.FloorPlanScreen((Integer) this.first, (Integer) this.second, (NavController) this.third, composer, updateChangedFlags10);
                return Unit.INSTANCE;
            case 13:
                int updateChangedFlags11 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CampaignRedeemFailScreenKt.CampaignRedeemFailScreen((EncodedString) this.first, (EncodedString) this.second, (NoArgAction) this.third, composer, updateChangedFlags11);
                return Unit.INSTANCE;
            case 14:
                int updateChangedFlags12 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Case 14 takes a List and two actions. As in case 15, which callback fills which
                // parameter depends only on the slot each action was stored in.
                CampaignRedeemSuccessScreenKt.CampaignRedeemSuccessScreen((List) this.first, (NoArgAction) this.second, (NoArgAction) this.third, composer, updateChangedFlags12);
                return Unit.INSTANCE;
            case 15:
                int updateChangedFlags13 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // ConfirmationDialog receives the String from second, then the action in first,
                // then the one in third. Swapping the two stored actions swaps the callbacks the
                // dialog gets.
                EditProfileScreenKt.ConfirmationDialog((String) this.second, (NoArgAction) this.first, (NoArgAction) this.third, composer, updateChangedFlags13);
                return Unit.INSTANCE;
            case 16:
                int updateChangedFlags14 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MyRewardScreenKt.MyRewardScreen((NavController) this.first, (MyRewardState) this.second, (MyRewardListEntrance) this.third, composer, updateChangedFlags14);
                return Unit.INSTANCE;
            case 17:
                int updateChangedFlags15 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ParkingScreenKt.ParkingScreen((Integer) this.first, (ParkingTab) this.second, (NavController) this.third, composer, updateChangedFlags15);
                return Unit.INSTANCE;
            case 18:
                // Flags are computed inline inside the call. This gives the same value as the
                // local-variable form used by neighbouring cases.
                SelreRoTutorialScreenKt.SelreRoTutorialScreen((Integer) this.first, (String) this.second, (NavController) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 19:
                // Case 19 reads second as the String and first as the CardType2, again the reverse
                // of slot order.
                BindCardInAppBrowserKt.BindCardInAppBrowserScreen((String) this.second, (CardType2) this.first, (NavController) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 20:
                int updateChangedFlags16 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EventDetailScreenKt.EventDetailScreen((NavController) this.first, (String) this.second, (ManagedActivityResultLauncher) this.third, composer, updateChangedFlags16);
                return Unit.INSTANCE;
            case 21:
                // Case 21 reads its Modifier, MutableState and action in plain slot order. The
                // MutableState is handed over as the same object, so the screen and the caller
                // share it.
                RewardRedeemFullQueueScreenKt.RewardRedeemFullQueueScreen((Modifier) this.first, (MutableState) this.second, (NoArgAction) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 22:
                int updateChangedFlags17 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RewardListScreenKt.RewardListScreen((NavController) this.first, (RewardListScreenType) this.second, (RewardListCategoryState) this.third, composer, updateChangedFlags17);
                return Unit.INSTANCE;
            case 23:
                int updateChangedFlags18 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FeedbackNComplaintBottomSheetKt.FeedbackNComplaintBottomSheet((NavController) this.first, (List) this.second, (NoArgAction) this.third, composer, updateChangedFlags18);
                return Unit.INSTANCE;
            case 24:
                // Case 24 targets a styling helper rather than a screen. It passes the
                // AnnotatedString.Builder held in first along with the two Strings from second and
                // third.
                AnnotatedStringStyles.clickableUnderlinedStyle((AnnotatedString.Builder) this.first, (String) this.second, (String) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // A case number outside 0 to 24 is not rejected. Its slots are cast as
            // FragmentManager, action and Modifier, and a ClassCastException results if they hold
            // other types.
            default:
                int updateChangedFlags19 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The FragmentManager comes from second and the Modifier from first. This matches
                // the Modifier-typed constructor, whose static types make this branch's slot
                // layout explicit.
                FragmentInComposeKt.FragmentInCompose((FragmentManager) this.second, (NoArgAction) this.third, (Modifier) this.first, composer, updateChangedFlags19);
                return Unit.INSTANCE;
        }
    }
}

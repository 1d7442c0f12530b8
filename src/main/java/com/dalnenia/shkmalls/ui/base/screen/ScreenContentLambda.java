/*
 * Calls one of fourteen composables again, chosen by variant, with three Object slots, one boolean
 * and the composer passed to invoke. The slots are cast only in invoke, and which slot feeds which
 * parameter differs by case, so first, second and third are positional names, not fixed roles.
 * Five constructors fix variant themselves (6, 7, 10, 11, 12); the others take it from the caller,
 * who must then match the slot types to that branch. Every branch sets bit 0 of the captured
 * changed mask, passes it through updateChangedFlags and returns Unit.
 */
package com.dalnenia.shkmalls.ui.base.screen;

import app.config.AlertAnswerListener;
import app.function.ComposableFunction2;
import app.function.NoArgAction;
import app.myreward.QrCodeResultType;
import mall.directory.FloorPlan;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import card.CardInfo;

import com.dalnenia.shkmalls.model.GreetingMessage;
import com.dalnenia.shkmalls.share.data.pribeza.RealTimeEvent;
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier;
import com.dalnenia.shkmalls.ui.component.home.HomeComponentKt;
import com.dalnenia.shkmalls.ui.component.mall.floorPlan.FloorPlanScrollFloorButtonColumnKt;
import com.dalnenia.shkmalls.ui.component.parking.autoPayBottomSheet.AutoPayToggleRowKt;
import com.dalnenia.shkmalls.ui.component.parking.contactlessParking.ContactlessParkingCompleteBottomBarKt;
import com.dalnenia.shkmalls.ui.component.payment.CreditCardViewContentKt;
import com.dalnenia.shkmalls.ui.component.payment.SelectCardPaymentViewKt;
import com.dalnenia.shkmalls.ui.component.restaurant.MallRestaurantListComponentKt;
import com.dalnenia.shkmalls.ui.screen.editMall.EditFavouriteMallScreenKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.campaign.MyCampaignDetailScreenKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail.MyRewardDetailScanResultWithUniqueCodeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenContentLambda implements ComposableFunction2 {
   public final int variant;
   public final Object first;
   public final Object second;
   /**
    * Passed on as the composable's only boolean argument, at a position that varies by case.
    */
   public final boolean flag;
   public final Object third;
   /**
    * Captured changed mask; each invoke sets its bit 0, which Compose reads as a forced call,
    * before updateChangedFlags.
    */
   public final int changed;

   /**
    * General constructor. It and the next one differ only in where flag sits in the parameter
    * list, and both leave variant to the caller.
    */
   public ScreenContentLambda(Object first, Object second, Object third, boolean flag, int changed, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.flag = flag;
      this.changed = changed;
   }

   public ScreenContentLambda(Object first, Object second, boolean flag, Object third, int changed, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.flag = flag;
      this.third = third;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Object result;
      Composer composer;
      int updatedChanged;
      switch (this.variant) {
         case 0:
            composer = (Composer)composerObject;
            ((Number)changedObject).intValue();
            updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            ViewImageWithTitleScreenKt.ViewImageWithTitleScreen((String)this.first, (String)this.second, (NoArgAction)this.third, this.flag, composer, updatedChanged);
            result = Unit.INSTANCE;
            break;
         case 1:
            composer = (Composer)composerObject;
            ((Number)changedObject).getClass();
            updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            // Variants 1 to 3 expect second to be a specific RealTimeEvent subtype:
            // RewardQueueing, Park.Parking or Queueing. The RealTimeEvent constructor accepts any
            // subtype, so a mismatch fails at this cast.
            HomeComponentKt.rewardQueueingView((Modifier)this.first, (NoArgAction)this.third, this.flag, (RealTimeEvent.RewardQueueing)this.second, composer, updatedChanged);
            result = Unit.INSTANCE;
            break;
         case 2:
            composer = (Composer)composerObject;
            ((Number)changedObject).getClass();
            updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            HomeComponentKt.ParkingView((Modifier)this.first, (NoArgAction)this.third, this.flag, (RealTimeEvent.Park.Parking)this.second, composer, updatedChanged);
            result = Unit.INSTANCE;
            break;
         case 3:
            composer = (Composer)composerObject;
            ((Number)changedObject).getClass();
            updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            HomeComponentKt.queueingView((Modifier)this.first, (NoArgAction)this.third, this.flag, (RealTimeEvent.Queueing)this.second, composer, updatedChanged);
            result = Unit.INSTANCE;
            break;
         case 4:
            composer = (Composer)composerObject;
            ((Number)changedObject).getClass();
            updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            // Here third carries a MemberTier instead of a callback.
            HomeComponentKt.GreetingHeader((Modifier)this.first, (GreetingMessage.Hello2)this.second, (MemberTier)this.third, this.flag, composer, updatedChanged);
            result = Unit.INSTANCE;
            break;
         case 5:
            composer = (Composer)composerObject;
            ((Number)changedObject).getClass();
            updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            // first must be the Modifier.Companion object itself; a chained Modifier would fail
            // this cast.
            FloorPlanScrollFloorButtonColumnKt.floorCircleItem((Modifier.Companion)this.first, (FloorPlan)this.second, this.flag, (Function1)this.third, composer, updatedChanged);
            result = Unit.INSTANCE;
            break;
         case 6:
            composer = (Composer)composerObject;
            ((Number)changedObject).getClass();
            updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            // second is the toggle's Function1 callback and third a ComposableLambda content slot.
            AutoPayToggleRowKt.AutoPayToggleRow((Modifier)this.first, this.flag, (Function1)this.second, (ComposableLambda)this.third, composer, updatedChanged);
            result = Unit.INSTANCE;
            break;
         case 7:
            composer = (Composer)composerObject;
            ((Number)changedObject).intValue();
            updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            // third is passed before second, matching the slots the variant-7 constructor fills.
            NoArgAction firstAction = (NoArgAction)this.third;
            NoArgAction secondAction = (NoArgAction)this.second;
            ContactlessParkingCompleteBottomBarKt.ContactlessParkingCompleteBottomBar((Modifier)this.first, this.flag, firstAction, secondAction, composer, updatedChanged);
            result = Unit.INSTANCE;
            break;
         case 8:
            composer = (Composer)composerObject;
            ((Number)changedObject).intValue();
            updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            SelectCardPaymentViewKt.selectCardPaymentView((Modifier)this.first, (CardInfo)this.second, this.flag, (NoArgAction)this.third, composer, updatedChanged);
            result = Unit.INSTANCE;
            break;
         case 9:
            composer = (Composer)composerObject;
            ((Number)changedObject).intValue();
            updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            CreditCardViewContentKt.CreditCardViewContent((Modifier)this.first, (CardInfo)this.second, this.flag, (Function1)this.third, composer, updatedChanged);
            result = Unit.INSTANCE;
            break;
         case 10:
            composer = (Composer)composerObject;
            ((Number)changedObject).getClass();
            updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            // The Modifier is held in third and passed first, followed by the two Strings from
            // first and second.
            MallRestaurantListComponentKt.DropDownMallItem((Modifier)this.third, (String)this.first, (String)this.second, this.flag, composer, updatedChanged);
            result = Unit.INSTANCE;
            break;
         case 11:
            composer = (Composer)composerObject;
            ((Number)changedObject).intValue();
            updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            // flag leads the argument list here, ahead of the listener, NavController and
            // callback.
            EditFavouriteMallScreenKt.EditFavouriteMallScreen(this.flag, (AlertAnswerListener)this.first, (NavController)this.second, (NoArgAction)this.third, composer, updatedChanged);
            result = Unit.INSTANCE;
            break;
         case 12:
            composer = (Composer)composerObject;
            ((Number)changedObject).intValue();
            updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            // The NavController from second goes first, and the String from first follows flag.
            MyCampaignDetailScreenKt.MyCampaignDetailScreen((NavController)this.second, this.flag, (String)this.first, (ManagedActivityResultLauncher)this.third, composer, updatedChanged);
            result = Unit.INSTANCE;
            break;
         default:
            // Reached for any variant outside 0 to 12. first must be a String, second a
            // QrCodeResultType and third the NavController.
            composer = (Composer)composerObject;
            ((Number)changedObject).intValue();
            updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            MyRewardDetailScanResultWithUniqueCodeScreenKt.MyRewardDetailScanResultWithUniqueCodeScreen((String)this.first, (QrCodeResultType)this.second, this.flag, (NavController)this.third, composer, updatedChanged);
            result = Unit.INSTANCE;
      }

      return result;
   }

   /**
    * Builds the real-time-event cards, variants 1 to 3 in invoke. variant is not fixed here, so
    * the caller must pick the one whose subtype second holds.
    */
   public ScreenContentLambda(Modifier first, NoArgAction third, boolean flag, RealTimeEvent second, int changed, int variant) {
      this.variant = variant;
      this.first = first;
      this.third = third;
      this.flag = flag;
      this.second = second;
      this.changed = changed;
   }

   /**
    * Fixes variant 10: the Modifier goes in third and the two Strings in first and second,
    * matching the order DropDownMallItem reads them.
    */
   public ScreenContentLambda(Modifier third, String first, String second, boolean flag, int changed) {
      this.variant = 10;
      this.third = third;
      this.first = first;
      this.second = second;
      this.flag = flag;
      this.changed = changed;
   }

   /**
    * Fixes variant 7; the two NoArgAction parameters are stored so that third is passed ahead of
    * second.
    */
   public ScreenContentLambda(Modifier first, boolean flag, NoArgAction third, NoArgAction second, int changed) {
      this.variant = 7;
      this.first = first;
      this.flag = flag;
      this.third = third;
      this.second = second;
      this.changed = changed;
   }

   /**
    * Fixes variant 6: the toggle callback goes in second and the ComposableLambda content in
    * third.
    */
   public ScreenContentLambda(Modifier first, boolean flag, Function1 second, ComposableLambda third, int changed) {
      this.variant = 6;
      this.first = first;
      this.flag = flag;
      this.second = second;
      this.third = third;
      this.changed = changed;
   }

   /**
    * Fixes variant 12 for the campaign detail screen: NavController in second, String in first,
    * launcher in third.
    */
   public ScreenContentLambda(NavController second, boolean flag, String first, ManagedActivityResultLauncher third, int changed) {
      this.variant = 12;
      this.second = second;
      this.flag = flag;
      this.first = first;
      this.third = third;
      this.changed = changed;
   }

   /**
    * Fixes variant 11 for the favourite-mall editor: listener in first, NavController in second,
    * callback in third.
    */
   public ScreenContentLambda(boolean flag, AlertAnswerListener first, NavController second, NoArgAction third, int changed) {
      this.variant = 11;
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.third = third;
      this.changed = changed;
   }
}

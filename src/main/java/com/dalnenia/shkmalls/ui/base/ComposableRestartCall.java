/*
 * Restarts one of ten composables from two Object slots and two int slots: a general list bottom
 * sheet, a tutorial gift item, campaign receipt and progress widgets, a loading spinner, a parking
 * lot item, brand partner, parking payment and queue detail screens, or a reward bottom view. kind
 * picks the target. Each branch casts the Objects back to that target's types and decides which
 * int carries the changed flags. Any kind outside 0 to 9 ends in a call to KoinApplicationKt.c
 * instead. The three constructors store the same fields and differ only in parameter order.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.navigation.NavController;

import campaign.CampaignReceiptItem;
import app.function.ComposableFunction2;
import app.function.NoArgAction;
import parking.ParkingPaymentType;
import app.queue.QueueDetailEntrance;

import com.dalnenia.shkmalls.ui.component.affluent.TutorialGridItem;
import com.dalnenia.shkmalls.ui.component.affluent.VIPTutorialComponentKt;
import com.dalnenia.shkmalls.ui.component.campaign.CampaignComponentKt;
import com.dalnenia.shkmalls.ui.component.campaign.CampaignDetailComponentKt;
import com.dalnenia.shkmalls.ui.component.global.loading.LoadingSpinnerKt;
import com.dalnenia.shkmalls.ui.component.home.ParkingComponentsKt;
import com.dalnenia.shkmalls.ui.screen.brand.BrandPartnerDetailScreenKt;
import com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.result.ParkingPaymentResultSuccessScreenKt;
import com.dalnenia.shkmalls.ui.screen.queue.QueueDetailScreenKt;
import com.dalnenia.shkmalls.ui.screen.reward.redeem.RewardRedeemLoadingScreenKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;

public final class ComposableRestartCall implements ComposableFunction2 {
   // Selects which composable is called again on recomposition
   public final int kind;
   /**
    * Typed per kind, for example a GeneralListBottomSheetConfig and a Function1 for kind 0, or a
    * Modifier and a Brush for kind 4; a mismatched pairing surfaces as a ClassCastException in
    * invoke.
    */
   public final Object firstObject;
   public final Object secondObject;
   /**
    * Which int is the changed flags depends on kind: firstInt for kinds 2 and 4, secondInt for
    * every other kind from 0 to 9.
    */
   public final int secondInt;
   public final int firstInt;

   /**
    * Takes the int argument first; for the same inputs the fields end up as the other constructors
    * set them.
    */
   public ComposableRestartCall(int firstInt, Object firstObject, Object secondObject, int secondInt, int kind) {
      this.kind = kind;
      this.firstInt = firstInt;
      this.firstObject = firstObject;
      this.secondObject = secondObject;
      this.secondInt = secondInt;
   }

   @Override
   public final Object invoke(Object composerObj, Object changedObj) {
       // Each branch sets the lowest bit of its flags int and passes it through updateChangedFlags
       // before calling the target, then returns Unit.INSTANCE.
       switch (kind) {
           case 0: {
               Composer composer = (Composer) composerObj;
               ((Integer) changedObj).intValue();
               int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(secondInt | 1);
               GeneralListBottomSheetKt.GeneralListBottomSheet(firstInt, (GeneralListBottomSheetConfig) firstObject, (Function1) secondObject, composer, updateChangedFlags);
               return Unit.INSTANCE;
           }
           case 1: {
               Composer composer = (Composer) composerObj;
               ((Integer) changedObj).getClass();
               int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(secondInt | 1);
               int paramInt = firstInt;
               NoArgAction second = (NoArgAction) secondObject;
               VIPTutorialComponentKt.TutorialAnimatedGiftItem((TutorialGridItem) firstObject, paramInt, second, composer, updateChangedFlags);

               return Unit.INSTANCE;

           }
           case 2: {
               Composer composer = (Composer) composerObj;
               ((Integer) changedObj).getClass();
               // In kind 2, firstInt is the flags and secondInt is handed to ReceiptItem as a
               // further int after them.
               int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
               CampaignReceiptItem receiptItem = (CampaignReceiptItem) secondObject;
               int changed = secondInt;
               CampaignComponentKt.ReceiptItem((Modifier) firstObject, receiptItem, composer, updateChangedFlags, changed);
               return Unit.INSTANCE;
           }
           case 3: {
               Composer composer = (Composer) composerObj;
               ((Integer) changedObj).getClass();
               int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(secondInt | 1);
               ArrayList list = (ArrayList) secondObject;
               CampaignDetailComponentKt.ConsumptionProgressWidget((Modifier) firstObject, firstInt, list, composer, updateChangedFlags);
               return Unit.INSTANCE;
           }
           case 4: {
               Composer composer = (Composer) composerObj;
               ((Integer) changedObj).getClass();
               // Kind 4 follows the same layout as kind 2: firstInt becomes the flags, and
               // secondInt is a trailing int for LoadingSpinner.
               int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
               Brush brush = (Brush) secondObject;
               int changed = secondInt;
               LoadingSpinnerKt.LoadingSpinner((Modifier) firstObject, brush, composer, updateChangedFlags, changed);
               return Unit.INSTANCE;
           }
           case 5: {
               Composer composer = (Composer) composerObj;
               ((Integer) changedObj).getClass();
               int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(secondInt | 1);
               int paramInt = firstInt;
               // The count is cast from the Object slot to Integer and passed on as that Integer.
               Integer count = (Integer) secondObject;
               ParkingComponentsKt.defaultParkingLotItemView((Modifier) firstObject, paramInt, count, composer, updateChangedFlags);
               return Unit.INSTANCE;
           }
           case 6: {
               Composer composer = (Composer) composerObj;
               ((Integer) changedObj).intValue();
               int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(secondInt | 1);
               // Screen branches 6 to 8 take firstInt as their leading argument, ahead of the two
               // objects.
               BrandPartnerDetailScreenKt.BrandPartnerDetailScreen(firstInt, (NavController) firstObject, (ManagedActivityResultLauncher) secondObject, composer, updateChangedFlags);
              return Unit.INSTANCE;
           }
           case 7: {
               Composer composer = (Composer) composerObj;
               ((Integer) changedObj).intValue();
               int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(secondInt | 1);
               ParkingPaymentResultSuccessScreenKt.ParkingPaymentResultSuccessScreen(firstInt, (NavController) firstObject, (ParkingPaymentType) secondObject, composer, updateChangedFlags);
               return Unit.INSTANCE;
           }
           case 8: {
               Composer composer = (Composer) composerObj;
               ((Integer) changedObj).intValue();
               int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(secondInt | 1);
               QueueDetailScreenKt.QueueDetailScreen(firstInt, (QueueDetailEntrance) firstObject, (NavController) secondObject, composer, updateChangedFlags);
            return Unit.INSTANCE;

           }
           case 9: {
               Composer composer = (Composer) composerObj;
               ((Integer) changedObj).intValue();
               int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(secondInt | 1);
               // The MutableState reference is passed through, so the bottom view reads whatever
               // value it currently holds.
               RewardRedeemLoadingScreenKt.bottomView((Modifier) firstObject, firstInt, (MutableState) secondObject, composer, updateChangedFlags);
            return Unit.INSTANCE;

           }

       }
      // Reached only for kinds outside 0 to 9, since every case returns. The incoming changed
      // value is unboxed and passed as is, with both ints in stored order, and this call's own
      // result is returned rather than Unit.INSTANCE.
      Composer composer = (Composer)composerObj;
      int i = (Integer)changedObj;
      return KoinApplicationKt.c((Koin) this.firstObject, (ComposableFunction2)this.secondObject, this.firstInt, this.secondInt, composer, i);
   }

   /**
    * Object first, then the int; kind must name the branch whose casts fit these arguments.
    */
   public ComposableRestartCall(Object firstObject, int firstInt, Object secondObject, int secondInt, int kind) {
      this.kind = kind;
      this.firstObject = firstObject;
      this.firstInt = firstInt;
      this.secondObject = secondObject;
      this.secondInt = secondInt;
   }

   /**
    * Both Objects first, then the two ints.
    */
   public ComposableRestartCall(Object firstObject, Object secondObject, int firstInt, int secondInt, int kind) {
      this.kind = kind;
      this.firstObject = firstObject;
      this.secondObject = secondObject;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
   }

}

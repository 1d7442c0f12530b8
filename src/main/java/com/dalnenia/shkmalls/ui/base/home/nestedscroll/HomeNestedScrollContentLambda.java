/*
 * Calls one of five composables again, using seven captured arguments and the composer passed to
 * invoke, and returns Unit. The variant set at construction picks the target: the home
 * nested-scroll layout, a tier reward card, a drop-down menu, a parking offer view, or an account
 * deletion reason list. The seven slots are stored as Object and cast only inside invoke, so each
 * slot must hold the type that the chosen call expects. Every branch adjusts the captured changed
 * mask the same way before passing it on.
 */
package com.dalnenia.shkmalls.ui.base.home.nestedscroll;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import campaign.CampaignTier;

import com.dalnenia.shkmalls.ui.component.campaign.TierRewardCardComponentKt;
import com.dalnenia.shkmalls.ui.component.iam.DropDownMenuKt;
import com.dalnenia.shkmalls.ui.component.parking.redeemBySpending.ParkingOfferCollapseExpandViewKt;
import com.dalnenia.shkmalls.ui.component.setting.DeleteAccountScreenUIComponentKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.DeleteReasonType;

public final class HomeNestedScrollContentLambda implements ComposableFunction2 {
   /**
    * Picks the branch in invoke: 0 to 3 name specific composables, and any other value reaches the
    * account deletion reason list.
    */
   public final int variant;
   /**
    * Positional argument slots whose meaning depends on variant; for example, first is a Modifier
    * in variants 0, 1, 3 and the default, but a NoArgAction in variant 2.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   public final Object seventh;
   /**
    * Changed-flag mask captured from the original call; each invoke reuses it, with bit 0 set,
    * rather than taking a mask from its second argument.
    */
   public final int changed;

   /**
    * Stores the arguments as given without casting, so a slot of the wrong type shows up only as a
    * ClassCastException when invoke runs.
    */
   public HomeNestedScrollContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int changed, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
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
            // ORing in 1 sets bit 0 of the captured mask, the bit Compose reads as a forced call,
            // before updateChangedFlags produces the value that is passed on.
            updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            // The layout takes the Modifier, four ComposableLambda slots, a State and the
            // NestedScrollHomeState, in that order.
            NestedScrollLayoutKt.HomeNestedScrollLayout((Modifier)this.first, (ComposableLambda)this.second, (ComposableLambda)this.third, (ComposableLambda)this.fourth, (ComposableLambda)this.fifth, (State)this.sixth, (NestedScrollHomeState)this.seventh, composer, updatedChanged);
            result = Unit.INSTANCE;
            break;
         case 1:
            composer = (Composer)composerObject;
            ((Number)changedObject).intValue();
            updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            // The CampaignTier sits in slot two, followed by one NoArgAction and then four
            // Function1 callbacks.
            TierRewardCardComponentKt.TierRewardCard((Modifier)this.first, (CampaignTier)this.second, (NoArgAction)this.third, (Function1)this.fourth, (Function1)this.fifth, (Function1)this.sixth, (Function1)this.seventh, composer, updatedChanged);
            result = Unit.INSTANCE;
            break;
         case 2:
            composer = (Composer)composerObject;
            ((Number)changedObject).intValue();
            updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            // Here two NoArgAction callbacks come first, then four String slots, with the
            // Function1 last.
            DropDownMenuKt.BaseDropDownMenu((NoArgAction)this.first, (NoArgAction)this.second, (String)this.third, (String)this.fourth, (String)this.fifth, (String)this.sixth, (Function1)this.seventh, composer, updatedChanged);
            result = Unit.INSTANCE;
            break;
         case 3:
            composer = (Composer)composerObject;
            ((Number)changedObject).intValue();
            updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            // Two Strings, then two Lists cast as raw types, so their element types are not
            // checked at this cast, then two more Strings.
            ParkingOfferCollapseExpandViewKt.ParkingOfferCollapseExpandView((Modifier)this.first, (String)this.second, (String)this.third, (List)this.fourth, (List)this.fifth, (String)this.sixth, (String)this.seventh, composer, updatedChanged);
            result = Unit.INSTANCE;
            break;
         default:
            composer = (Composer)composerObject;
            ((Number)changedObject).intValue();
            updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            // Runs for every variant other than 0 to 3; slot two must be an ArrayList itself, not
            // just any List, and slot seven a MutableInteractionSource.
            DeleteAccountScreenUIComponentKt.AccountDeletionReasonList((Modifier)this.first, (ArrayList)this.second, (Function1)this.third, (Function1)this.fourth, (DeleteReasonType)this.fifth, (String)this.sixth, (MutableInteractionSource)this.seventh, composer, updatedChanged);
            result = Unit.INSTANCE;
      }

      return result;
   }
}

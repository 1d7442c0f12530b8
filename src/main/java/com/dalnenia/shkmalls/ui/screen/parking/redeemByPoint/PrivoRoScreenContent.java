/*
 * Holds a navigation controller, change flags and a screen index, and on invoke draws one of
 * sixteen composables that each take only the navigation controller, the Composer and the flags.
 * Indexes 0 to 14 each pick a fixed screen, from the redeem by point screen through the reset
 * password screen, and any other value draws the successful reset password screen. Every branch
 * computes the flags the same way before its call, then returns Unit.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemByPoint;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.dalnenia.shkmalls.ui.screen.parking.redeemBySpending.ParkingConfirmRedeemBySpendingScreenKt;
import com.dalnenia.shkmalls.ui.screen.parking.redeemBySpending.PrivoRoBySpendingScreenKt;
import com.dalnenia.shkmalls.ui.screen.queue.MyQueueRecordScreenKt;
import com.dalnenia.shkmalls.ui.screen.restaurant.RestaurantLandingScreenKt;
import com.dalnenia.shkmalls.ui.screen.reward.brandList.BrandListAllScreenKt;
import com.dalnenia.shkmalls.ui.screen.reward.searchRewardHistory.SearchRewardHistoryBottomSheetKt;
import com.dalnenia.shkmalls.ui.screen.setting.auth.BioAuthPaymentCodeSetupScreenKt;
import com.dalnenia.shkmalls.ui.screen.setting.auth.PaymentAuthPreferenceScreenKt;
import com.dalnenia.shkmalls.ui.screen.setting.auth.PaymentPinOTPScreenKt;
import com.dalnenia.shkmalls.ui.screen.setting.auth.PaymentPinSetupResultScreenKt;
import com.dalnenia.shkmalls.ui.screen.setting.auth.PaymentPinSetupScreenKt;
import com.dalnenia.shkmalls.ui.screen.setting.auth.PaymentPinTurnstileScreenKt;
import com.dalnenia.shkmalls.ui.screen.setting.delete.AccountDeletionSuccessfulScreenKt;
import com.dalnenia.shkmalls.ui.screen.setting.passwordChange.ResetPasswordScreenKt;
import com.dalnenia.shkmalls.ui.screen.setting.passwordChange.SuccessfulResetPasswordScreenKt;

import kotlin.Unit;

public final class PrivoRoScreenContent implements ComposableFunction2 {
   // Selects which screen is recomposed
   public final int screenIndex;
   public final NavController $navController;
   /**
    * These flags are fixed at construction, so repeated invokes pass the same adjusted value.
    */
   public final int $$changedFlags;

   /**
    * The index comes last here but is assigned first; for example, new PrivoRoScreenContent(nav,
    * flags, 3) draws MyQueueRecordScreen.
    */
   public PrivoRoScreenContent(NavController navController, int changedFlags, int screenIndex) {
      this.screenIndex = screenIndex;
      this.$navController = navController;
      this.$$changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int screenIndex = this.screenIndex;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // This is declared once and set in every branch with the same expression, so its value does
      // not depend on the index.
      int $changed;
      switch(screenIndex) {
         // Indexes 0 to 2 draw the parking redemption screens: by point, confirm by spending, and
         // by spending.
         case 0:
            // The lowest bit is set whatever flags were stored; for example, stored flags of 0
            // give 0 | 1 = 1 before updateChangedFlags.
            $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1);
            PrivoRoByPointScreenKt.PrivoRoByPointScreen(this.$navController, composer, $changed);
            return Unit.INSTANCE;
         case 1:
            $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1);
            ParkingConfirmRedeemBySpendingScreenKt.ParkingConfirmRedeemBySpendingScreen(this.$navController, composer, $changed);
            return Unit.INSTANCE;
         case 2:
            $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1);
            PrivoRoBySpendingScreenKt.PrivoRoBySpendingScreen(this.$navController, composer, $changed);
            return Unit.INSTANCE;
         // Indexes 3 and 4 leave parking for the queue record and restaurant landing screens.
         case 3:
            $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1);
            MyQueueRecordScreenKt.MyQueueRecordScreen(this.$navController, composer, $changed);
            return Unit.INSTANCE;
         case 4:
            $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1);
            RestaurantLandingScreenKt.RestaurantLandingScreen(this.$navController, composer, $changed);
            return Unit.INSTANCE;
         case 5:
            $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1);
            BrandListAllScreenKt.BrandListAllScreen(this.$navController, composer, $changed);
            return Unit.INSTANCE;
         // Index 6 calls SearchRewardHistoryBottomSheet, which receives the same three arguments
         // as the full screens.
         case 6:
            $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1);
            SearchRewardHistoryBottomSheetKt.SearchRewardHistoryBottomSheet(this.$navController, composer, $changed);
            return Unit.INSTANCE;
         // Indexes 7 to 12 draw the payment authentication screens: biometric code setup,
         // preference, PIN OTP, PIN setup result, PIN setup and PIN turnstile.
         case 7:
            $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1);
            BioAuthPaymentCodeSetupScreenKt.BioAuthPaymentCodeSetupScreen(this.$navController, composer, $changed);
            return Unit.INSTANCE;
         case 8:
            $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1);
            PaymentAuthPreferenceScreenKt.PaymentAuthPreferenceScreen(this.$navController, composer, $changed);
            return Unit.INSTANCE;
         case 9:
            $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1);
            PaymentPinOTPScreenKt.PaymentPinOTPScreen(this.$navController, composer, $changed);
            return Unit.INSTANCE;
         case 10:
            $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1);
            PaymentPinSetupResultScreenKt.PaymentPinSetupResultScreen(this.$navController, composer, $changed);
            return Unit.INSTANCE;
         case 11:
            $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1);
            PaymentPinSetupScreenKt.PaymentPinSetupScreen(this.$navController, composer, $changed);
            return Unit.INSTANCE;
         case 12:
            $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1);
            PaymentPinTurnstileScreenKt.PaymentPinTurnstileScreen(this.$navController, composer, $changed);
            return Unit.INSTANCE;
         // Indexes 13 and 14 draw the account deletion success screen and the reset password
         // screen.
         case 13:
            $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1);
            AccountDeletionSuccessfulScreenKt.AccountDeletionSuccessfulScreen(this.$navController, composer, $changed);
            return Unit.INSTANCE;
         case 14:
            $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1);
            ResetPasswordScreenKt.ResetPasswordScreen(this.$navController, composer, $changed);
            return Unit.INSTANCE;
         // This branch catches 15 and every other value, including negatives and anything above
         // 15, so an unmatched index still draws SuccessfulResetPasswordScreen instead of
         // throwing.
         default:
            $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1);
            SuccessfulResetPasswordScreenKt.SuccessfulResetPasswordScreen(this.$navController, composer, $changed);
            return Unit.INSTANCE;
      }
   }
}

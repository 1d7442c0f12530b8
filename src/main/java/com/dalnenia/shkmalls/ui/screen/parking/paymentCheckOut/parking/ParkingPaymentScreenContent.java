/*
 * Keeps the arguments of one parking payment screen call so that the screen can be drawn again
 * with the same values. On invoke it takes the Composer from its first argument, adjusts the
 * stored flags, and calls ParkingPaymentScreen with the stored plate, lot name, hour and day
 * counts, amount, reference and navigation controller.
 */
package com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.parking;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import kotlin.Unit;

public final class ParkingPaymentScreenContent implements ComposableFunction2 {
   public final String $plateNumber;
   public final String $parkingLotName;
   public final int $hourCount;
   public final int $dayCount;
   public final double $amount;
   public final String $paymentReference;
   public final NavController $navController;
   /**
    * These flags are set once at construction and never change, so every invoke starts from the
    * same bits.
    */
   public final int $$changedFlags;

   public ParkingPaymentScreenContent(String plateNumber, String parkingLotName, int hourCount, int dayCount, double amount, String paymentReference, NavController navController, int changedFlags) {
      this.$plateNumber = plateNumber;
      this.$parkingLotName = parkingLotName;
      this.$hourCount = hourCount;
      this.$dayCount = dayCount;
      this.$amount = amount;
      this.$paymentReference = paymentReference;
      this.$navController = navController;
      this.$$changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The lowest bit is always set before Compose's updateChangedFlags runs; for example, stored
      // flags of 4 become 4 | 1 = 5.
      int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1);
      ParkingPaymentScreenKt.ParkingPaymentScreen(this.$plateNumber, this.$parkingLotName, this.$hourCount, this.$dayCount, this.$amount, this.$paymentReference, this.$navController, composer, $changed);
      return Unit.INSTANCE;
   }
}

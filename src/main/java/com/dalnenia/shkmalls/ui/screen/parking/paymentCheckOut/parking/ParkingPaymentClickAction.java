/*
 * Turns a tap into one of three inputs for the parking payment view model, chosen by an index
 * fixed at construction. On invoke, index 0 sends Back, index 1 sends ClickConfirmPayment, and any
 * other index sends ClickSelectPaymentMethod(true), each through sendInput, then returns Unit.
 */
package com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.parking;

import com.dalnenia.shkmalls.share.viewmodel.payment.BasePaymentViewModel;
import com.dalnenia.shkmalls.share.viewmodel.payment.ParkingPaymentViewModel;

import app.function.NoArgAction;

import kotlin.Unit;

public final class ParkingPaymentClickAction implements NoArgAction {
   // Selects which input is sent to the view model
   public final int actionIndex;
   public final ParkingPaymentViewModel viewModel;

   /**
    * The index is not range checked, so any value is accepted and simply falls into a branch.
    */
   public ParkingPaymentClickAction(ParkingPaymentViewModel viewModel, int actionIndex) {
      this.actionIndex = actionIndex;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch (this.actionIndex) {
         case 0:
            BasePaymentViewModel.BasePaymentInput.Back back = BasePaymentViewModel.BasePaymentInput.Back.INSTANCE;
            this.viewModel.sendInput(back);
            return Unit.INSTANCE;
         case 1:
            BasePaymentViewModel.BasePaymentInput.ClickConfirmPayment confirmPayment = BasePaymentViewModel.BasePaymentInput.ClickConfirmPayment.INSTANCE;
            this.viewModel.sendInput(confirmPayment);
            return Unit.INSTANCE;
         // Every index other than 0 or 1 ends up here; for example, 2 and -1 both open payment
         // method selection.
         default:
            // Unlike the two singleton inputs above, this input is built anew on every tap, with
            // true as its argument.
            BasePaymentViewModel.BasePaymentInput.ClickSelectPaymentMethod selectPaymentMethod = new BasePaymentViewModel.BasePaymentInput.ClickSelectPaymentMethod(true);
            this.viewModel.sendInput(selectPaymentMethod);
            return Unit.INSTANCE;
      }
   }
}

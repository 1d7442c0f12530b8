/*
 * Maps a tap on the payment failure screen to a view model input. Index 0 sends Back and any other
 * index sends Retry, both through createInput, and the call returns Unit.
 */
package com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.result;

import com.dalnenia.shkmalls.share.viewmodel.parking.paymentresult.PaymentFailViewModel;
import com.dalnenia.shkmalls.share.viewmodel.parking.paymentresult.PaymentFailViewModelImpl;

import app.function.NoArgAction;

import kotlin.Unit;

public final class PaymentFailClickAction implements NoArgAction {
   // Selects which input is sent to the view model
   public final int actionIndex;
   /**
    * This must be a PaymentFailViewModelImpl by the time invoke runs, because both branches cast
    * to it before createInput; any other implementation throws ClassCastException.
    */
   public final PaymentFailViewModel viewModel;

   public PaymentFailClickAction(PaymentFailViewModel viewModel, int actionIndex) {
      this.actionIndex = actionIndex;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch (this.actionIndex) {
         case 0:
            PaymentFailViewModel.PaymentFailInput.Back back = PaymentFailViewModel.PaymentFailInput.Back.INSTANCE;
            ((PaymentFailViewModelImpl)this.viewModel).createInput(back);
            return Unit.INSTANCE;
         // Any index other than 0, such as 1 or -3, sends Retry.
         default:
            PaymentFailViewModel.PaymentFailInput.Retry retry = PaymentFailViewModel.PaymentFailInput.Retry.INSTANCE;
            ((PaymentFailViewModelImpl)this.viewModel).createInput(retry);
            return Unit.INSTANCE;
      }
   }
}

/*
 * Maps a tap on the redeem free parking by point screen to the view model. Index 0 sends the Back
 * navigation event through navigate, any other index sends the Redeem input through createInput,
 * and both return Unit.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemByPoint;

import com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint.PrivoRoByPointViewModel;
import com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint.PrivoRoByPointViewModelImpl;

import app.function.NoArgAction;

import kotlin.Unit;

public final class RedeemFreeParkingByPointClickAction implements NoArgAction {
   // 0 navigates back, anything else starts the redemption
   public final int actionIndex;
   /**
    * This is held as the interface type but is only ever used as PrivoRoByPointViewModelImpl.
    */
   public final PrivoRoByPointViewModel viewModel;

   /**
    * The index is stored as given with no range check, so values such as 5 or -1 act like any
    * non-zero index.
    */
   public RedeemFreeParkingByPointClickAction(PrivoRoByPointViewModel viewModel, int actionIndex) {
      this.actionIndex = actionIndex;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Both paths cast to PrivoRoByPointViewModelImpl, so any other implementation throws
      // ClassCastException.
      switch (this.actionIndex) {
         case 0:
            // Back is a shared singleton, so repeated taps send the same instance.
            PrivoRoByPointViewModel.RedeemFreeParkingByPointNavigation.Back back = PrivoRoByPointViewModel.RedeemFreeParkingByPointNavigation.Back.INSTANCE;
            ((PrivoRoByPointViewModelImpl)this.viewModel).navigate(back);
            return Unit.INSTANCE;
         // Any index other than 0 starts the redemption.
         default:
            PrivoRoByPointViewModel.RedeemFreeParkingByPointInput.Redeem redeem = PrivoRoByPointViewModel.RedeemFreeParkingByPointInput.Redeem.INSTANCE;
            ((PrivoRoByPointViewModelImpl)this.viewModel).createInput(redeem);
            return Unit.INSTANCE;
      }
   }
}

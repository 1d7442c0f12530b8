/*
 * Handles the two actions of the confirm redeem parking by point screen. Index 0 asks the view
 * model to navigate Back, and any other index sends a Confirm input through createInput.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemByPoint;

import com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint.ConfirmRedeemParkingByPointViewModel;
import com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint.ConfirmRedeemParkingByPointViewModelImpl;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ConfirmRedeemParkingByPointClickAction implements Function0<Unit> {
   // 0 navigates back, anything else confirms the redemption
   public final int actionIndex;
   /**
    * Both branches cast this to ConfirmRedeemParkingByPointViewModelImpl, so only that
    * implementation works here.
    */
   public final ConfirmRedeemParkingByPointViewModel viewModel;

   public ConfirmRedeemParkingByPointClickAction(ConfirmRedeemParkingByPointViewModel viewModel, int actionIndex) {
      this.actionIndex = actionIndex;
      this.viewModel = viewModel;
   }

   @Override
   public final Unit invoke() {
      switch (this.actionIndex) {
         case 0:
            ((ConfirmRedeemParkingByPointViewModelImpl)this.viewModel).navigate(ConfirmRedeemParkingByPointViewModel.ConfirmRedeemParkingByPointNavigation.Back.INSTANCE);
            return Unit.INSTANCE;
         // Back goes through navigate while Confirm goes through createInput, so the two reach the
         // view model by different paths.
         default:
            ((ConfirmRedeemParkingByPointViewModelImpl)this.viewModel).createInput(ConfirmRedeemParkingByPointViewModel.ConfirmRedeemParkingByPointInput.Confirm.INSTANCE);
            return Unit.INSTANCE;
      }
   }
}

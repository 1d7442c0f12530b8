/*
 * Handles the close action of the OTP screen's dialogs. Both branches send the view model a
 * CloseDialog input and then write false into the captured dialog state through a screen accessor.
 * Only the accessor differs: index 0 uses one and every other index uses another.
 */
package com.dalnenia.shkmalls.ui.screen.iam.otp;

import androidx.compose.runtime.MutableState;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.otpverification.OtpVerificationViewModel;
import com.dalnenia.shkmalls.share.viewmodel.otpverification.OtpVerificationViewModelImpl;

import kotlin.Unit;

// Closes the OTP dialog; the index picks which dialog state is cleared.
public final class OtpCloseDialogLambda implements NoArgAction {
   /**
    * No range check is made, so any value other than 0, including negatives, takes the default
    * branch.
    */
   public final int index;
   public final OtpVerificationViewModel viewModel;
   public final MutableState dialogState;

   public OtpCloseDialogLambda(OtpVerificationViewModel viewModel, MutableState dialogState, int index) {
      this.index = index;
      this.viewModel = viewModel;
      this.dialogState = dialogState;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0: {
            // The view model gets CloseDialog before the local state is cleared, and both branches
            // keep this order.
            OtpVerificationViewModel.OtpVerificationInput.CloseDialog closeDialog = OtpVerificationViewModel.OtpVerificationInput.CloseDialog.INSTANCE;
            ((OtpVerificationViewModelImpl) this.viewModel).createInput(closeDialog);
            OTPScreenKt._access$OTPScreen$lambda$18(this.dialogState, false);
            // Returning Unit.INSTANCE lets the callback stand in for a Kotlin lambda that returns
            // Unit.
            return Unit.INSTANCE;
         }
         default: {
            OtpVerificationViewModel.OtpVerificationInput.CloseDialog closeDialog = OtpVerificationViewModel.OtpVerificationInput.CloseDialog.INSTANCE;
            ((OtpVerificationViewModelImpl) this.viewModel).createInput(closeDialog);
            OTPScreenKt._access$OTPScreen$lambda$15(this.dialogState, false);
            return Unit.INSTANCE;
         }
      }
   }
}

/*
 * Serves the two consent checkboxes on the password setup screen. Index 0 flips the
 * marketing-promotion flag and any other index flips the terms flag, in each case reading and
 * writing through passwordState. Each branch sends the view model the new flag value, then
 * InputNewPassword and ReEnterPassword built from the current field text, with false as their
 * second argument.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration;

import androidx.compose.runtime.MutableState;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel;
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModelImpl;

import kotlin.Unit;

// Toggles a consent checkbox, then re-submits both password fields to the view model.
public final class SetupPasswordLambda implements NoArgAction {
   public final int index;
   public final PasswordSetupViewModel viewModel;
   /**
    * For a given instance this state carries the checkbox flag: lambda$28 and lambda$29 read and
    * write it in case 0, and lambda$32 and lambda$33 in the default case.
    */
   public final MutableState passwordState;
   /**
    * Read through lambda$10 for the new-password text. reEnterState is read through lambda$14 for
    * the re-entered text.
    */
   public final MutableState confirmState;
   public final MutableState reEnterState;

   public SetupPasswordLambda(PasswordSetupViewModel viewModel, MutableState passwordState, MutableState confirmState, MutableState reEnterState, int index) {
      this.index = index;
      this.viewModel = viewModel;
      this.passwordState = passwordState;
      this.confirmState = confirmState;
      this.reEnterState = reEnterState;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0: {
            SetupPasswordScreenKt._access$SetupPasswordScreen$lambda$29(this.passwordState,
                  !SetupPasswordScreenKt._access$SetupPasswordScreen$lambda$28(this.passwordState));
            // The flag is read again after the toggle, so the event carries the new value. A box
            // that was false sends true.
            PasswordSetupViewModel.PasswordSetupEvent.IsAllowMarketingPromotion promotion = new PasswordSetupViewModel.PasswordSetupEvent.IsAllowMarketingPromotion(SetupPasswordScreenKt._access$SetupPasswordScreen$lambda$28(this.passwordState));
            PasswordSetupViewModelImpl impl = (PasswordSetupViewModelImpl) this.viewModel;
            impl.createInput(promotion);
            // Both password events follow the flag event, so the view model gets the current
            // passwords after the updated flag.
            impl.createInput(new PasswordSetupViewModel.PasswordSetupEvent.InputNewPassword(SetupPasswordScreenKt._access$SetupPasswordScreen$lambda$10(this.confirmState), false));
            impl.createInput(new PasswordSetupViewModel.PasswordSetupEvent.ReEnterPassword(SetupPasswordScreenKt._access$SetupPasswordScreen$lambda$14(this.reEnterState), false));
            return Unit.INSTANCE;
         }
         // Reached for any index other than 0.
         default: {
            SetupPasswordScreenKt._access$SetupPasswordScreen$lambda$33(this.passwordState,
                  !SetupPasswordScreenKt._access$SetupPasswordScreen$lambda$32(this.passwordState));
            // As in case 0, the terms flag is read after its toggle, so the event carries the new
            // value.
            PasswordSetupViewModel.PasswordSetupEvent.IsAcceptTncPics pics = new PasswordSetupViewModel.PasswordSetupEvent.IsAcceptTncPics(SetupPasswordScreenKt._access$SetupPasswordScreen$lambda$32(this.passwordState));
            PasswordSetupViewModelImpl impl = (PasswordSetupViewModelImpl) this.viewModel;
            impl.createInput(pics);
            impl.createInput(new PasswordSetupViewModel.PasswordSetupEvent.InputNewPassword(SetupPasswordScreenKt._access$SetupPasswordScreen$lambda$10(this.confirmState), false));
            impl.createInput(new PasswordSetupViewModel.PasswordSetupEvent.ReEnterPassword(SetupPasswordScreenKt._access$SetupPasswordScreen$lambda$14(this.reEnterState), false));
            return Unit.INSTANCE;
         }
      }
   }
}

/*
 * Serves two callbacks from the residential district selector screen. Its fields are typed Object
 * because their roles change with index. Case 0 reads the chosen DistrictSelector. If one exists,
 * it logs a confirm event, stores a SelectedDistrictSelector under "selected_district" in the
 * saved state of a back-stack entry, and sends DistrictSelectorData to the registration view
 * model. In every case it then calls t() on the NavController. The default case picks a
 * DistrictItem by index, passes it to a callback and runs the confirm action.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.function.NoArgAction;

import mapper.ListMapper;

import com.dalnenia.shkmalls.model.SelectedDistrictSelector;
import com.dalnenia.shkmalls.share.data.iam.registrationform.DistrictSelector;
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper;
import com.dalnenia.shkmalls.share.helper.firebase.RegistrationEvent;
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModel;
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModelImpl;

import app.myreward.DistrictItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ResidentialDistrictSelectorLambda implements NoArgAction {
   public final int index;
   /**
    * In case 0, dependency is a FirebaseAnalyticsHelper, list a NavController, viewModel a
    * RegistrationFormViewModelImpl, onConfirm the MutableState holding the selection and
    * valueState a boolean State. In the default case they are a Function1, a List, a fallback
    * DistrictItem, a NoArgAction and a MutableIntState. A mismatched pairing fails with
    * ClassCastException.
    */
   public final Object dependency;
   public final Object list;
   public final Object viewModel;
   public final Object onConfirm;
   public final State valueState;

   public ResidentialDistrictSelectorLambda(Object dependency, Object list, Object viewModel, Object onConfirm, State valueState, int index) {
      this.index = index;
      this.dependency = dependency;
      this.list = list;
      this.viewModel = viewModel;
      this.onConfirm = onConfirm;
      this.valueState = valueState;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0: {
            DistrictSelector selector = ResidentialDistrictSelectorScreenKt._access$ResidentialDistrictSelectorScreen$lambda$7((MutableState) this.onConfirm);
            NavController navController = (NavController) this.list;
            // With no selection there is no event, no saved-state write and no view model input,
            // but the call on navController below still runs.
            if (selector != null) {
               // The event receives the negation of the boolean read from valueState.
               RegistrationEvent.RegistrationConfirmClick click = new RegistrationEvent.RegistrationConfirmClick(
                     !ResidentialDistrictSelectorScreenKt._access$ResidentialDistrictSelectorScreen$lambda$21(this.valueState));
               ((FirebaseAnalyticsHelper) this.dependency).logEvent(click);
               // Hand the chosen district back to the calling screen before leaving
               NavBackStackEntry entry = navController.n();
               // A null entry or handle skips only the saved-state write, and the view model input
               // below is still sent.
               if (entry != null) {
                  SavedStateHandle handle = entry.getSavedStateHandle();
                  if (handle != null) {
                     // The selector's districts are copied into an ArrayList and packed with its
                     // code and name. Whatever reads "selected_district" must use the same key.
                     ArrayList districts = ListMapper.toArrayList(selector.districts);
                     String code = selector.code;
                     String name = selector.name;
                     handle.set("selected_district", new SelectedDistrictSelector(code, name, districts));
                  }
               }
               ((RegistrationFormViewModelImpl) this.viewModel).createInput(new RegistrationFormViewModel.RegistrationFormEvent.DistrictSelectorData(selector));
            }
            // Runs whether or not a district was selected.
            navController.t();
            return Unit.INSTANCE;
         }
         default: {
            // Picks the item at the selected index, or the fallback item when out of range
            IntState indexState = (MutableIntState) this.valueState;
            int selectedIndex = indexState.getIntValue();
            List items = (List) this.list;
            // With three items, index 2 picks the last item, while index 3 or higher falls back to
            // the DistrictItem stored in viewModel.
            DistrictItem item = selectedIndex < items.size() ? (DistrictItem) items.get(indexState.getIntValue()) : (DistrictItem) this.viewModel;
            ((Function1) this.dependency).invoke(item);
            ((NoArgAction) this.onConfirm).invoke();
            return Unit.INSTANCE;
         }
      }
   }
}

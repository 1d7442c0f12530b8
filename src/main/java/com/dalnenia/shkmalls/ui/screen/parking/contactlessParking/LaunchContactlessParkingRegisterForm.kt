/*
 * Starts one child coroutine in the caller's scope for each view-model stream. Each coroutine
 * copies errors, the two kinds of warning, navigation events, plate and octopus numbers and error
 * text into the screen's Compose states or navigation controller. Each stream gets its own launch,
 * so a collector that is suspended waiting for values does not hold up the others. After
 * scheduling the collectors, the function sends the GetDefaultCard input to the model.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.dalnenia.shkmalls.BaseActivity
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormInput
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormOutput.ContactlessParkingRegisterFormError
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormOutput.ContactlessParkingRegisterFormWarning
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The model must be a ContactlessParkingRegisterFormViewModelImpl, because the final input is sent
 * through a cast that throws otherwise. Cancelling the receiving scope cancels every collector
 * launched here.
 */
internal fun CoroutineScope.launchContactlessParkingRegisterForm(
    model: ContactlessParkingRegisterFormViewModel,
    errorState: MutableState<ContactlessParkingRegisterFormError?>,
    showPFENotificationDialog: MutableState<ContactlessParkingRegisterFormWarning?>,
    showMPFENotificationDialog: MutableState<ContactlessParkingRegisterFormWarning?>,
    navController: NavController,
    context: Context,
    activity: BaseActivity,
    plateNumber: MutableState<String>,
    octopusNumber: MutableState<String>,
    errorText: MutableState<String>
){
    launch {
        collectFormErrors(model, errorState)
    }

    launch {
        collectFormWarnings(model, showPFENotificationDialog)
    }

    launch {
        collectSecondFormWarning(model, showMPFENotificationDialog)
    }

    launch {
        collectNavigation(model, navController, context, activity)
    }

    // The three plain string streams each use a small collector that overwrites a MutableState
    // with every emitted value.
    launch {
        model.inputPlateNumber.collect(PlateNumberFlowCollector(plateNumber))
    }

    launch {
        model.inputOctopusNumber.collect(OctopusNumberFlowCollector(octopusNumber))
    }

    launch {
        model.error.collect(ErrorFlowCollector(errorText))
    }

    (model as ContactlessParkingRegisterFormViewModelImpl).createInput(ContactlessParkingRegisterFormInput.GetDefaultCard)
}

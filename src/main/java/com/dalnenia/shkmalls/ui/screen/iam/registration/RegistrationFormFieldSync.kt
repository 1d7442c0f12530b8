/*
 * Copies the form's selected inputs from observed view-model state into the editable Compose
 * fields, then optionally asks the view model to fetch. A missing email or name clears its text
 * fields to empty strings. A missing birth leaves the month null.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInput
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModelImpl
import model.parking.BirthMonth

/**
 * The birth month is looked up by position in birthMonths. For example, a stored 3 picks index 2,
 * while 0 or a number past the list's end gives null through getOrNull instead of throwing.
 */
fun syncRegistrationFormFields(
    birthMonths: List<BirthMonth>,
    model: RegistrationFormViewModel,
    emailState: State<RegistrationFormSelectedInput.EmailAddress?>,
    emailField: MutableState<String>,
    chineseNameState: State<RegistrationFormSelectedInput.ChineseName?>,
    chineseLastName: MutableState<String>,
    chineseFirstName: MutableState<String>,
    englishNameState: State<RegistrationFormSelectedInput.EnglishName?>,
    englishLastName: MutableState<String>,
    englishFirstName: MutableState<String>,
    birthState: State<RegistrationFormSelectedInput.Birth?>,
    birthMonth: MutableState<BirthMonth?>,
    shouldFetch: MutableState<Boolean>,
) {
    emailField.value = emailState.value?.address ?: ""
    chineseLastName.value = chineseNameState.value?.lastName ?: ""
    chineseFirstName.value = chineseNameState.value?.firstName ?: ""
    englishLastName.value = englishNameState.value?.lastName ?: ""
    englishFirstName.value = englishNameState.value?.firstName ?: ""
    // The stored month number starts at 1, the list index at 0
    birthMonth.value = birthState.value?.birthMonth?.let { birthMonths.getOrNull(it - 1) }

    // The Fetch event is sent only while shouldFetch is true, and this function does not reset the
    // flag. createInput is reached through a cast to RegistrationFormViewModelImpl.
    if (shouldFetch.value) {
        (model as RegistrationFormViewModelImpl).createInput(
            RegistrationFormViewModel.RegistrationFormEvent.Fetch,
        )
    }
}

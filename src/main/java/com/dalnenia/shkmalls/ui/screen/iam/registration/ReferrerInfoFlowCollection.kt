/*
 * Suspends while collecting the view model's emailAddress flow into a ReferrerInfoCollector that
 * writes into the same form states this class holds. Each emission may prefill the form. The call
 * returns only when the flow completes or the calling coroutine is cancelled.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInput
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationYear
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModel
import model.parking.BirthMonth

class ReferrerInfoFlowCollection(
    private val viewModel: RegistrationFormViewModel,
    private val birthMonths: List<BirthMonth>,
    private val referrerPending: MutableState<Boolean>,
    private val email: MutableState<String>,
    private val lastNameTc: MutableState<String>,
    private val firstNameTc: MutableState<String>,
    private val lastNameEn: MutableState<String>,
    private val firstNameEn: MutableState<String>,
    private val birth: State<RegistrationFormSelectedInput.Birth?>,
    private val selectedBirthMonth: MutableState<BirthMonth?>,
    private val registrationYears: State<List<RegistrationYear>>,
    private val selectedRegistrationYear: MutableState<RegistrationYear?>
) {
    suspend operator fun invoke() {
        // The flow must emit ReferrerInfo? values, because the collector is typed for them. A
        // fresh collector is made on each invoke.
        viewModel.emailAddress.collect(
            ReferrerInfoCollector(
                birthMonths,
                referrerPending,
                email,
                lastNameTc,
                firstNameTc,
                lastNameEn,
                firstNameEn,
                birth,
                selectedBirthMonth,
                registrationYears,
                selectedRegistrationYear
            )
        )
    }
}

/*
 * Prefills registration form states from referrer info emitted by a flow, and does so only once.
 * The first non-null value that arrives while referrerPending is true copies the email and names.
 * It maps the birth month and year held in the birth state onto picker options, then clears the
 * flag. Later emissions and null values leave the form, including user edits, untouched.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.data.home.ReferrerInfo
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInput
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationYear
import kotlinx.coroutines.flow.FlowCollector
import model.parking.BirthMonth

class ReferrerInfoCollector(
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
) : FlowCollector<ReferrerInfo?> {
    override suspend fun emit(value: ReferrerInfo?) {
        value?.let {
            // Prefill the form only once, while a referrer prefill is still pending
            if (referrerPending.value) {
                // Missing referrer fields become empty strings and replace whatever the field
                // held.
                email.value = it.email ?: ""
                lastNameTc.value = it.lastNameTc ?: ""
                firstNameTc.value = it.firstNameTc ?: ""
                lastNameEn.value = it.lastNameEn ?: ""
                firstNameEn.value = it.firstNameEn ?: ""
                // Birth months are 1-based
                selectedBirthMonth.value = birth.value?.birthMonth?.minus(1)?.let { month ->
                    birthMonths.getOrNull(month)
                }
                // In the month step above, a birthMonth of 3 becomes index 2, the third entry. A
                // 0, an out-of-range month or a null birth gives a null selection through
                // getOrNull.
                var tmpTargetYear: RegistrationYear? = null

                // The first RegistrationYear whose targetYear equals birthYear is chosen. If there
                // is no birth year or no match, the selection is set to null.
                if (birth.value?.birthYear != null) {
                    for (year in registrationYears.value) {
                        if (birth.value?.birthYear == year.targetYear) {
                            tmpTargetYear = year
                            break
                        }
                    }
                }
                selectedRegistrationYear.value = tmpTargetYear
                // The flag is cleared only after every field is written, so only this one emission
                // prefills the form.
                referrerPending.value = false
            }
        }
    }
}

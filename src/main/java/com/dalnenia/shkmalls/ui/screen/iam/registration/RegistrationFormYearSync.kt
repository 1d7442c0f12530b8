/*
 * Selects the registration year entry matching the stored birth year.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInput
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationYear

fun updateRegistrationYear(
    birthState: State<RegistrationFormSelectedInput.Birth?>,
    years: State<List<RegistrationYear>>,
    selectedYear: MutableState<RegistrationYear?>,
) {
    // The birth year is converted with toInt and compared to targetYear. A null birth or no
    // matching entry sets the selection to null.
    selectedYear.value =
        birthState.value
            ?.birthYear
            ?.let { y -> years.value.firstOrNull { it.targetYear == y.toInt() } }
}

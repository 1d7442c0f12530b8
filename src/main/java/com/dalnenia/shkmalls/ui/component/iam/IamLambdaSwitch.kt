/*
 * One function object serves several callback types: it casts its argument according to kind and
 * then discards it.
 */
package com.dalnenia.shkmalls.ui.component.iam

import androidx.compose.foundation.lazy.LazyListScope
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationYear
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import model.parking.BirthMonth

// Shared no-op callbacks; kind selects the argument type that is expected
class IamLambdaSwitch(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A mismatched argument makes the cast throw, and only kind 2 accepts null.
        when(kind) {
            0->value as Boolean
            1->value as BirthMonth
            2->value as CountryCode?
            3->value as LazyListScope
            4->value as Boolean
            5->value as RegistrationYear
            else->value as String
        }
    }
}

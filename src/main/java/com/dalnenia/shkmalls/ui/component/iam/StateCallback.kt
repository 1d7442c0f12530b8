/*
 * A no-argument callback that casts its two stored values to match its type. Depending on type, it
 * forwards a value to a listener, runs two actions in order, or writes a birth month, registration
 * year or country code into state. It can also pass a residential or segmented item to a handler.
 * A mismatched type and value pair only fails, with a cast error, when invoked.
 */
package com.dalnenia.shkmalls.ui.component.iam

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationYear
import com.dalnenia.shkmalls.share.data.iam.registrationform.Residential
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import kotlin.jvm.internal.Ref
import model.parking.BirthMonth
import model.parking.SegmentedItem

// type selects which action runs on invoke
@Suppress("UNCHECKED_CAST")
class StateCallback(
    private val type: Int,
    private val primary: Any?,
    private val secondary: Any?,
) : () -> Unit {

    /**
     * This constructor fixes type 4, storing the country code first and its state ref second.
     */
    constructor(
        countryCode: CountryCode,
        stateRef: Ref.ObjectRef<MutableState<CountryCode>>,
    ) : this(4, countryCode, stateRef)

    override fun invoke() {
        when (type) {
            // The value is read from the ref's state when invoked, not when the callback is built.
            0 -> (primary as (Any?) -> Unit)((secondary as Ref.ObjectRef<MutableState<Any?>>).element.value)
            // primary always runs before secondary.
            1 -> {
                (primary as () -> Unit)()
                (secondary as () -> Unit)()
            }
            2 -> (primary as MutableState<BirthMonth>).value = secondary as BirthMonth
            3 -> (primary as MutableState<RegistrationYear>).value = secondary as RegistrationYear
            // The write goes through the ref, so whichever state the ref holds at call time
            // receives the code.
            4 -> (secondary as Ref.ObjectRef<MutableState<CountryCode>>).element.value = primary as CountryCode
            5 -> (primary as (Residential) -> Unit)(secondary as Residential)
            else -> (primary as (SegmentedItem<*>) -> Unit)((secondary as SegmentedItem<*>))
        }
    }
}

/*
 * Checks a mobile number's length: it must equal the expected length, or only be at least that
 * length when inclusiveGreater is set.
 */
package app.validation

import org.koin.core.component.KoinComponent

object MobileNumberValidator: KoinComponent {

    fun isMobileNumberLengthValid(
        expectedLength: Int,
        mobileNumber: String,
        inclusiveGreater: Boolean
    ): Boolean {
        return if (inclusiveGreater) {
            mobileNumber.length >= expectedLength
        } else {
            mobileNumber.length == expectedLength
        }
    }
}

/*
 * Holds a country code and mobile number for display, and can return a copy with the number
 * masked.
 */
package com.dalnenia.shkmalls.share.data.usermobiledata

import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode

data class UserMobileDataDisplayable(
	val countryCode: CountryCode? = null,
	val mobileNumber: String? = null,
) {
	// Replaces every character except the last three with '*'
	fun maskMobileNumber(): UserMobileDataDisplayable {
		// For example "91234567" becomes "*****567"; a number of three or fewer characters comes
		// back unchanged, and a null number stays null.
		val numberFormatted = mobileNumber?.let { number ->
			number.foldIndexed("") { index, acc, char ->
				if (index < number.length && number.length - 3 <= index) {
					"$acc$char"
				} else {
					acc + "*"
				}
			}
		}
		return copy(
			mobileNumber = numberFormatted
		)
	}
}

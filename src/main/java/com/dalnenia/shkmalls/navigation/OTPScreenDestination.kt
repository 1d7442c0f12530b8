/*
 * Groups the OTP screen's navigation argument, which carries only its operation type.
 */
package com.dalnenia.shkmalls.navigation

import com.dalnenia.shkmalls.model.OTPOperationType

class OTPScreenDestination {

	data class OTPScreenArgs(
		val otpOperationType: OTPOperationType
	)

	companion object
}

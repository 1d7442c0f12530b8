/*
 * Tells Navigation how to carry an OTPOperationType argument for the OTP screen: it is stored in a
 * Bundle as Serializable and parsed from route text.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.HelperNavTypesKt
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.OTPOperationType

	internal val OTPScreen_OtpOperationTypeNavType = object : NavType<OTPOperationType>(isNullableAllowed = false) {
		override val name: String
			get() = "otpOperationType"

		override fun put(bundle: Bundle, key: String, value: OTPOperationType) {
			bundle.putSerializable(key, value)
		}

		@Suppress("DEPRECATION", "ReplaceJavaStaticMethodWithKotlinAnalog", "UNCHECKED_CAST")
		override fun get(bundle: Bundle, key: String): OTPOperationType {
			// A missing key gives null, and the cast then throws.
			return bundle.getSerializable(key) as OTPOperationType
		}

		override fun parseValue(value: String): OTPOperationType {
			// fromJson gets a Gson TypeToken naming OTPOperationType as the target type.
			return HelperNavTypesKt.a.fromJson(value, object : TypeToken<OTPOperationType>() {}.type)
		}
	}

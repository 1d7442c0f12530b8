/*
 * Defines the navigation argument type for an OTP operation. In a bundle the value travels as a
 * Serializable, and from a route string it is parsed as JSON with the shared Gson instance.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavType
import app.json.GsonHolder
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.OTPOperationType

internal object OtpOperationNavTypes {

    val otpOperationNavType: NavType<OTPOperationType> = OtpOperationNavType()

    /**
     * Null values are rejected because nullability is not allowed for this argument.
     */
    private class OtpOperationNavType : NavType<OTPOperationType>(isNullableAllowed = false) {
        override val name: String
            get() = "otpOperationType"

        override fun get(bundle: Bundle, key: String): OTPOperationType =
            bundle.getSerializable(key) as OTPOperationType

        override fun parseValue(value: String): OTPOperationType =
            GsonHolder.gson.fromJson(value, object : TypeToken<OTPOperationType>() {}.type)

        override fun put(bundle: Bundle, key: String, value: OTPOperationType) =
            bundle.putSerializable(key, value)
    }
}

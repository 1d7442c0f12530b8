/*
 * Supplies two navigation argument types for the reward code screen: the code as an EncodedString
 * stored as a Parcelable, and the display type stored as a Serializable. Both parse route strings
 * as JSON through the shared Gson instance and refuse null arguments.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavType
import app.json.GsonHolder
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString
import app.myreward.QrCodeResultType as RewardCodeDisplayType

internal object RewardCodeNavTypes {

    val codeNavType: NavType<EncodedString> = CodeNavType()

    val displayTypeNavType: NavType<RewardCodeDisplayType> = DisplayTypeNavType()

    private class CodeNavType : NavType<EncodedString>(isNullableAllowed = false) {
        override val name: String
            get() = "code"

        // getParcelable yields null when the key is absent, hence the nullable return.
        override fun get(bundle: Bundle, key: String): EncodedString? =
            bundle.getParcelable(key)

        override fun parseValue(value: String): EncodedString =
            GsonHolder.gson.fromJson(value, object : TypeToken<EncodedString>() {}.type)

        override fun put(bundle: Bundle, key: String, value: EncodedString) =
            bundle.putParcelable(key, value)
    }

    private class DisplayTypeNavType : NavType<RewardCodeDisplayType>(isNullableAllowed = false) {
        override val name: String
            get() = "displayType"

        /**
         * The non-null cast throws if the key is absent or holds a null.
         */
        override fun get(bundle: Bundle, key: String): RewardCodeDisplayType =
            bundle.getSerializable(key) as RewardCodeDisplayType

        override fun parseValue(value: String): RewardCodeDisplayType =
            GsonHolder.gson.fromJson(value, object : TypeToken<RewardCodeDisplayType>() {}.type)

        override fun put(bundle: Bundle, key: String, value: RewardCodeDisplayType) =
            bundle.putSerializable(key, value)
    }
}

/*
 * Defines argument types for mall-related destinations. Three of them accept null: a MallNewType,
 * an EncodedInteger mall id and an EncodedString mall name. A fourth, GenericDetailType, is
 * required. Each type stores its value in the back-stack Bundle and decodes route text as JSON
 * with the shared Gson instance.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavType
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString
import core.GenericDetailType
import json.GsonHolder
import realtimeevent.MallNewType

internal object PribeZaArgs {
    /**
     * The nullable types pair isNullableAllowed = true with a safe cast or a nullable getter, so a
     * missing key yields null. Gson also parses the route text null to null.
     */
    val mallNewTypeArg = object : NavType<MallNewType?>(isNullableAllowed = true) {
        override fun get(
            bundle: Bundle,
            key: String,
        ): MallNewType? = bundle.getSerializable(key) as? MallNewType

        override fun parseValue(
            value: String,
        ): MallNewType? = GsonHolder.gson.fromJson(
            value,
            object : TypeToken<MallNewType?>() {}.type,
        )

        override fun put(
            bundle: Bundle,
            key: String,
            value: MallNewType?,
        ) {

            // putSerializable accepts null, so a null mall type is stored as an explicit null
            // entry under the key.
            bundle.putSerializable(key, value)
        }

        override val name = "mallNewType"
    }

    val mallIdArg = object : NavType<EncodedInteger?>(isNullableAllowed = true) {
        override fun get(
            bundle: Bundle,
            key: String,
        ): EncodedInteger? = bundle.getParcelable(key)

        override fun parseValue(
            value: String,
        ): EncodedInteger? = GsonHolder.gson.fromJson(
            value,
            object : TypeToken<EncodedInteger?>() {}.type,
        )

        override fun put(
            bundle: Bundle,
            key: String,
            value: EncodedInteger?,
        ) {
            // A null EncodedInteger is stored the same way, through putParcelable.
            bundle.putParcelable(key, value)
        }

        override val name = "mallId"
    }

    val mallNameArg = object : NavType<EncodedString?>(isNullableAllowed = true) {
        override fun get(
            bundle: Bundle,
            key: String,
        ): EncodedString? = bundle.getParcelable(key)

        override fun parseValue(
            value: String,
        ): EncodedString? = GsonHolder.gson.fromJson(
            value,
            object : TypeToken<EncodedString?>() {}.type,
        )

        override fun put(
            bundle: Bundle,
            key: String,
            value: EncodedString?,
        ) {
            bundle.putParcelable(key, value)
        }

        override val name = "mallName"
    }

    /**
     * Unlike the three mall arguments, the detail type is required, and the plain cast throws when
     * the key is absent.
     */
    val detailTypeArg = object : NavType<GenericDetailType>(isNullableAllowed = false) {
        override fun get(
            bundle: Bundle,
            key: String,
        ): GenericDetailType? = bundle.getSerializable(key) as GenericDetailType

        override fun parseValue(value: String): GenericDetailType =
            GsonHolder.gson.fromJson(value, object : TypeToken<GenericDetailType>() {}.type)

        override fun put(
            bundle: Bundle,
            key: String,
            value: GenericDetailType,
        ) = bundle.putSerializable(key, value)

        override val name: String = "detailType"
    }
}

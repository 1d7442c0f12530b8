/*
 * Defines the custom navigation argument types for the reward list route, one object per argument.
 * Each type stores its value in the Bundle as Serializable or Parcelable and parses string values
 * as JSON through the shared Gson instance. Because of that, put, get and parseValue must all
 * agree on the same class. The name strings are the same keys that RewardListDestination reads
 * back.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavType
import app.json.GsonHolder
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString
import queue.state.ListScreenType

object RewardArgTypes {
    /**
     * This type is not nullable, so the route must always supply a list type. get casts without a
     * null check and expects the key to be present.
     */
    val rewardListTypeArg = object : NavType<ListScreenType>(false) {
        override fun get(bundle: Bundle, key: String): ListScreenType? =
            bundle.getSerializable(key) as ListScreenType

        override val name: String
            get() = "rewardListType"

        // Parses the JSON form of the value, and the anonymous TypeToken carries the full type to
        // Gson.
        override fun parseValue(value: String): ListScreenType {
            return GsonHolder.gson.fromJson(value, object : TypeToken<ListScreenType>() {}.type)
        }

        override fun put(bundle: Bundle, key: String, value: ListScreenType) {
            bundle.putSerializable(key, value)
        }
    }

    /**
     * This type is nullable, so the route may omit the category id, and get then returns null from
     * getParcelable.
     */
    val categoryIdArg = object : NavType<EncodedString?>(true) {
        override fun get(bundle: Bundle, key: String): EncodedString? =
            bundle.getParcelable<EncodedString>(key)

        override val name: String
            get() = "categoryId"

        override fun parseValue(value: String): EncodedString? =
            GsonHolder.gson.fromJson(value, object : TypeToken<EncodedString>() {}.type)

        // putParcelable accepts null, so an omitted optional id is stored as an explicit null
        // entry.
        override fun put(bundle: Bundle, key: String, value: EncodedString?) {
            bundle.putParcelable(key, value)
        }
    }

    /**
     * Follows the same pattern as categoryIdArg but holds an EncodedInteger brand id. themeIdArg
     * and mallIdArg below repeat it with only the name changed.
     */
    val brandIdArg = object : NavType<EncodedInteger?>(true) {
        override fun get(bundle: Bundle, key: String): EncodedInteger? =
            bundle.getParcelable<EncodedInteger>(key)

        override val name: String
            get() = "brandId"

        override fun parseValue(value: String): EncodedInteger? {
            return GsonHolder.gson.fromJson(
                value,
                object : TypeToken<EncodedInteger>() {}.type
            )
        }

        override fun put(bundle: Bundle, key: String, value: EncodedInteger?) {
            bundle.putParcelable(key, value)
        }
    }

    val themeIdArg = object : NavType<EncodedInteger?>(true) {

        override fun get(bundle: Bundle, key: String): EncodedInteger? =
            bundle.getParcelable<EncodedInteger>(key)

        override val name: String
            get() = "themeId"

        override fun parseValue(value: String): EncodedInteger? {
            return GsonHolder.gson.fromJson(
                value,
                object : TypeToken<EncodedInteger>() {}.type
            )
        }

        override fun put(bundle: Bundle, key: String, value: EncodedInteger?) {
            bundle.putParcelable(key, value)
        }
    }

    val mallIdArg = object : NavType<EncodedInteger?>(true) {
        override fun get(bundle: Bundle, key: String): EncodedInteger? =
            bundle.getParcelable<EncodedInteger>(key)

        override val name: String
            get() = "mallId"


        override fun parseValue(value: String): EncodedInteger? {
            return GsonHolder.gson.fromJson(
                value,
                object : TypeToken<EncodedInteger>() {}.type
            )
        }

        override fun put(bundle: Bundle, key: String, value: EncodedInteger?) {
            bundle.putParcelable(key, value)
        }
    }

    /**
     * nameArg and gaNameArg repeat the EncodedString pattern of categoryIdArg under their own
     * keys.
     */
    val nameArg = object : NavType<EncodedString?>(true) {
        override fun get(bundle: Bundle, key: String): EncodedString? =
            bundle.getParcelable<EncodedString>(key)

        override val name: String
            get() = "name"

        override fun parseValue(value: String): EncodedString? {
            return GsonHolder.gson.fromJson(
                value,
                object : TypeToken<EncodedString>() {}.type
            )
        }

        override fun put(bundle: Bundle, key: String, value: EncodedString?) {
            bundle.putParcelable(key, value)
        }
    }

    val gaNameArg = object : NavType<EncodedString?>(true) {
        override fun get(bundle: Bundle, key: String): EncodedString? =
            bundle.getParcelable<EncodedString>(key)

        override val name: String
            get() = "gaName"

        override fun parseValue(value: String): EncodedString? {
            return GsonHolder.gson.fromJson(
                value,
                object : TypeToken<EncodedString>() {}.type
            )
        }

        override fun put(bundle: Bundle, key: String, value: EncodedString?) {
            bundle.putParcelable(key, value)
        }
    }
}

/*
 * Declares four NavType objects for the generic detail screen's arguments. detailType and
 * mallNewType ride in the Bundle as Serializable values, and mallId and mallName ride as
 * Parcelable values. Each parseValue rebuilds its value from route text through a.fromJson, and a
 * TypeToken carries the declared type, nullable or not, into that call. Only detailType is built
 * with null disallowed.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.GenericDetailType
import mall.model.MallNewType

/**
 * Passing false makes detailType a required argument.
 */
val GenericDetailScreen_DetailTypeNavType = object : NavType<GenericDetailType>(false) {
    override val name: String = "detailType"

    override fun get(bundle: Bundle, key: String): GenericDetailType? {
        return (bundle.getSerializable(key) as GenericDetailType)
    }

    override fun parseValue(value: String): GenericDetailType {
        return a.fromJson(value, object : TypeToken<GenericDetailType>() {}.type)
    }

    override fun put(bundle: Bundle, key: String, value: GenericDetailType) {
        bundle.putSerializable(key, value)
    }
}

/**
 * Passing true allows mallId to be null, which matches its default of null in
 * GenericDetailScreenDestination.getDestination.
 */
val GenericDetailScreen_MallIdNavType = object : NavType<EncodedInteger?>(true) {
    override val name: String = "mallId"

    override fun get(bundle: Bundle, key: String): EncodedInteger? {
        return (bundle.getParcelable(key) as EncodedInteger?)
    }

    override fun parseValue(value: String): EncodedInteger? {
        return a.fromJson(value, object : TypeToken<EncodedInteger?>() {}.type)
    }

    override fun put(bundle: Bundle, key: String, value: EncodedInteger?) {
        bundle.putParcelable(key, value)
    }
}

/**
 * Also nullable; mallName defaults to null in the route builder, as mallId does.
 */
val GenericDetailScreen_MallNameNavType = object : NavType<EncodedString?>(true) {
    override val name: String = "mallName"

    override fun get(bundle: Bundle, key: String): EncodedString? {
        return (bundle.getParcelable(key) as EncodedString?)
    }

    override fun parseValue(value: String): EncodedString? {
        return a.fromJson(value, object : TypeToken<EncodedString?>() {}.type)
    }

    override fun put(bundle: Bundle, key: String, value: EncodedString?) {
        bundle.putParcelable(key, value)
    }
}

/**
 * Nullable like mallId and mallName, but unlike those it stores MallNewType as a Serializable.
 */
val GenericDetailScreen_MallNewTypeNavType = object : NavType<MallNewType?>(true) {
    override val name: String = "mallNewType"

    override fun get(bundle: Bundle, key: String): MallNewType? {
        // The safe cast as? turns an absent key, or a stored value of another type, into null
        // instead of throwing.
        return (bundle.getSerializable(key) as? MallNewType)
    }

    override fun parseValue(value: String): MallNewType? {
        return a.fromJson(value, object : TypeToken<MallNewType?>() {}.type)
    }

    override fun put(bundle: Bundle, key: String, value: MallNewType?) {
        bundle.putSerializable(key, value)
    }
}

/*
 * Builds the route string for the reward list screen from typed arguments, and defines a data
 * class holding the same seven values. getDestination serializes each argument with toJson and
 * then percent-encodes it with Uri.encode, so braces, quotes and spaces in the JSON cannot split
 * the route. The required list type becomes the path segment after "RewardListScreen/". The six
 * optional values follow as key=value pairs after "?".
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri
import com.compose.type_safe_args.annotation.HelperNavTypesKt
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString
import reward.RewardListType

class RewardListScreenDestination {

    data class RewardListScreenArgs(
        val rewardListType: RewardListType,
        val categoryId: EncodedString?,
        val brandId: EncodedInteger?,
        val themeId: EncodedInteger?,
        val mallId: EncodedInteger?,
        val name: EncodedString?,
        val gaName: EncodedString?
    )

    companion object {
        /**
         * Every optional argument defaults to null, so callers pass only the filters they need,
         * for example getDestination(type, brandId = id).
         */
        fun getDestination(
            rewardListType: RewardListType,
            categoryId: EncodedString? = null,
            brandId: EncodedInteger? = null,
            themeId: EncodedInteger? = null,
            mallId: EncodedInteger? = null,
            name: EncodedString? = null,
            gaName: EncodedString? = null
        ): String {
            return "RewardListScreen/${Uri.encode(HelperNavTypesKt.a.toJson(rewardListType))}" +
                    "?categoryId=${Uri.encode(HelperNavTypesKt.a.toJson(categoryId))}," +
                    "brandId=${Uri.encode(HelperNavTypesKt.a.toJson(brandId))}," +
                    "themeId=${Uri.encode(HelperNavTypesKt.a.toJson(themeId))}," +
                    "mallId=${Uri.encode(HelperNavTypesKt.a.toJson(mallId))}," +
                    "name=${Uri.encode(HelperNavTypesKt.a.toJson(name))}," +
                    "gaName=${Uri.encode(HelperNavTypesKt.a.toJson(gaName))}" +
                    ","
        }
    }
}

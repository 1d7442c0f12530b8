/*
 * Carries the share link returned by a share mutation and builds that mutation's input.
 * gqlParameters turns the base URL into one parameter named baseUrl, and gqlFragment selects the
 * shareLink field from the result. Gson then maps that field back into shareLink.
 */
package com.zendevia.feed.internal.remote.model

import com.zendevia.gql.GqlMutation
import com.zendevia.gql.GqlParameterType
import com.zendevia.gql.gqlParamOf
import com.google.gson.annotations.SerializedName

internal data class ShareRemoteModel(
    @SerializedName("shareLink")
    val shareLink: String
) {
    companion object {
        /**
         * Covers the unchecked casts to List and Map in the branches below.
         */
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        fun gqlParameters(shareBaseUrl: String): List<GqlParameterType> {
            // Picks the GraphQL parameter kind from the value's class
            val valueClass: Class<*> = String::class.java
            val value: Any = shareBaseUrl
            // Branches are tested in order and the first match wins; with valueClass set to
            // String::class.java, the first one yields GqlParameterType.String("baseUrl",
            // shareBaseUrl).
            val type: GqlParameterType = when {
                valueClass == String::class.java -> GqlParameterType.String("baseUrl", shareBaseUrl)
                valueClass == Double::class.javaPrimitiveType -> GqlParameterType.Double("baseUrl", value as Double)
                valueClass == Double::class.javaObjectType -> GqlParameterType.Double("baseUrl", value as Double)
                valueClass == Float::class.javaPrimitiveType -> GqlParameterType.Float("baseUrl", value as Float)
                valueClass == Float::class.javaObjectType -> GqlParameterType.Float("baseUrl", value as Float)
                valueClass == Int::class.javaPrimitiveType -> GqlParameterType.Int("baseUrl", value as Int)
                valueClass == Int::class.javaObjectType -> GqlParameterType.Int("baseUrl", value as Int)
                valueClass == Boolean::class.javaPrimitiveType -> GqlParameterType.Boolean("baseUrl", value as Boolean)
                valueClass == Boolean::class.javaObjectType -> GqlParameterType.Boolean("baseUrl", value as Boolean)
                valueClass == List::class.java -> GqlParameterType.ListParam("baseUrl", value as List<Any?>)
                valueClass == Enum::class.java -> GqlParameterType.String("baseUrl", shareBaseUrl)
                valueClass.isEnum -> GqlParameterType.Enum("baseUrl", value as Enum<*>)
                valueClass == Map::class.java -> {
                    val map = value as Map<Any?, Any?>
                    val list = ArrayList<GqlParameterType.ListParam>(map.size)
                    for (entry in map.entries) {
                        list.add(GqlParameterType.ListParam(entry.key as String, entry.value as List<Any?>))
                    }
                    GqlParameterType.MapParam("baseUrl", list)
                }
                else -> throw IllegalStateException("$valueClass is not supported by GqlDSL yet.")
            }
            // Wraps the one chosen parameter in the list type this method returns.
            return gqlParamOf(type)
        }

        /**
         * Unlike the other models' GqlField fragments, this is a receiver lambda on GqlMutation,
         * applied inside a mutation builder to add shareLink to the selection.
         */
        val gqlFragment: GqlMutation.() -> Unit = {
            field("shareLink")
        }
    }
}

/*
 * Turns GraphQL arguments into "key: value" text. Each subclass wraps one Kotlin type of value,
 * and the text is produced by toString. The base toString prints the value through plain string
 * interpolation. String, ListParam, MapParam and Enum override it to quote and escape strings,
 * wrap lists in brackets and print enums by name.
 */
package com.zendevia.gql

/**
 * The backslash is replaced first; otherwise the backslashes added for quotes and newlines would
 * be doubled again, so a"b becomes a\"b rather than a\\"b.
 */
private fun escapeGqlString(value: String): String =
    value.replace("\\", "\\\\")
        .replace("\"", "\\\"")
        .replace("\n", "\\n")
        .replace("\r", "\\r")

sealed class GqlParameterType(val key: kotlin.String, val value: Any) {

    class String(key: kotlin.String, value: kotlin.String) : GqlParameterType(key, value) {
        /**
         * String("name", "say \"hi\"") renders as name: "say \"hi\"".
         */
        override fun toString() = "$key: \"${escapeGqlString(value as kotlin.String)}\""
    }

    class Double(key: kotlin.String, value: kotlin.Double) : GqlParameterType(key, value)

    class Float(key: kotlin.String, value: kotlin.Float) : GqlParameterType(key, value)

    class Int(key: kotlin.String, value: kotlin.Int) : GqlParameterType(key, value)
    class Boolean(key: kotlin.String, value: kotlin.Boolean) :
        GqlParameterType(key, value)

    class ListParam(internal val listKey: kotlin.String, internal val listValue: List<*>) :
        GqlParameterType(listKey, listValue) {
        /**
         * Elements that are strings are quoted and escaped, and all others use toString, so
         * ListParam("tags", listOf("a", 1)) gives tags: ["a",1].
         */
        override fun toString() = "$listKey: ${parameterStringFrom(listValue)}"
    }

    class MapParam(key: kotlin.String, private val listValue: List<ListParam>) :
        GqlParameterType(key, listValue) {
        /**
         * MapParam("m", listOf(ListParam("k", listOf(1, 2)))) renders as m: [{key: "k", value:
         * [1,2]}].
         */
        override fun toString(): kotlin.String {
            // Each entry is rendered as {key: "...", value: [...]}
            val mainList = StringBuilder("[").append(
                listValue.map { "{key: \"${escapeGqlString(it.listKey)}\", value: ${parameterStringFrom(it.listValue)}}" }
                    .joinToString(",") { it }
            ).append("]")
            return "$key: $mainList"
        }
    }

    class Enum(key: kotlin.String, private val enumVal: kotlin.Enum<*>) :
        GqlParameterType(key, enumVal) {
        override fun toString() = "$key: ${enumVal.name}"
    }

    // Double, Float, Int and Boolean rely on this, so Int("limit", 5) gives limit: 5.
    override fun toString(): kotlin.String {
        return "$key: $value"
    }

    fun <T> parameterStringFrom(key: kotlin.String, value: List<T>): kotlin.String {
        val stringValues = parameterStringFrom(value)
        return "{key: \"${escapeGqlString(key)}\", value: $stringValues}"
    }

    // The escaping is written out here because a public inline function cannot call the private
    // escapeGqlString.
    inline fun <reified T : List<*>> parameterStringFrom(value: T) =
        "[${
            value.joinToString(",") {
                if (it is kotlin.String) {
                    "\"${
                        it.replace("\\", "\\\\")
                            .replace("\"", "\\\"")
                            .replace("\n", "\\n")
                            .replace("\r", "\\r")
                    }\""
                } else "$it"
            }
        }]"
}

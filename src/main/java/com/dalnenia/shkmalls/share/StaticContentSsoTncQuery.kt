/*
 * Describes a variable-free GraphQL query that reads general.ssoTnc as a single string. The
 * operation id, document and name are kept as companion constants so they can be read without an
 * instance, and the three methods just return them.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.adapter.StaticContentSsoTncQuery_ResponseAdapter

class StaticContentSsoTncQuery : Query<StaticContentSsoTncQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    override fun adapter(): Adapter<Data> = StaticContentSsoTncQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    /**
     * All instances are equal and hash alike, as the query has no fields or variables.
     */
    override fun equals(other: Any?): Boolean = other is StaticContentSsoTncQuery

    override fun hashCode(): Int = StaticContentSsoTncQuery::class.hashCode()

    data class Data(
        val general: General
    ) : Query.Data {
        /**
         * Prints the short name Data followed by the nested general value.
         */
        override fun toString(): String = "Data(general=$general)"
    }

    data class General(
        val ssoTnc: String
    ) {
        /**
         * Prints the short name General instead of the backticked class name.
         */
        override fun toString(): String = "General(ssoTnc=$ssoTnc)"
    }

    /**
     * const values are inlined at compile time into any code that reads them, so callers elsewhere
     * only see a changed value after they are recompiled.
     */
    companion object {
        const val OPERATION_ID: String = "a344564e5b5279b2f7efd8086910fa5abcc1e2e86c2b92ff9448cea77cf09d2a"

        const val OPERATION_DOCUMENT: String = "query StaticContentSsoTncQuery { general { ssoTnc } }"

        const val OPERATION_NAME: String = "StaticContentSsoTncQuery"
    }
}

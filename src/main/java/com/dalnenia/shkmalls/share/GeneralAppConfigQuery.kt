/*
 * Models a GraphQL query for the Apollo Kotlin runtime that fetches the app's general
 * configuration for one input value. The companion's constants back id(), document() and name().
 * serializeVariables writes the single variable, and adapter() returns the reader that turns the
 * response JSON into the nested Data, General, AppConfig, Config, Section and Feature classes.
 * That nesting mirrors the selection set in the document string, so changing either means changing
 * the other and the response adapter.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.gql.input.AppConfigInput
import app.graphql.adapter.PlatformVersionInputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.GeneralAppConfigQuery_ResponseAdapter

/**
 * The only variable, sent under the key "input" to fill $input in the document.
 */
data class GeneralAppConfigQuery(
    val input: AppConfigInput,
) : Query<GeneralAppConfigQuery.Data> {
    companion object {
        const val OPERATION_ID: String =
            "5ff253aca5ef1bb37ded5b9ba2064c68b0a433ed047b886b934f2d87b84549ae"
        /**
         * ${'$'} puts a literal dollar sign in the text, so Kotlin does not read $input as a
         * string template.
         */
        const val OPERATION_DOCUMENT: String =
            "query GeneralAppConfigQuery(${'$'}input: GqlAppConfigInput!) { general { appConfig(input: ${'$'}input) { minVersion targetVersion redirectLink config { section { name feature { key value } } } } } }"
        const val OPERATION_NAME: String = "GeneralAppConfigQuery"
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes one name/value pair and opens no object itself, so the enclosing JSON object must
     * already be open in the writer.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        PlatformVersionInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<Data> = GeneralAppConfigQuery_ResponseAdapter.Data.obj()

    data class Data(
        val general: General,
    ) : Query.Data

    data class General(
        val appConfig: AppConfig,
    )

    /**
     * The three version and link strings may be null in a response, but config is always present.
     */
    data class AppConfig(
        val minVersion: String?,
        val targetVersion: String?,
        val redirectLink: String?,
        val config: Config,
    )

    data class Config(
        val section: List<Section>,
    )

    data class Section(
        val name: String,
        val feature: List<Feature>,
    )

    data class Feature(
        val key: String,
        val value: String,
    )
}

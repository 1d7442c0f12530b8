/*
 * Defines a GraphQL query, built on Apollo's Query interface, that fetches one brand's name by its
 * integer id. Apollo takes the operation's id, text and name from the companion constants.
 * serializeVariables writes brandId into the variables JSON. adapter() hands replies to
 * RewardBrandNameQuery_ResponseAdapter, which builds the nested Data → EDirectory → ExploreBrand →
 * Detail chain mirroring the query's selection.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.RewardBrandNameQuery_ResponseAdapter

data class RewardBrandNameQuery(val brandId: Int) : Query<RewardBrandNameQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "ec5c4b67d4342108898c2777bfde566526847fb0cc9aeaf942fa72b94acd6c42"

        const val QUERY_DOCUMENT: String =
            "query RewardBrandNameQuery(\$brandId: Int!) { eDirectory { exploreBrand { detail(brandId: \$brandId) { name } } } }"

        const val OPERATION_NAME: String = "RewardBrandNameQuery"
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun id(): String = OPERATION_ID

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key written here must match the $brandId variable in QUERY_DOCUMENT. For brandId 42,
        // this step emits the pair "brandId": 42.
        writer.name("brandId")
        IntAdapter.toJson(writer, customScalarAdapters, brandId)
    }

    override fun adapter(): Adapter<Data> = RewardBrandNameQuery_ResponseAdapter.Data.obj()

    data class Data(
        val eDirectory: EDirectory
    ) : Query.Data

    data class EDirectory(
        val exploreBrand: ExploreBrand
    )

    data class ExploreBrand(
        val detail: Detail
    )

    /**
     * Detail.name is non-null, so the only value the query yields is this single brand name.
     */
    data class Detail(
        val name: String
    )
}

/*
 * Builds a GraphQL query for the Apollo Kotlin runtime that fetches one page of telneRa search
 * results under eDirectory, with the sort fixed to SEQUENCE descending. The only input is
 * pageRequest, which serializeVariables writes under the variable name that document() declares.
 * The reply is parsed by the response adapter into the nested classes, from Data through
 * EDirectory, TelneRa and Search down to its items and pageInfo. Being a data class, two queries
 * are equal when their pageRequest values are equal.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.gql.input.GqlOffsetPageRequestInput
import app.graphql.adapter.OffsetPageRequestInputAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.TelneRaListQuery_ResponseAdapter

data class TelneRaListQuery(
    val pageRequest: GqlOffsetPageRequestInput
) : Query<TelneRaListQuery.Data> {
    /**
     * The sort is written into the text, so callers can change only the page request, and the
     * required $pageRequest must match the name written in serializeVariables.
     */
    override fun document() =
        "query TelneRaListQuery(\$pageRequest: GqlOffsetPageRequestInput!) { eDirectory { telneRa { search(searchInput: { pageRequest: \$pageRequest sort: [{ field: SEQUENCE direction: DESCENDING } ] } ) { items { fromTitle fromValue redirectLink toTitle toValue partner { name logoImgUrl id } } pageInfo { hasNextPage hasPreviousPage offset size totalCount } } } } }"

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun id(): String = "285128c6da950197ecd6a2e90ca507cb84bdc12365ed143dd56da2a1a30d9794"

    override fun name(): String = "TelneRaListQuery"

    override fun adapter(): Adapter<Data> = TelneRaListQuery_ResponseAdapter.Data.obj()

    // Writes the query variables.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // This key must match $pageRequest in document(), because the variable is declared
        // non-null and the server rejects the query without it.
        writer.name("pageRequest")
        OffsetPageRequestInputAdapter.obj().toJson(writer, customScalarAdapters, pageRequest)
    }

    companion object

    data class Data(
        val eDirectory: EDirectory
    ) : Query.Data

    data class EDirectory(
        val telneRa: TelneRa
    )

    data class TelneRa(
        val search: Search
    )

    data class Search(
        val items: List<Item>,
        val pageInfo: PageInfo
    )

    /**
     * Each field mirrors one name in the items selection, and none of them is nullable.
     */
    data class Item(
        val fromTitle: String,
        val fromValue: String,
        val redirectLink: String,
        val toTitle: String,
        val toValue: String,
        val partner: Partner
    )

    data class Partner(
        val name: String,
        val logoImgUrl: String,
        val id: Int
    )

    /**
     * totalCount is the only nullable field in PageInfo, so callers must handle a missing total,
     * while the two has-page flags come straight from the server.
     */
    data class PageInfo(
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
        val offset: Int,
        val size: Int,
        val totalCount: Int?
    )
}

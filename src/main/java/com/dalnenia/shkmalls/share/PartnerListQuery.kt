/*
 * Defines a GraphQL query that fetches one page of partner entries, plus paging details, from the
 * nested eDirectory.exploreBrand.partnerList field. serializeVariables writes the single page
 * request under the variable name "input". The response adapter from adapter() builds the nested
 * chain Data, EDirectory, ExploreBrand, PartnerList from the JSON. Item and PageInfo mirror the
 * fields selected in document(), so the query text and these classes must be changed together.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.OffsetPageRequestInputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.`PartnerListQuery_ResponseAdapter$Data`
import app.gql.input.GqlOffsetPageRequestInput

data class PartnerListQuery(
    val input: GqlOffsetPageRequestInput,
) : Query<PartnerListQuery.Data> {
    /**
     * The root field is named "data" and is typed as the schema's "Query" object.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun id(): String = "7efcd8e08f201d1e09e27e4b977d1bb0dcd5908d6c06b32ea48e46ed5cfb1a3c"

    override fun name(): String = "PartnerListQuery"

    // Operation document
    override fun document(): String =
        "query PartnerListQuery(${'$'}input: GqlOffsetPageRequestInput!) { eDirectory { exploreBrand { partnerList(pageRequest: ${'$'}input) { items { accountBindingLink id logoImgUrl name isLinkAccount ksAppId } pageInfo { hasNextPage hasPreviousPage offset size totalCount } } } } }"

    // Response adapter
    override fun adapter(): Adapter<PartnerListQuery.Data> = `PartnerListQuery_ResponseAdapter$Data`.obj()

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // This name must match the $input variable in document(), or the server gets no value for
        // the required page request.
        writer.name("input")
        OffsetPageRequestInputAdapter.obj().toJson(writer, customScalarAdapters, this.input)
    }

    data class Data(
        val eDirectory: EDirectory,
    ) : Query.Data

    data class EDirectory(
        val exploreBrand: ExploreBrand,
    )

    data class ExploreBrand(
        val partnerList: PartnerList,
    )

    data class PartnerList(
        val items: List<Item>,
        val pageInfo: PageInfo,
    )

    /**
     * Only accountBindingLink, isLinkAccount and ksAppId may be null; id, logoImgUrl and name are
     * non-null Kotlin types, so they must be present in each item.
     */
    data class Item(
        val accountBindingLink: String?,
        val id: Int,
        val logoImgUrl: String,
        val name: String,
        val isLinkAccount: Boolean?,
        val ksAppId: String?,
    )

    /**
     * totalCount is the only nullable paging field; both flags, offset and size are always set.
     */
    data class PageInfo(
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
        val offset: Int,
        val size: Int,
        val totalCount: Int?,
    )

    companion object
}

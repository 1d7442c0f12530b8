/*
 * Defines a GraphQL query that fetches the details of one partner news entry, chosen by an integer
 * id, from eDirectory.exploreNews.partnerNewsDetail. serializeVariables writes that id as the
 * variable "partnerNewsId". The response adapter from adapter() maps the JSON into the nested
 * chain Data, EDirectory, ExploreNews, PartnerNewsDetail. Field names and nullability in
 * PartnerNewsDetail follow the selection in document(), so the two must be kept in step.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.PartnerNewsDetailQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.MallNewsRedirectType

data class PartnerNewsDetailQuery(
    val partnerNewsId: Int,
) : Query<PartnerNewsDetailQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun id(): String = "f81f67d2faddbbdf98b578215a7d725a878e30df0e30785607244f8756c73880"

    override fun name(): String = "PartnerNewsDetailQuery"

    // Operation document
    override fun document(): String =
        "query PartnerNewsDetailQuery(${'$'}partnerNewsId: Int!) { eDirectory { exploreNews { partnerNewsDetail(partnerNewsId: ${'$'}partnerNewsId) { content ctaButtonRedirectLink ctaButtonTitle endDateTime id imageUrlSet redirectLink redirectionType startDateTime thumbnailUrl title } } } }"

    // Response adapter
    override fun adapter(): Adapter<PartnerNewsDetailQuery.Data> = PartnerNewsDetailQuery_ResponseAdapter.Data.obj()

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The name must match $partnerNewsId in document(), because the query declares that
        // variable as a required Int.
        writer.name("partnerNewsId")
        // The built-in Int adapter writes the id as a plain JSON number.
        IntAdapter.toJson(writer, customScalarAdapters, this.partnerNewsId)
    }

    data class Data(
        val eDirectory: EDirectory,
    ) : Query.Data

    data class EDirectory(
        val exploreNews: ExploreNews,
    )

    data class ExploreNews(
        val partnerNewsDetail: PartnerNewsDetail,
    )

    /**
     * The start and end times are nullable Longs, so an entry may have no time window. imageUrlSet
     * is a non-null list, though it may still be empty. redirectionType is a non-null enum value.
     */
    data class PartnerNewsDetail(
        val content: String?,
        val ctaButtonRedirectLink: String?,
        val ctaButtonTitle: String?,
        val endDateTime: Long?,
        val id: Int,
        val imageUrlSet: List<String>,
        val redirectLink: String,
        val redirectionType: MallNewsRedirectType,
        val startDateTime: Long?,
        val thumbnailUrl: String,
        val title: String,
    )

    companion object
}

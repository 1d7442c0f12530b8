package com.dalnenia.shkmalls.share

import O.m
import S.c_2
import adapter.PageRequestAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.PartnerListQuery_ResponseAdapter
import app.gql.input.OffsetPageRequestInput

data class PartnerListQuery(
    val input: OffsetPageRequestInput,
) : Query<PartnerListQuery.Data> {
    /**
     * Identifies this operation to the server. It must change whenever the document in b()
     * changes, or the server may resolve a different query.
     */
    override fun id(): String = "7efcd8e08f201d1e09e27e4b977d1bb0dcd5908d6c06b32ea48e46ed5cfb1a3c"

    override fun name(): String = "PartnerListQuery"

    // Operation document
    override fun b(): String =
        "query PartnerListQuery(${'$'}input: GqlOffsetPageRequestInput!) { eDirectory { exploreBrand { partnerList(pageRequest: ${'$'}input) { items { accountBindingLink id logoImgUrl name isLinkAccount ksAppId } pageInfo { hasNextPage hasPreviousPage offset size totalCount } } } } }"

    // Response adapter
    override fun a(): m<PartnerListQuery.Data> = PartnerListQuery_ResponseAdapter.Data.obj()

    // Writes the operation variables
    override fun c(writer: c_2, customScalarAdapters: CustomScalarAdapters) {
        // The key must match the $input variable in the document, and the name has to be written
        // before its value.
        writer.name("input")
        PageRequestAdapter.obj().toJson(writer, customScalarAdapters, this.input)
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

    data class Item(
        val accountBindingLink: String?,
        val id: Int,
        val logoImgUrl: String,
        val name: String,
        val isLinkAccount: Boolean?,
        val ksAppId: String?,
    )

    /**
     * totalCount may be null, so paging should rely on hasNextPage rather than on a count worked
     * out from totalCount.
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

/*
 * Describes a GraphQL query for the Apollo client that fetches the profile's point history: a list
 * of items plus paging info. The query object supplies the operation text, a fixed id and name,
 * and writes its one `input` variable. Responses are parsed by the response adapter into the
 * nested `Data` → `MyProfile` → `PointHistoryV2` classes, which hold `Item` and `PageInfo`.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.MyProfilePointHistoryQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlPointHistoryTransactionType
import app.gql.input.GqlPointHistoryV2Input
import app.graphql.adapter.PageRequestWrapperAdapter

data class MyProfilePointHistoryQuery(val input: GqlPointHistoryV2Input) :
    Query<MyProfilePointHistoryQuery.Data> {
    /**
     * Builds the root as a field named "data" on the `Query` object type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    /**
     * Returns the same identifier string for every instance, whatever `input` holds.
     */
    override fun id(): String {
        return "f7a48fd978bc7fc858ce709f2fc95d453d9d3239d389cb1eca13350717f29bfa"
    }

    override fun name(): String = "MyProfilePointHistory"

    // Operation document
    override fun document(): String =
        "query MyProfilePointHistory(${'$'}input: GqlPointHistoryV2Input!) { myProfile { pointHistoryV2(input: ${'$'}input) { items { mallLocation mallLogoImgUrl shopName shopLogoImgUrl point title transactionType transactionTime } pageInfo { hasNextPage hasPreviousPage offset size totalCount } } } }"

    // Response adapter
    override fun adapter(): Adapter<Data> = MyProfilePointHistoryQuery_ResponseAdapter.Data.obj()

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key written here must match `$input` in `document()`, and the value must follow it.
        writer.name("input")
        PageRequestWrapperAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    data class Data(
        val myProfile: MyProfile,
    ) : Query.Data

    data class MyProfile(
        val pointHistoryV2: PointHistoryV2,
    )

    data class PointHistoryV2(
        val items: List<Item>,
        val pageInfo: PageInfo,
    )

    /**
     * Only `totalCount` may be null; the paging flags, offset and size are always present.
     */
    data class PageInfo(
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
        val offset: Int,
        val size: Int,
        val totalCount: Int?,
    )

    /**
     * Mall location, shop name and shop logo may be null; all other fields must be present for
     * parsing to succeed.
     */
    data class Item(
        val mallLocation: String?,
        val mallLogoImgUrl: String,
        val shopName: String?,
        val shopLogoImgUrl: String?,
        val point: Int,
        val title: String,
        val transactionType: GqlPointHistoryTransactionType,
        val transactionTime: Long,
    )

    companion object
}

/*
 * Defines a GraphQL query, in Apollo Kotlin form, that asks for one offset page of shops,
 * optionally narrowed to a list of ids. The client writes the two variables through
 * serializeVariables and sends them with the operation text or id. It then reads the reply with
 * adapter(), which fills Data. Data nests down through EDirectory, ExploreShop and SearchV2 to the
 * shop items and pageInfo.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.MyBookmarkShopListQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.TicketType
import app.graphql.adapter.OffsetPageRequestInputAdapter
import app.gql.input.GqlOffsetPageRequestInput

data class MyBookmarkShopListQuery(
  val pageRequest: GqlOffsetPageRequestInput,
  val ids: List<Int>?,
) : Query<MyBookmarkShopListQuery.Data> {
    /**
     * Builds the root field with no sub-selections; the typed result is produced by adapter(), not
     * by this field.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = "15f0a051df72b9db366ebdebeb315766d5630685b9865c7a99bcb8b794068b9c"

  override fun name(): String = "MyBookmarkShopList"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * withDefaultValues is ignored. Both keys are always written, pageRequest first, then ids. A
   * null ids goes through the nullable adapter as a JSON null, so the key is still present.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean)
      {
      writer.name("pageRequest")
      OffsetPageRequestInputAdapter.obj().toJson(writer, customScalarAdapters, pageRequest)
      writer.name("ids")
      IntAdapter.list().nullable().toJson(writer, customScalarAdapters, ids) }

  /**
   * Parses the response JSON into the Data tree below.
   */
  override fun adapter(): Adapter<Data> = MyBookmarkShopListQuery_ResponseAdapter.Data.obj()

  companion object {
    // Declares $pageRequest as required and $ids as an optional list, matching the constructor
    // types. Every field selected under items and pageInfo must line up with the Item and PageInfo
    // properties.
    const val OPERATION_DOCUMENT: String =
        "query MyBookmarkShopList(\$pageRequest: GqlOffsetPageRequestInput!, \$ids: [Int!]) { eDirectory { exploreShop { searchV2(searchInput: { ids: \$ids pageRequest: \$pageRequest } ) { items { contactNumber eatEasyRestaurantId id isFeatured location logoImgUrl megaImgUrl name openingHours shopMainCategories shopNo shopSubCategories ticketType mall { name } floor { phase { name } name } } pageInfo { hasNextPage hasPreviousPage offset size totalCount } } } } }"
  }

  data class Data(
    val eDirectory: EDirectory
  ) : Query.Data

  data class EDirectory(
    val exploreShop: ExploreShop
  )

  data class ExploreShop(
    val searchV2: SearchV2
  )

  data class SearchV2(
    val items: List<Item>,
    val pageInfo: PageInfo
  )

  /**
   * Holds one selected shop; properties typed nullable may come back as null.
   */
  data class Item(
    val contactNumber: String,
    val eatEasyRestaurantId: Int?,
    val id: Int,
    val isFeatured: Boolean,
    val location: String,
    val logoImgUrl: String,
    val megaImgUrl: String,
    val name: String,
    val openingHours: String,
    val shopMainCategories: List<String>?,
    val shopNo: String,
    val shopSubCategories: List<String>?,
    val ticketType: TicketType?,
    val mall: Mall,
    val floor: Floor
  )

  data class Mall(
    val name: String
  )

  data class Floor(
    val phase: Phase,
    val name: String
  )

  data class Phase(
    val name: String
  )

  /**
   * offset and size describe the page returned. totalCount can be null, so count results from
   * items when it is missing.
   */
  data class PageInfo(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val offset: Int,
    val size: Int,
    val totalCount: Int?
  )
}

/*
 * Defines a GraphQL query that fetches mall entries for a list of favourite mall IDs from the
 * e-directory search. The client takes the ID, document text and name from this object. It calls
 * serializeVariables to write the variables, then decodes the reply through the adapter into
 * nested data classes that mirror the selection set, from Data down to Item and PageInfo.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.dalnenia.shkmalls.share.adapter.HomePageCyviTiaQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.MallDistrict

data class HomePageCyviTiaQuery(
  val favMallIds: List<Int>?
) : Query<HomePageCyviTiaQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  // Writes the operation variables as JSON
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("favMallIds")
    // A null favMallIds is written as a JSON null value rather than left out, and the Kotlin
    // element type keeps every entry non-null to match the document's list of non-null Ints.
    IntAdapter.list().nullable().toJson(writer, customScalarAdapters, favMallIds)
  }

  override fun adapter(): Adapter<Data> = HomePageCyviTiaQuery_ResponseAdapter.Data.obj()

  data class Data(
    val eDirectory: EDirectory
  ) : Query.Data

  data class EDirectory(
    val exploreMall: ExploreMall
  )

  data class ExploreMall(
    val search: Search
  )

  data class Search(
    val items: List<Item>,
    val pageInfo: PageInfo
  )

  data class Item(
    val id: Int,
    val name: String,
    val address: String,
    val district: MallDistrict,
    val location: String,
    val logoUrl: String
  )

  /**
   * pageInfo describes the single page fetched with offset 0 and limit 999 in the document.
   */
  data class PageInfo(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val offset: Int,
    val size: Int,
    val totalCount: Int?
  )

  companion object {
    const val OPERATION_ID: String =
        "157225db1de59f458aed1fb0462ea7d958111107a6226ebd10204a842e7599b4"

    /**
     * Field names and nesting in this text must match the data classes above, because the adapter
     * reads the response into them.
     */
    val OPERATION_DOCUMENT: String =
        "query HomePageCyviTiaQuery(${'$'}favMallIds: [Int!]) { eDirectory { exploreMall { search(searchInput: { ids: ${'$'}favMallIds pageRequest: { offset: 0 limit: 999 }  } ) { items { id name address district location logoUrl } pageInfo { hasNextPage hasPreviousPage offset size totalCount } } } } }"

    val OPERATION_NAME: String = "HomePageCyviTiaQuery"
  }
}

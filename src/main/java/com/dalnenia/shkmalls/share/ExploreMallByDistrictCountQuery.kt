/*
 * Describes a GraphQL query that counts malls matching an optional district list and an optional
 * loyalty-program flag, and returns only the total from the search's page info. serializeVariables
 * writes the two constructor values as variables. The response adapter maps the JSON reply into
 * Data, which nests EDirectory, ExploreMall, Search and PageInfo in the same order as the
 * selection set.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.MallDistrictAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.ExploreMallByDistrictCountQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.MallDistrict

data class ExploreMallByDistrictCountQuery(
  val districts: List<MallDistrict>?,
  val underLoyaltyProgram: Boolean?
) : Query<ExploreMallByDistrictCountQuery.Data> {
  override fun adapter(): Adapter<Data> = ExploreMallByDistrictCountQuery_ResponseAdapter.Data.obj()

  /**
   * Paging is fixed in the document at offset 0 and limit 999 rather than passed as a variable.
   * Only pageInfo.totalCount is selected, so no mall records are requested.
   */
  override fun document(): String =
      "query ExploreMallByDistrictCount(\$districts: [MallDistrict!], \$underLoyaltyProgram: Boolean) { eDirectory { exploreMall { search(searchInput: { districts: \$districts pageRequest: { offset: 0 limit: 999 }  underLoyaltyProgram: \$underLoyaltyProgram } ) { pageInfo { totalCount } } } } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("districts")
    // A null list is written as JSON null. Otherwise each element is written through
    // MallDistrictAdapter, and each element is non-null, as the [MallDistrict!] type requires.
    MallDistrictAdapter.list().nullable().toJson(writer, customScalarAdapters, districts)
    writer.name("underLoyaltyProgram")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, underLoyaltyProgram)
  }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = "cd532cb1d4fa1bac9547969c25f2aeca36fba39f5639bafe54ca0c678f27ad02"

  override fun name(): String = "ExploreMallByDistrictCount"

  data class EDirectory(
    val exploreMall: ExploreMall
  )

  data class ExploreMall(
    val search: Search
  )

  data class Search(
    val pageInfo: PageInfo
  )

  /**
   * totalCount is nullable, so callers must handle a missing count.
   */
  data class PageInfo(
    val totalCount: Int?
  )

  companion object

  data class Data(
    val eDirectory: EDirectory
  ) : Query.Data
}

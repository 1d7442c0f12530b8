/*
 * Describes a GraphQL query that searches malls, filtered by a list of districts and a
 * loyalty-program flag. The Apollo runtime sends the text from document() and the identifier from
 * id(), and fills the variables through serializeVariables. It then parses the reply with
 * adapter() into nested data classes that follow the shape of the selection set: Data, EDirectory,
 * ExploreMall, Search, and finally the Item list and PageInfo. Both constructor arguments may be
 * null.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.graphql.adapter.MallDistrictAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.ExploreMallByDistrictQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.MallDistrict

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "UseExpressionBody", "unused",
    "DEPRECATION", "KotlinRedundantDiagnosticSuppress")
data class ExploreMallByDistrictQuery(
  val districts: List<MallDistrict>?,
  val underLoyaltyProgram: Boolean?
) : Query<ExploreMallByDistrictQuery.Data> {
    /**
     * The root field is named "data" and has type Query, which matches the top-level key of a
     * GraphQL response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String =
      "f90b81aa206179e9a361bd3818c75a3204441f757759ec3f91095857c7a09ae7"

  /**
   * Paging is fixed at offset 0 and limit 999, so one response holds at most 999 items; pageInfo
   * shows whether more exist.
   */
  override fun document(): String =
      "query ExploreMallByDistrict(\$districts: [MallDistrict!], \$underLoyaltyProgram: Boolean) { eDirectory { exploreMall { search(searchInput: { districts: \$districts pageRequest: { offset: 0 limit: 999 }  underLoyaltyProgram: \$underLoyaltyProgram } ) { items { id name district location logoUrl } pageInfo { hasNextPage hasPreviousPage offset size totalCount } } } } }"

  override fun name(): String = "ExploreMallByDistrict"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean):
      Unit {
    // Each key written here must match a variable name in document(); a null value is still
    // written, as JSON null.
    writer.name("districts")
    // list().nullable() wraps MallDistrictAdapter so that a null districts list is written as null
    // and each element goes through that adapter.
    MallDistrictAdapter.list().nullable().toJson(writer, customScalarAdapters, this.districts)
    writer.name("underLoyaltyProgram")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, this.underLoyaltyProgram)
  }

  /**
   * The generated response adapter reads the reply's JSON object into Data.
   */
  override fun adapter(): Adapter<Data> =
      ExploreMallByDistrictQuery_ResponseAdapter.Data.obj()

  companion object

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
    val district: MallDistrict,
    val location: String,
    val logoUrl: String
  )

  /**
   * Only totalCount may be null, so parsing a reply that lacks any other field here fails.
   */
  data class PageInfo(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val offset: Int,
    val size: Int,
    val totalCount: Int?
  )
}

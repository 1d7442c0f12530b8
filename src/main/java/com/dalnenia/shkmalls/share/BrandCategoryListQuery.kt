/*
 * Fetches the list of brand categories, each an id and a name, with a GraphQL query that takes no
 * variables. Because there is nothing to send, serializeVariables writes nothing, and adapter()
 * maps the reply along eDirectory, exploreBrand and brandCategories into Data.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.BrandCategoryListQuery_ResponseAdapter

class BrandCategoryListQuery : Query<BrandCategoryListQuery.Data> {
  // Without variables, all instances are equal
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == BrandCategoryListQuery::class.java

  /**
   * Hashing the class object keeps hashCode consistent with equals: every instance has the same
   * hash, so two of these queries placed in a set collapse to one entry.
   */
  override fun hashCode(): Int = BrandCategoryListQuery::class.hashCode()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = "ab33c245af8bed76b9eabf6844230fd95230f9fffc6752e30e7065235268bfd6"

  override fun name(): String = "BrandCategoryList"

  override fun document(): String =
      "query BrandCategoryList { eDirectory { exploreBrand { brandCategories { id name } } } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // This operation has no variables
  }

  override fun adapter(): Adapter<Data> =
      BrandCategoryListQuery_ResponseAdapter.Data.obj()

  data class Data(
    val eDirectory: EDirectory
  ) : Query.Data

  data class EDirectory(
    val exploreBrand: ExploreBrand
  )

  data class ExploreBrand(
    val brandCategories: List<BrandCategory>
  )

  data class BrandCategory(
    val id: Int,
    val name: String
  )

  companion object
}

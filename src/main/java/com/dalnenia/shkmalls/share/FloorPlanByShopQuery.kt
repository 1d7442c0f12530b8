/*
 * Describes a GraphQL query that fetches a shop's mall and the floors of each mall phase. The
 * Apollo runtime sends the operation using document(), id() and name(). It writes the one shopId
 * variable with serializeVariables(). It then parses the reply with the adapter from adapter()
 * into the nested Data → EDirectory → ExploreShop → Detail → Mall → Phase → Floor classes. The
 * same shopId goes to both detail and floors, so each Floor can report whether it is the shop's
 * floor.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.FloorPlanByShopQuery_ResponseAdapter_Data

data class FloorPlanByShopQuery(
  val shopId: Int,
) : Query<FloorPlanByShopQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = FloorPlanByShopQuery_ResponseAdapter_Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Only shopId is written, and withDefaultValues is ignored; the document declares one required
    // variable with no default.
    writer.name("shopId")
    IntAdapter.toJson(writer, customScalarAdapters, shopId)
  }

  companion object {
    /**
     * ${'$'} is Kotlin's escape for a literal dollar sign, so the text sent contains $shopId and
     * not a string template.
     */
    private const val OPERATION_DOCUMENT: String =
      "query FloorPlanByShopQuery(${'$'}shopId: Int!) { eDirectory { exploreShop { detail(shopId: ${'$'}shopId) { id mall { id name logoUrl phases { id name floors(shopId: ${'$'}shopId) { id name imageUrl isShopCurrent isPhaseDefault } } } } } } }"

    private const val OPERATION_ID: String =
      "a6a0e19d1e2079861fd35b7d1e1dda0c108ab42681cfd72602572de2c1c94faf"

    private const val OPERATION_NAME: String = "FloorPlanByShopQuery"
  }

  data class Data(
    val eDirectory: EDirectory,
  ) : Query.Data {
  }

  data class EDirectory(
    val exploreShop: ExploreShop,
  ) {
  }

  data class ExploreShop(
    val detail: Detail,
  ) {
  }

  data class Detail(
    val id: Int,
    val mall: Mall,
  ) {
  }

  data class Mall(
    val id: Int,
    val name: String,
    val logoUrl: String,
    val phases: List<Phase>,
  ) {
  }

  data class Phase(
    val id: Int,
    val name: String,
    val floors: List<Floor>,
  ) {
  }

  /**
   * isShopCurrent is computed relative to the shopId passed to floors. Every field is non-null, so
   * a floor missing any of them cannot be built.
   */
  data class Floor(
    val id: Int,
    val name: String,
    val imageUrl: String,
    val isShopCurrent: Boolean,
    val isPhaseDefault: Boolean,
  ) {
  }
}

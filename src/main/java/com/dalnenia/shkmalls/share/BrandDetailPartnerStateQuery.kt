/*
 * Describes a GraphQL query that reads, for one brandId, the brand's id, whether its account is
 * linked and its account-binding link. Apollo writes brandId through serializeVariables and sends
 * DOCUMENT under OPERATION_ID and OPERATION_NAME. It then parses the reply through adapter() into
 * Data, EDirectory, ExploreBrand and Detail, which nest the same way as the selection set.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.BrandDetailPartnerStateQuery_ResponseAdapter
import java.io.IOException

data class BrandDetailPartnerStateQuery(
  val brandId: Int
) : Query<BrandDetailPartnerStateQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // This name must match $brandId in DOCUMENT. The variable is declared Int!, so a value is
    // always written.
    writer.name("brandId")
    IntAdapter.toJson(writer, customScalarAdapters, brandId)
  }

  override fun adapter(): Adapter<Data> = BrandDetailPartnerStateQuery_ResponseAdapter.Data.obj()

  override fun document(): String = DOCUMENT

  companion object {
    const val OPERATION_ID: String =
        "d823a507e318b51bbd4b315f3f2dc39a8c6d3a0b1f18b4c3ff2bbcb68686a4de"

    /**
     * The field names and their nesting must stay in step with the Data classes and the response
     * adapter.
     */
    val DOCUMENT: String =
        "query BrandDetailPartnerStateQuery(\$brandId: Int!) { eDirectory { exploreBrand { detail(brandId: \$brandId) { id isLinkAccount accountBindingLink } } } }"

    val OPERATION_NAME: String = "BrandDetailPartnerStateQuery"
  }

  data class Data(
    val eDirectory: EDirectory
  ) : Query.Data

  data class EDirectory(
    val exploreBrand: ExploreBrand
  )

  data class ExploreBrand(
    /**
     * Brand details
     */
    val detail: Detail
  )

  /**
   * Only id is non-null here; the other two fields may come back as null.
   */
  data class Detail(
    /**
     * Brand Id
     */
    val id: Int,
    /**
     * indicate if this brand account is linked
     */
    val isLinkAccount: Boolean?,
    /**
     * Account binding link
     */
    val accountBindingLink: String?
  )
}

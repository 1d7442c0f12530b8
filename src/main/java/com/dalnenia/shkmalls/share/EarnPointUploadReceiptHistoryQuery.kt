/*
 * Defines a GraphQL query that fetches a page of receipt-upload history under earnPoint. It holds
 * the request input and writes it as the single "input" variable. It also exposes the query text,
 * name and id to the Apollo runtime. The generated response adapter parses the reply into Data,
 * then EarnPoint, then UploadReceiptHistory, which carries the item list and the paging info.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.graphql.adapter.PageRequestInputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.EarnPointUploadReceiptHistoryQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.ApprovalStatus
import app.gql.input.EarnPointReceiptHistoryInput

data class EarnPointUploadReceiptHistoryQuery(
  val input: EarnPointReceiptHistoryInput
) : Query<EarnPointUploadReceiptHistoryQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = EarnPointUploadReceiptHistoryQuery_ResponseAdapter.Data.obj()

  /**
   * Writes exactly one variable, named "input", to match the $input declared in the document;
   * withDefaultValues is not used.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    writer.name("input")
    PageRequestInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  data class Data(
    val earnPoint: EarnPoint
  ) : Query.Data

  data class EarnPoint(
    val uploadReceiptHistory: UploadReceiptHistory
  )

  data class UploadReceiptHistory(
    val items: List<Item>,
    val pageInfo: PageInfo
  )

  /**
   * statusUpdateDateTime and rejectReason are the only nullable fields here, and both date-time
   * fields are held as Long.
   */
  data class Item(
    val mallId: String,
    val mallLogoImgUrl: String,
    val shopId: String,
    val shopName: String,
    val receiptUploadDateTime: Long,
    val amount: String,
    val status: ApprovalStatus,
    val statusUpdateDateTime: Long?,
    val pointEarned: Int,
    val rejectReason: String?
  )

  /**
   * totalCount may be null, so paging code must not depend on it being present.
   */
  data class PageInfo(
    val offset: Int,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val totalCount: Int?,
    val size: Int
  )

  companion object {
    const val OPERATION_ID: String =
        "106d1db0563cb6ab2dd57416b02b48c81df0f1fa8d1efdd8c1757f8c6c115d22"

    const val OPERATION_NAME: String = "EarnPointUploadReceiptHistory"

    /**
     * ${'$'} produces a literal dollar sign, so $input reaches the GraphQL text instead of being
     * read as Kotlin string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query EarnPointUploadReceiptHistory(${'$'}input: GqlEarnPointReceiptHistoryInput!) { earnPoint { uploadReceiptHistory(input: ${'$'}input) { items { mallId mallLogoImgUrl shopId shopName receiptUploadDateTime amount status statusUpdateDateTime pointEarned rejectReason } pageInfo { offset hasNextPage hasPreviousPage totalCount size } } } }"
  }
}

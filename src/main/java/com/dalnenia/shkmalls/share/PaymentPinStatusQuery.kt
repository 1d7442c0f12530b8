/*
 * Defines a GraphQL query that takes no variables and reads the current payment PIN status.
 * adapter() parses the reply into Data, Payment and PaymentPin, ending in a GqlPaymentPinStatus
 * value, and DOCUMENT holds the query text whose selection matches those classes.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.dalnenia.shkmalls.share.adapter.PaymentPinStatusQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlPaymentPinStatus

class PaymentPinStatusQuery : Query<PaymentPinStatusQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> =
      PaymentPinStatusQuery_ResponseAdapter.Data.obj()

  override fun document(): String = DOCUMENT

  /**
   * The query declares no variables, so nothing is written to the JSON writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * With no properties, every instance hashes to the class's own hash and equals any other
   * PaymentPinStatusQuery, so two separately created queries count as the same operation.
   */
  override fun hashCode(): Int = PaymentPinStatusQuery::class.hashCode()

  override fun equals(other: Any?): Boolean = other != null && other.javaClass == PaymentPinStatusQuery::class.java

  companion object {
    const val ID: String =
        "2bda580cddd26fbda1ecdc8b7dcd97caa8cfb57b0a9b290003655be970c94492"

    val OPERATION_NAME: String = "PaymentPinStatusQuery"

    val DOCUMENT: String
      get() =
          "query PaymentPinStatusQuery { payment { paymentPin { paymentPinStatus } } }"
  }

  data class Data(
    val payment: Payment
  ) : Query.Data

  data class Payment(
    val paymentPin: PaymentPin
  )

  data class PaymentPin(
    val paymentPinStatus: GqlPaymentPinStatus
  )
}

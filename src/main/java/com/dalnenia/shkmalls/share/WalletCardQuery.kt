/*
 * Defines an Apollo GraphQL query, with no variables, for the entries under payment.myPaymentMean.
 * The client gets the query text, identifier and name from document(), id() and name(). adapter()
 * parses the reply into Data, then Payment, then a list of MyPaymentMean. Since the query holds no
 * state, equals and hashCode treat every instance as the same.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.WalletCardQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlPaymentMeanStatus
import com.dalnenia.shkmalls.share.type.GqlPaymentProvider

class WalletCardQuery() : Query<WalletCardQuery.Data> {
  data class Data(
    val payment: Payment
  ) : Query.Data
  data class Payment(
    val myPaymentMean: List<MyPaymentMean>
  )
  /**
   * Each entry carries only the card number's prefix and suffix, plus the expiry month and year as
   * strings, its provider, status and a default flag.
   */
  data class MyPaymentMean(
    val cardNumberPrefix: String,
    val cardNumberSuffix: String,
    val expiryMonth: String,
    val expiryYear: String,
    val id: Int,
    val isDefault: Boolean,
    val paymentProvider: GqlPaymentProvider,
    val status: GqlPaymentMeanStatus
  )
  companion object {
    const val OPERATION_ID: String = "50e9e3da17fe92feda487130252c1cd9ece39d8519950935bfe195cdc7b80aaf"
    val OPERATION_DOCUMENT: String =
        "query WalletCardQuery { payment { myPaymentMean { cardNumberPrefix cardNumberSuffix expiryMonth expiryYear id isDefault paymentProvider status } } }"

    val OPERATION_NAME: String = "WalletCardQuery"
  }
    /**
     * The root is a field named data of type Query, built with no selections or arguments.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing, since the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean):
      Unit {
  }

  override fun adapter(): Adapter<Data> = WalletCardQuery_ResponseAdapter.Data.obj()

  // The query has no variables, so all instances are equal.
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == WalletCardQuery::class.java

  override fun hashCode(): Int = WalletCardQuery::class.hashCode()
}

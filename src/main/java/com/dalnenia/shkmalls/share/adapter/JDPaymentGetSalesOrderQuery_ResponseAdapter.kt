/*
 * Turns the JSON response of the sales-order lookup into a tree (Data holding JdPayment holding
 * GetSalesOrder) and writes that tree back out. Each adapter reads the keys of one object by their
 * index in RESPONSE_NAMES, passes nested objects to the next adapter through obj(), and constructs
 * its model after the loop. Both wrapper fields and five of the order fields are required and fail
 * through missingField when absent. status and expireDate may be null or missing. toJson emits
 * keys in list order and leaves the braces of nested objects to obj().
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.JDPaymentGetSalesOrderQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object JDPaymentGetSalesOrderQuery_ResponseAdapter {
  /**
   * Top level: one required jdPayment object; if the key repeats, the later value replaces the
   * earlier one.
   */
  object Data : Adapter<JDPaymentGetSalesOrderQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("jdPayment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JDPaymentGetSalesOrderQuery.Data {
      var jdPayment: JDPaymentGetSalesOrderQuery.JdPayment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around the JdPayment adapter, which itself
          // only walks keys.
          0 -> jdPayment = JdPayment.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JDPaymentGetSalesOrderQuery.Data(
        jdPayment = jdPayment ?: missingField(reader, "jdPayment")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JDPaymentGetSalesOrderQuery.Data,
    ) {
      val data = value

      writer.name("jdPayment")
      JdPayment.obj().toJson(writer, customScalarAdapters, data.jdPayment)
    }
  }

  /**
   * Middle level: one required getSalesOrder object, handled the same way Data handles jdPayment.
   */
  object JdPayment : Adapter<JDPaymentGetSalesOrderQuery.JdPayment> {
    val RESPONSE_NAMES: List<String> = listOf("getSalesOrder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JDPaymentGetSalesOrderQuery.JdPayment {
      var getSalesOrder: JDPaymentGetSalesOrderQuery.GetSalesOrder? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> getSalesOrder = GetSalesOrder.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JDPaymentGetSalesOrderQuery.JdPayment(
        getSalesOrder = getSalesOrder ?: missingField(reader, "getSalesOrder")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JDPaymentGetSalesOrderQuery.JdPayment,
    ) {
      val jdPayment = value

      writer.name("getSalesOrder")
      GetSalesOrder.obj().toJson(writer, customScalarAdapters, jdPayment.getSalesOrder)
    }
  }

  object GetSalesOrder : Adapter<JDPaymentGetSalesOrderQuery.GetSalesOrder> {
    /**
     * Each name's index in this list is its when-branch number in fromJson (memberId is 0,
     * expireDate is 6), so the list and the branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("memberId", "orderId", "mallId", "amount",
        "bonusPoint", "status", "expireDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JDPaymentGetSalesOrderQuery.GetSalesOrder {
      // Every slot starts null, so after the loop a null means that key was not seen.
      var memberId: String? = null
      var orderId: String? = null
      var mallId: Int? = null
      var amount: String? = null
      var bonusPoint: Int? = null
      var status: Int? = null
      var expireDate: Long? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> memberId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> orderId = StringAdapter.fromJson(reader, customScalarAdapters)
          // mallId and bonusPoint use the non-null IntAdapter, while amount is kept as the string
          // received.
          2 -> mallId = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> amount = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> bonusPoint = IntAdapter.fromJson(reader, customScalarAdapters)
          // status and expireDate go through nullable adapters, so a JSON null for either one is
          // accepted and stored as null.
          5 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> expireDate = LongAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only the five required fields get a missingField fallback, checked in order. A body
      // lacking both orderId and mallId is therefore reported as missing orderId. status and
      // expireDate simply stay null when absent, with no error.
      return JDPaymentGetSalesOrderQuery.GetSalesOrder(
        memberId = memberId ?: missingField(reader, "memberId"),
        orderId = orderId ?: missingField(reader, "orderId"),
        mallId = mallId ?: missingField(reader, "mallId"),
        amount = amount ?: missingField(reader, "amount"),
        bonusPoint = bonusPoint ?: missingField(reader, "bonusPoint"),
        status = status,
        expireDate = expireDate
      )
    }

    /**
     * Writes the keys in RESPONSE_NAMES order, producing the same shape fromJson accepts.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JDPaymentGetSalesOrderQuery.GetSalesOrder,
    ) {
      val getSalesOrder = value

      writer.name("memberId")
      StringAdapter.toJson(writer, customScalarAdapters, getSalesOrder.memberId)
      writer.name("orderId")
      StringAdapter.toJson(writer, customScalarAdapters, getSalesOrder.orderId)
      writer.name("mallId")
      IntAdapter.toJson(writer, customScalarAdapters, getSalesOrder.mallId)
      writer.name("amount")
      StringAdapter.toJson(writer, customScalarAdapters, getSalesOrder.amount)
      writer.name("bonusPoint")
      IntAdapter.toJson(writer, customScalarAdapters, getSalesOrder.bonusPoint)
      writer.name("status")
      // The nullable fields are written even when their value is null, so both keys always appear
      // in the output.
      NullableIntAdapter.toJson(writer, customScalarAdapters, getSalesOrder.status)
      writer.name("expireDate")
      LongAdapter.nullable().toJson(writer, customScalarAdapters,
          getSalesOrder.expireDate)
    }
  }
}

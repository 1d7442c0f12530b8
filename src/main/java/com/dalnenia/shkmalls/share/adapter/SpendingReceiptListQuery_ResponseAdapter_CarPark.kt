/*
 * Reads and writes the carPark object of the query, whose only key is carParkSpendingReceiptList.
 * The nested object is handed to its own adapter wrapped with obj(false), which handles that
 * object's braces because the inner fromJson and toJson do not.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.SpendingReceiptListQuery

object SpendingReceiptListQuery_ResponseAdapter_CarPark : Adapter<SpendingReceiptListQuery.CarPark> {
  val fieldNames : List<String> = listOf("carParkSpendingReceiptList")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpendingReceiptListQuery.CarPark {
    var carParkSpendingReceiptList : SpendingReceiptListQuery.CarParkSpendingReceiptList? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> carParkSpendingReceiptList = SpendingReceiptListQuery_ResponseAdapter_CarParkSpendingReceiptList.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A carPark object without carParkSpendingReceiptList fails here through missingField instead
    // of yielding an empty CarPark.
    if (carParkSpendingReceiptList == null) missingField(reader, "carParkSpendingReceiptList")
    return SpendingReceiptListQuery.CarPark(
      carParkSpendingReceiptList = carParkSpendingReceiptList
    )

  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpendingReceiptListQuery.CarPark) {
    writer.name("carParkSpendingReceiptList")
    SpendingReceiptListQuery_ResponseAdapter_CarParkSpendingReceiptList.obj(false).toJson(writer, customScalarAdapters, value.carParkSpendingReceiptList)

  }
}

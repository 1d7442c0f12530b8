/*
 * Parses and writes the top-level data of SpendingReceiptListQuery, which holds only the carPark
 * object. That object is read and written through CarPark's adapter wrapped in obj(false), and its
 * absence makes fromJson fail through missingField.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.SpendingReceiptListQuery

object SpendingReceiptListQuery_ResponseAdapter_Data : Adapter<SpendingReceiptListQuery.Data> {
  val fieldNames : List<String> = listOf("carPark")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpendingReceiptListQuery.Data {
    var carPark : SpendingReceiptListQuery.CarPark? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> carPark = SpendingReceiptListQuery_ResponseAdapter_CarPark.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (carPark == null) missingField(reader, "carPark")
    return SpendingReceiptListQuery.Data(
      carPark = carPark
    )

  }

  /**
   * Writes only the carPark key and its value, so the caller must already have begun the enclosing
   * JSON object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpendingReceiptListQuery.Data) {
    writer.name("carPark")
    SpendingReceiptListQuery_ResponseAdapter_CarPark.obj(false).toJson(writer, customScalarAdapters, value.carPark)

  }
}

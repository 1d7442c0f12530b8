/*
 * Converts the JSON response of IPEResultQuery to and from its model, following the nesting Data,
 * EarnPoint, GetIpeResult, amount. Each level reads its single field at index 0 of RESPONSE_NAMES
 * and passes the nested object to the next adapter through obj(), which handles that object's
 * braces. Every level above GetIpeResult is required and throws through missingField when absent,
 * while amount is nullable, so a response like {"earnPoint":{"getIpeResult":{}}} parses to amount
 * = null.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.IPEResultQuery
import com.apollographql.apollo.api.json.JsonWriter

public object IPEResultQuery_ResponseAdapter {
  public object Data : Adapter<IPEResultQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("earnPoint")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IPEResultQuery.Data {
      var _earnPoint: IPEResultQuery.EarnPoint? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // EarnPoint's own fromJson only reads fields, so it is wrapped in obj() to consume the
          // enclosing braces.
          0 -> _earnPoint = EarnPoint.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return IPEResultQuery.Data(
        earnPoint = _earnPoint ?: missingField(reader, "earnPoint")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IPEResultQuery.Data) {
      writer.name("earnPoint")
      EarnPoint.obj().toJson(writer, customScalarAdapters, value.earnPoint)
    }
  }

  public object EarnPoint : Adapter<IPEResultQuery.EarnPoint> {
    public val RESPONSE_NAMES: List<String> = listOf("getIpeResult")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IPEResultQuery.EarnPoint {
      var _getIpeResult: IPEResultQuery.GetIpeResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getIpeResult = GetIpeResult.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return IPEResultQuery.EarnPoint(
        getIpeResult = _getIpeResult ?: missingField(reader, "getIpeResult")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IPEResultQuery.EarnPoint,
    ) {
      writer.name("getIpeResult")
      GetIpeResult.obj().toJson(writer, customScalarAdapters, value.getIpeResult)
    }
  }

  public object GetIpeResult : Adapter<IPEResultQuery.GetIpeResult> {
    public val RESPONSE_NAMES: List<String> = listOf("amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IPEResultQuery.GetIpeResult {
      // Unlike the levels above, no missingField check follows, so both a missing amount key and
      // an explicit null leave amount as null.
      var _amount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return IPEResultQuery.GetIpeResult(
        amount = _amount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IPEResultQuery.GetIpeResult,
    ) {
      // The name is always written, so a null amount becomes a JSON null rather than an omitted
      // key.
      writer.name("amount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }
}

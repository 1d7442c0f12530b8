/*
 * Converts the mission query's JSON response to and from its Kotlin model through three nested
 * adapters. The data goes from Data to mission, then to getMission, whose only field is the
 * receivePromotion flag. Each fromJson collects matched fields by their position in RESPONSE_NAMES
 * and throws through missingField when its single required field is absent. Each toJson writes the
 * matching name and value back.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.GetMissionQuery

object GetMissionQuery_ResponseAdapter {

  object Data : Adapter<GetMissionQuery.Data> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMissionQuery.Data {
      var _mission: GetMissionQuery.Mission? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The JSON field mission is read by the Mission adapter, which in turn wraps getMission,
          // so adapter names and JSON names do not line up one to one.
          0 -> _mission = GetMissionQuery_ResponseAdapter.Mission.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMissionQuery.Data(
        mission = _mission ?: missingField(reader, "mission")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMissionQuery.Data) {
      writer.name("mission")
      GetMissionQuery_ResponseAdapter.Mission.obj().toJson(writer, customScalarAdapters, value.mission)
    }

    val RESPONSE_NAMES: List<String> = listOf("mission")
  }

  object GetMission : Adapter<GetMissionQuery.GetMission> {

    /**
     * receivePromotion is required, so a missing flag fails the whole response, while false is
     * non-null and passes the elvis check unchanged.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMissionQuery.GetMission {
      var _receivePromotion: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The loop ends as soon as selectName returns anything other than 0, and only then is
          // the model built.
          0 -> _receivePromotion = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMissionQuery.GetMission(
        receivePromotion = _receivePromotion ?: missingField(reader, "receivePromotion")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMissionQuery.GetMission) {
      writer.name("receivePromotion")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.receivePromotion)
    }

    val RESPONSE_NAMES: List<String> = listOf("receivePromotion")
  }

  object Mission : Adapter<GetMissionQuery.Mission> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMissionQuery.Mission {
      var _getMission: GetMissionQuery.GetMission? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // GetMission.obj() reads the innermost object between its own braces.
          0 -> _getMission = GetMissionQuery_ResponseAdapter.GetMission.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMissionQuery.Mission(
        getMission = _getMission ?: missingField(reader, "getMission")
      )
    }

    /**
     * Like the other toJson methods here, it writes only the field name and nested value, and the
     * braces come from the obj() wrapper used by Data.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMissionQuery.Mission) {
      writer.name("getMission")
      GetMissionQuery_ResponseAdapter.GetMission.obj().toJson(writer, customScalarAdapters, value.getMission)
    }

    val RESPONSE_NAMES: List<String> = listOf("getMission")
  }
}

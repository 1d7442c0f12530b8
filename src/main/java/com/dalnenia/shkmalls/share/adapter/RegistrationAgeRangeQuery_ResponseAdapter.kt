/*
 * Maps the JSON response of RegistrationAgeRangeQuery to its Kotlin model classes and back, one
 * adapter object per nesting level. Reading starts at Data, which hands the "general" object to
 * General, which hands each element of the "registrationAgeRange" array to RegistrationAgeRange.
 * Each fromJson collects fields into local nullable variables and builds the model only once the
 * object is exhausted. The toJson methods write only name/value pairs, while the object and array
 * brackets come from the obj() and list() wrappers at each call site.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.RegistrationAgeRangeQuery
import com.apollographql.apollo.api.json.JsonWriter

public object RegistrationAgeRangeQuery_ResponseAdapter {

  public object Data : Adapter<RegistrationAgeRangeQuery.Data> {
    /**
     * The index of each name in this list is the number that the when branch below matches, so
     * reordering the list changes which branch receives which field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("general")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationAgeRangeQuery.Data {
      var _general: RegistrationAgeRangeQuery.General? = null
      // Fields may arrive in any order, and a repeated key simply overwrites the earlier value;
      // any result outside the listed indices ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _general = General.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key that never appeared leaves its variable null, and missingField then fails with that
      // field's name instead of building a partial model.
      return RegistrationAgeRangeQuery.Data(
        general = _general ?: throw missingField(reader, "general")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationAgeRangeQuery.Data,
    ) {
      // Only the pair is written here; obj() at the caller opens and closes the surrounding
      // object, so this adapter used without obj() would emit bare fields.
      writer.name("general")
      General.obj().toJson(writer, customScalarAdapters, value.general)
    }
  }

  public object General : Adapter<RegistrationAgeRangeQuery.General> {
    public val RESPONSE_NAMES: List<String> = listOf("registrationAgeRange")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationAgeRangeQuery.General {
      var _registrationAgeRange: List<RegistrationAgeRangeQuery.RegistrationAgeRange>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() over obj() expects a JSON array of objects; an empty array yields an empty
          // list, which passes the null check below.
          0 -> _registrationAgeRange = RegistrationAgeRange.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationAgeRangeQuery.General(
        registrationAgeRange = _registrationAgeRange ?: throw missingField(reader, "registrationAgeRange")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationAgeRangeQuery.General,
    ) {
      writer.name("registrationAgeRange")
      RegistrationAgeRange.obj().list().toJson(writer, customScalarAdapters, value.registrationAgeRange)
    }
  }

  public object RegistrationAgeRange : Adapter<RegistrationAgeRangeQuery.RegistrationAgeRange> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "ageRange", "targetRange")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationAgeRangeQuery.RegistrationAgeRange {
      var _id: Int? = null
      var _ageRange: String? = null
      var _targetRange: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _ageRange = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _targetRange = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"id":3,"ageRange":"a"} with no targetRange fails on "targetRange" even
      // though the other two fields were read.
      return RegistrationAgeRangeQuery.RegistrationAgeRange(
        id = _id ?: throw missingField(reader, "id"),
        ageRange = _ageRange ?: throw missingField(reader, "ageRange"),
        targetRange = _targetRange ?: throw missingField(reader, "targetRange")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationAgeRangeQuery.RegistrationAgeRange,
    ) {
      // Output order is always id, ageRange, targetRange, whatever order the input had.
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("ageRange")
      StringAdapter.toJson(writer, customScalarAdapters, value.ageRange)
      writer.name("targetRange")
      StringAdapter.toJson(writer, customScalarAdapters, value.targetRange)
    }
  }
}

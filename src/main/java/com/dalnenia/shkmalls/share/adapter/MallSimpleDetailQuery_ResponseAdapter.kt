/*
 * Converts the JSON response of the simple mall detail query into MallSimpleDetailQuery objects
 * and back. A chain of single required objects runs from Data through eDirectory and exploreMall
 * to detail. Detail is one flat object with an id, a name, a loyalty flag and a logo URL. Nested
 * objects pass through obj() wrappers that handle the braces, so each fromJson here only matches
 * field names and then checks that every field arrived, handing any absent one to missingField.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.MallSimpleDetailQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object MallSimpleDetailQuery_ResponseAdapter {
  object Data: Adapter<MallSimpleDetailQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("eDirectory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MallSimpleDetailQuery.Data {
      var eDirectory: MallSimpleDetailQuery.EDirectory? = null

      // The loop leaves only through the else branch, so reading ends when selectName returns a
      // value other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> eDirectory = EDirectory.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required-field check. The !! that follows also throws on null, so Data is never built
      // without eDirectory.
      if (eDirectory == null) {
        missingField(reader, "eDirectory")
      }
      return MallSimpleDetailQuery.Data(eDirectory = eDirectory!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MallSimpleDetailQuery.Data) {
      writer.name("eDirectory")
      EDirectory.obj().toJson(writer, customScalarAdapters, value.eDirectory)
    }
  }

  /**
   * EDirectory and ExploreMall repeat the Data pattern, each with one required nested object under
   * a different key.
   */
  object EDirectory: Adapter<MallSimpleDetailQuery.EDirectory> {
    val RESPONSE_NAMES: List<String> = listOf("exploreMall")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MallSimpleDetailQuery.EDirectory {
      var exploreMall: MallSimpleDetailQuery.ExploreMall? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> exploreMall = ExploreMall.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (exploreMall == null) {
        missingField(reader, "exploreMall")
      }
      return MallSimpleDetailQuery.EDirectory(exploreMall = exploreMall!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MallSimpleDetailQuery.EDirectory) {
      writer.name("exploreMall")
      ExploreMall.obj().toJson(writer, customScalarAdapters, value.exploreMall)
    }
  }

  object ExploreMall: Adapter<MallSimpleDetailQuery.ExploreMall> {
    val RESPONSE_NAMES: List<String> = listOf("detail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MallSimpleDetailQuery.ExploreMall {
      var detail: MallSimpleDetailQuery.Detail? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> detail = Detail.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (detail == null) {
        missingField(reader, "detail")
      }
      return MallSimpleDetailQuery.ExploreMall(detail = detail!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MallSimpleDetailQuery.ExploreMall) {
      writer.name("detail")
      Detail.obj().toJson(writer, customScalarAdapters, value.detail)
    }
  }

  object Detail: Adapter<MallSimpleDetailQuery.Detail> {
    /**
     * The when branches index into this list: 0 id, 1 name, 2 underLoyaltyProgram, 3 logoUrl.
     * Reordering it without the branches would store values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "underLoyaltyProgram", "logoUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MallSimpleDetailQuery.Detail {
      var id: Int? = null
      var name: String? = null
      var underLoyaltyProgram: Boolean? = null
      var logoUrl: String? = null

      // Example: for {"logoUrl":"u","id":3,"name":"M","underLoyaltyProgram":false} the loop
      // matches 3, 0, 1, 2 and builds Detail(id = 3, name = "M", underLoyaltyProgram = false,
      // logoUrl = "u").
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // A false value is kept as false, not null, so only an absent key fails the check below.
          2 -> underLoyaltyProgram = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> logoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (underLoyaltyProgram == null) {
        missingField(reader, "underLoyaltyProgram")
      }
      // Only a missing key is treated as absent; an empty logoUrl or name string passes these
      // checks.
      if (logoUrl == null) {
        missingField(reader, "logoUrl")
      }
      return MallSimpleDetailQuery.Detail(
        id = id!!,
        name = name!!,
        underLoyaltyProgram = underLoyaltyProgram!!,
        logoUrl = logoUrl!!
      )
    }

    /**
     * Writes all four fields in list order, whatever order they were read in. No field is skipped,
     * since each value is required.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MallSimpleDetailQuery.Detail) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("underLoyaltyProgram")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.underLoyaltyProgram)
      writer.name("logoUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
    }
  }
}

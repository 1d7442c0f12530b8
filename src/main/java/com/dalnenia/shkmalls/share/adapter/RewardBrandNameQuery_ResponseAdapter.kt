/*
 * Turns a JSON response of nested objects into the RewardBrandNameQuery model and back, one
 * adapter object per level: Data holds eDirectory, which holds exploreBrand, which holds detail,
 * which holds the name string. Each fromJson gathers its own fields and then hands each nested
 * object to the next adapter through obj(), which opens and closes that object. Each toJson walks
 * the same chain in the same order. Every field is required, so a missing one at any level stops
 * the whole parse.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.RewardBrandNameQuery

object RewardBrandNameQuery_ResponseAdapter {
  object Data : Adapter<RewardBrandNameQuery.Data> {
  	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardBrandNameQuery.Data {
      // Stays null until the "eDirectory" key is read, so the check below can tell a missing field
      // apart from a present one.
      var _eDirectory: RewardBrandNameQuery.EDirectory? = null
      while (true) {
        // selectName gives the field's position in DATA_FIELD_NAMES, so 0 means "eDirectory"; any
        // other result, such as the end of the object, leaves the loop.
        when (reader.selectName(DATA_FIELD_NAMES)) {
          0 -> _eDirectory = EDirectory.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns a value and ends the parse, so the Data built here always has a
      // non-null eDirectory.
      return RewardBrandNameQuery.Data(
        eDirectory = _eDirectory ?: missingField(reader,"eDirectory")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RewardBrandNameQuery.Data
    ) {
        // Only the name and value are written here, not the braces of this object; a caller that
        // wraps this adapter with obj(), as the nested levels do, supplies them.
        writer.name("eDirectory")
        EDirectory.obj().toJson(writer, customScalarAdapters, value.eDirectory)
    }

    /**
     * Each position in this list must match its branch number in fromJson; reordering the list
     * without the branches would send values to the wrong field.
     */
    val DATA_FIELD_NAMES: List<String> = listOf(
      "eDirectory"
    )}

  object EDirectory : Adapter<RewardBrandNameQuery.EDirectory> {
  	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardBrandNameQuery.EDirectory {
      var _exploreBrand: RewardBrandNameQuery.ExploreBrand? = null
      while (true) {
        when (reader.selectName(EDIRECTORY_FIELD_NAMES)) {
          // With {"exploreBrand":{"detail":{"name":"A"}}} as input, this branch reads the inner
          // object and the loop then ends at the closing brace.
          0 -> _exploreBrand = ExploreBrand.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RewardBrandNameQuery.EDirectory(
        exploreBrand = _exploreBrand ?: missingField(reader,"exploreBrand")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RewardBrandNameQuery.EDirectory
    ) {
        writer.name("exploreBrand")
        ExploreBrand.obj().toJson(writer, customScalarAdapters, value.exploreBrand)
    }

    val EDIRECTORY_FIELD_NAMES: List<String> = listOf(
      "exploreBrand"
    )}

  object ExploreBrand : Adapter<RewardBrandNameQuery.ExploreBrand> {
  	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RewardBrandNameQuery.ExploreBrand {
      // If the key "detail" appears twice, the later value replaces the earlier one.
      var _detail: RewardBrandNameQuery.Detail? = null
      while (true) {
        when (reader.selectName(EXPLORE_BRAND_FIELD_NAMES)) {
          0 -> _detail = Detail.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RewardBrandNameQuery.ExploreBrand(
        detail = _detail ?: missingField(reader,"detail")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RewardBrandNameQuery.ExploreBrand
    ) {
        writer.name("detail")
        Detail.obj().toJson(writer, customScalarAdapters, value.detail)
    }

    val EXPLORE_BRAND_FIELD_NAMES: List<String> = listOf(
      "detail"
    )}

  object Detail : Adapter<RewardBrandNameQuery.Detail> {
  	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardBrandNameQuery.Detail {
      var _name: String? = null
      while (true) {
        when (reader.selectName(DETAIL_FIELD_NAMES)) {
          // The deepest level reads a plain string, with no obj() wrapper, since name is a scalar.
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"name":"A"} the result is Detail(name = "A"); for {} missingField is reached with
      // "name".
      return RewardBrandNameQuery.Detail(
        name = _name ?: missingField(reader,"name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RewardBrandNameQuery.Detail
    ) {
        writer.name("name")
        // toJson writes only this one key, so a Detail always comes out as a single name entry.
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val DETAIL_FIELD_NAMES: List<String> = listOf(
      "name"
    )}
}

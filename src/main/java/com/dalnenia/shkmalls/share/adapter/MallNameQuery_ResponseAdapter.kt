/*
 * Converts the JSON of a MallNameQuery response into its nested Data, EDirectory, ExploreMall and
 * Detail objects, and writes them back out. Each level's fromJson hands its one nested object to
 * the next adapter through obj(). It builds its own object only after its read loop ends, so a
 * child is fully read before its parent exists. toJson walks the same chain downward, and no
 * adapter keeps state between calls.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

// JSON adapters for the MallNameQuery response (eDirectory -> exploreMall -> detail).
// A missing required field makes MissingFieldErrors.missingField throw.
@Suppress("unused", "LocalVariableName")
object MallNameQuery_ResponseAdapter {
  object Data : Adapter<com.dalnenia.shkmalls.share.MallNameQuery.Data> {
    /**
     * The position of a name in this list is the number selectName returns for it, so the when
     * branches must stay in the same order as the list.
     */
    val RESPONSE_NAMES: List<String> = listOf("eDirectory")

    /**
     * Reads the fields of an object that obj() has already opened; any selectName result other
     * than 0 ends the loop.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        com.dalnenia.shkmalls.share.MallNameQuery.Data {
      var eDirectory: com.dalnenia.shkmalls.share.MallNameQuery.EDirectory? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> eDirectory =
              EDirectory.obj().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // If the loop ended without ever matching "eDirectory", the variable is still null and
      // missingField throws instead of returning a partial Data.
      return com.dalnenia.shkmalls.share.MallNameQuery.Data(
        eDirectory = eDirectory ?: missingField(reader, "eDirectory")
      )
    }

    /**
     * Writes only the field name and delegates the value, leaving the nested object's braces to
     * the obj() wrapper.
     */
    override fun toJson(writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        `value`: com.dalnenia.shkmalls.share.MallNameQuery.Data) {
      writer.name("eDirectory")
      EDirectory.obj().toJson(writer, customScalarAdapters, value.eDirectory)
    }
  }

  object EDirectory : Adapter<com.dalnenia.shkmalls.share.MallNameQuery.EDirectory> {
    val RESPONSE_NAMES: List<String> = listOf("exploreMall")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        com.dalnenia.shkmalls.share.MallNameQuery.EDirectory {
      var exploreMall: com.dalnenia.shkmalls.share.MallNameQuery.ExploreMall? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> exploreMall =
              ExploreMall.obj().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return com.dalnenia.shkmalls.share.MallNameQuery.EDirectory(
        exploreMall = exploreMall ?: missingField(reader, "exploreMall")
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        `value`: com.dalnenia.shkmalls.share.MallNameQuery.EDirectory) {
      writer.name("exploreMall")
      ExploreMall.obj().toJson(writer, customScalarAdapters, value.exploreMall)
    }
  }

  /**
   * Holds the single required "detail" field, which is the leaf object read by the Detail adapter.
   */
  object ExploreMall : Adapter<com.dalnenia.shkmalls.share.MallNameQuery.ExploreMall> {
    val RESPONSE_NAMES: List<String> = listOf("detail")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        com.dalnenia.shkmalls.share.MallNameQuery.ExploreMall {
      var detail: com.dalnenia.shkmalls.share.MallNameQuery.Detail? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> detail =
              Detail.obj().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return com.dalnenia.shkmalls.share.MallNameQuery.ExploreMall(
        detail = detail ?: missingField(reader, "detail")
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        `value`: com.dalnenia.shkmalls.share.MallNameQuery.ExploreMall) {
      writer.name("detail")
      Detail.obj().toJson(writer, customScalarAdapters, value.detail)
    }
  }

  object Detail : Adapter<com.dalnenia.shkmalls.share.MallNameQuery.Detail> {
    /**
     * Index 0 is "id" and index 1 is "name"; for {"id": 7, "name": "Central"} the loop sets id to
     * 7 on branch 0, then name to "Central" on branch 1, then stops at the object's end.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        com.dalnenia.shkmalls.share.MallNameQuery.Detail {
      var id: Int? = null
      var name: String? = null

      // A repeated key overwrites the earlier value, since each branch assigns.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both values are required: if "name" never appeared, name stays null and missingField
      // throws even though id was read.
      return com.dalnenia.shkmalls.share.MallNameQuery.Detail(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        `value`: com.dalnenia.shkmalls.share.MallNameQuery.Detail) {
      // Names are written in the same order as RESPONSE_NAMES, with the non-null id and name
      // passed straight to the Int and String adapters.
      writer.name("id")
      com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}

/*
 * Converts the JSON response of the mall phase query into MallPhaseQuery objects and back. Reading
 * goes down a fixed chain: Data holds eDirectory, which holds exploreMall, which holds detail.
 * Detail has an id and an array of phases, and each phase has an id and a name. A nested adapter
 * is wrapped in obj(), so the wrapper handles the JSON braces and each fromJson or toJson here
 * handles only field names and values. Every field is required, and a missing one goes to
 * missingField instead of becoming a null.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.MallPhaseQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object MallPhaseQuery_ResponseAdapter {
  object Data: Adapter<MallPhaseQuery.Data> {
    /**
     * selectName returns the position of the matched name in this list, so the when branches must
     * keep the same order as these strings.
     */
    val RESPONSE_NAMES: List<String> = listOf("eDirectory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MallPhaseQuery.Data {
      var eDirectory: MallPhaseQuery.EDirectory? = null

      // Loops until selectName returns an index with no branch. Keys may arrive in any order, and
      // a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> eDirectory = EDirectory.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A null here means the key never appeared. Even if missingField returned, the !! below
      // would throw, so a null never reaches the constructor.
      if (eDirectory == null) {
        missingField(reader, "eDirectory")
      }
      return MallPhaseQuery.Data(eDirectory = eDirectory!!)
    }

    /**
     * Writes only names and values; the enclosing braces come from whoever calls this adapter,
     * such as an obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MallPhaseQuery.Data) {
      writer.name("eDirectory")
      EDirectory.obj().toJson(writer, customScalarAdapters, value.eDirectory)
    }
  }

  /**
   * This adapter and ExploreMall repeat the Data pattern: one required field read through a nested
   * obj()-wrapped adapter, differing only in the key.
   */
  object EDirectory: Adapter<MallPhaseQuery.EDirectory> {
    val RESPONSE_NAMES: List<String> = listOf("exploreMall")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MallPhaseQuery.EDirectory {
      var exploreMall: MallPhaseQuery.ExploreMall? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> exploreMall = ExploreMall.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (exploreMall == null) {
        missingField(reader, "exploreMall")
      }
      return MallPhaseQuery.EDirectory(exploreMall = exploreMall!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MallPhaseQuery.EDirectory) {
      writer.name("exploreMall")
      ExploreMall.obj().toJson(writer, customScalarAdapters, value.exploreMall)
    }
  }

  object ExploreMall: Adapter<MallPhaseQuery.ExploreMall> {
    val RESPONSE_NAMES: List<String> = listOf("detail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MallPhaseQuery.ExploreMall {
      var detail: MallPhaseQuery.Detail? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> detail = Detail.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (detail == null) {
        missingField(reader, "detail")
      }
      return MallPhaseQuery.ExploreMall(detail = detail!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MallPhaseQuery.ExploreMall) {
      writer.name("detail")
      Detail.obj().toJson(writer, customScalarAdapters, value.detail)
    }
  }

  object Detail: Adapter<MallPhaseQuery.Detail> {
    val RESPONSE_NAMES: List<String> = listOf("id", "phases")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MallPhaseQuery.Detail {
      var id: Int? = null
      var phases: List<MallPhaseQuery.Phase>? = null

      // Example: for {"phases":[{"id":1,"name":"A"}],"id":7} the loop matches index 1, then 0,
      // giving Detail(id = 7, phases = [Phase(id = 1, name = "A")]).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and runs the obj()-wrapped Phase adapter on each element. An
          // empty array gives an empty list, which passes the null check below.
          1 -> phases = Phase.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (phases == null) {
        missingField(reader, "phases")
      }
      return MallPhaseQuery.Detail(
        id = id!!,
        phases = phases!!
      )
    }

    /**
     * Output order is fixed as id then phases, whatever order the input used.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MallPhaseQuery.Detail) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("phases")
      Phase.obj().list().toJson(writer, customScalarAdapters, value.phases)
    }
  }

  /**
   * Parses one element of the phases array; the list adapter in Detail calls it once per element.
   */
  object Phase: Adapter<MallPhaseQuery.Phase> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MallPhaseQuery.Phase {
      var id: Int? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      return MallPhaseQuery.Phase(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MallPhaseQuery.Phase) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}

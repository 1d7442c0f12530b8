/*
 * Converts between JSON and the nested response objects of ExploreMallByDistrictCountQuery, one
 * object to the next: Data holds eDirectory, which holds exploreMall, which holds search, which
 * holds pageInfo, which carries totalCount. Each fromJson reads field names from the reader,
 * passes the nested object to the adapter of the next level and builds its value when the loop
 * ends. Each toJson writes the same single key and passes the nested value down. Every level
 * except PageInfo must be present, or missingField raises an error. The only shared data is each
 * adapter's fixed name list.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.ExploreMallByDistrictCountQuery

// JSON adapters for the response of ExploreMallByDistrictCountQuery, one per selection level
object ExploreMallByDistrictCountQuery_ResponseAdapter {
  /**
   * Entry point for the whole response: parsing starts here and goes down through the other four
   * adapters in turn.
   */
  object Data : Adapter<ExploreMallByDistrictCountQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExploreMallByDistrictCountQuery.Data {
      // Stays null if the key never appears, which is what makes the missingField call below fire.
      var _eDirectory: ExploreMallByDistrictCountQuery.EDirectory? = null
      while (true) {
        // selectName gives the position of the current name in RESPONSE_NAMES; with a single name,
        // only 0 is a match, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so that the inner JSON object is opened and closed
          // around its fields.
          0 -> _eDirectory = EDirectory.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns normally, so a response without eDirectory fails here instead
      // of producing a partial Data.
      return ExploreMallByDistrictCountQuery.Data(
        eDirectory = _eDirectory ?: missingField(reader, "eDirectory")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExploreMallByDistrictCountQuery.Data,
    ) {
      // The key is written before its value, and it matches the name that fromJson expects, so
      // written output can be read back.
      writer.name("eDirectory")
      EDirectory.obj().toJson(writer, customScalarAdapters, value.eDirectory)
    }

    /**
     * The position of each name here is the number matched in the when branches of fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("eDirectory")
  }

  object EDirectory : Adapter<ExploreMallByDistrictCountQuery.EDirectory> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExploreMallByDistrictCountQuery.EDirectory {
      var _exploreMall: ExploreMallByDistrictCountQuery.ExploreMall? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same pattern as Data, one level deeper.
          0 -> _exploreMall =
              ExploreMall.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExploreMallByDistrictCountQuery.EDirectory(
        exploreMall = _exploreMall ?: missingField(reader, "exploreMall")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExploreMallByDistrictCountQuery.EDirectory,
    ) {
      writer.name("exploreMall")
      ExploreMall.obj().toJson(writer, customScalarAdapters, value.exploreMall)
    }

    val RESPONSE_NAMES: List<String> = listOf("exploreMall")
  }

  object ExploreMall : Adapter<ExploreMallByDistrictCountQuery.ExploreMall> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExploreMallByDistrictCountQuery.ExploreMall {
      var _search: ExploreMallByDistrictCountQuery.Search? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Hands the search object to the Search adapter, which is declared further down this
          // file.
          0 -> _search =
              Search.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExploreMallByDistrictCountQuery.ExploreMall(
        search = _search ?: missingField(reader, "search")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExploreMallByDistrictCountQuery.ExploreMall,
    ) {
      writer.name("search")
      Search.obj().toJson(writer, customScalarAdapters, value.search)
    }

    val RESPONSE_NAMES: List<String> = listOf("search")
  }

  /**
   * The innermost level and the only one whose field may be absent or null.
   */
  object PageInfo : Adapter<ExploreMallByDistrictCountQuery.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExploreMallByDistrictCountQuery.PageInfo {
      var _totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For example, {"totalCount":42} gives 42, and {"totalCount":null} gives null.
          0 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No missingField here, so a pageInfo without totalCount gives a null count instead of an
      // error.
      return ExploreMallByDistrictCountQuery.PageInfo(
        totalCount = _totalCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExploreMallByDistrictCountQuery.PageInfo,
    ) {
      writer.name("totalCount")
      // A null count is written out as a JSON null, not left out.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }

    val RESPONSE_NAMES: List<String> = listOf("totalCount")
  }

  object Search : Adapter<ExploreMallByDistrictCountQuery.Search> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExploreMallByDistrictCountQuery.Search {
      var _pageInfo: ExploreMallByDistrictCountQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Links the chain to PageInfo, so a full response such as
          // {"eDirectory":{"exploreMall":{"search":{"pageInfo":{"totalCount":7}}}}} passes through
          // all five adapters.
          0 -> _pageInfo =
              PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExploreMallByDistrictCountQuery.Search(
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExploreMallByDistrictCountQuery.Search,
    ) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("pageInfo")
  }
}

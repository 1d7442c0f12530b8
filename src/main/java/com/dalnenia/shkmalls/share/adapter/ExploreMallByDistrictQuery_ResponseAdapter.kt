/*
 * Converts the JSON response of ExploreMallByDistrictQuery to and from its typed Kotlin model,
 * with one adapter object per nested selection. Reading walks down Data, EDirectory, ExploreMall
 * and Search, which splits into a list of Item and one PageInfo. Each level passes the reader to
 * the next adapter wrapped with obj(), so the nested JSON object is entered and left around the
 * inner call. Every fromJson gathers fields into nullable locals in whatever order the JSON gives
 * them, then checks the required ones after the loop. Each toJson writes the same field names in a
 * fixed order through the same child adapters.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.ExploreMallByDistrictQuery
import com.dalnenia.shkmalls.share.type.MallDistrict
import app.graphql.adapter.MallDistrictAdapter

/**
 * Keeps no mutable state: each nested object holds only an immutable name list, so the same
 * adapters can be shared across calls.
 */
object ExploreMallByDistrictQuery_ResponseAdapter {
  object Data : Adapter<ExploreMallByDistrictQuery.Data> {
    /**
     * selectName returns positions in this list, so the branches of the when below must follow the
     * same order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("eDirectory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExploreMallByDistrictQuery.Data {
      var _eDirectory: ExploreMallByDistrictQuery.EDirectory? = null
      // Runs until selectName returns an index with no branch; if a key appears twice, the later
      // value overwrites the earlier one.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _eDirectory = EDirectory.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Copying into a val lets Kotlin smart-cast to non-null after the check. When eDirectory
      // never appeared, missingField reports it and the throw keeps Data from being built without
      // it.
      val eDirectory = _eDirectory
      if (eDirectory == null) {
        missingField(reader, "eDirectory")
        throw NullPointerException()
      }
      return ExploreMallByDistrictQuery.Data(
        eDirectory = eDirectory
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExploreMallByDistrictQuery.Data
    ) {
      // The key has to be written first, because the child adapter writes only the value that
      // follows it.
      writer.name("eDirectory")
      EDirectory.obj().toJson(writer, customScalarAdapters, value.eDirectory)
    }
  }

  /**
   * Follows the same read-then-check pattern as Data, one level down, and requires exploreMall.
   */
  object EDirectory : Adapter<ExploreMallByDistrictQuery.EDirectory> {
    private val RESPONSE_NAMES: List<String> = listOf("exploreMall")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExploreMallByDistrictQuery.EDirectory {
      var _exploreMall: ExploreMallByDistrictQuery.ExploreMall? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _exploreMall = ExploreMall.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      val exploreMall = _exploreMall
      if (exploreMall == null) {
        missingField(reader, "exploreMall")
        throw NullPointerException()
      }
      return ExploreMallByDistrictQuery.EDirectory(
        exploreMall = exploreMall
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExploreMallByDistrictQuery.EDirectory
    ) {
      writer.name("exploreMall")
      ExploreMall.obj().toJson(writer, customScalarAdapters, value.exploreMall)
    }
  }

  /**
   * Requires the single search field, which the Search adapter builds.
   */
  object ExploreMall : Adapter<ExploreMallByDistrictQuery.ExploreMall> {
    private val RESPONSE_NAMES: List<String> = listOf("search")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExploreMallByDistrictQuery.ExploreMall {
      var _search: ExploreMallByDistrictQuery.Search? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _search = Search.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      val search = _search
      if (search == null) {
        missingField(reader, "search")
        throw NullPointerException()
      }
      return ExploreMallByDistrictQuery.ExploreMall(
        search = search
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExploreMallByDistrictQuery.ExploreMall
    ) {
      writer.name("search")
      Search.obj().toJson(writer, customScalarAdapters, value.search)
    }
  }

  object Search : Adapter<ExploreMallByDistrictQuery.Search> {
    /**
     * Index 0 is items and 1 is pageInfo. For JSON {"pageInfo":{...},"items":[...]}, selectName
     * returns 1 and then 0, so both locals are filled whatever the key order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExploreMallByDistrictQuery.Search {
      var _items: List<ExploreMallByDistrictQuery.Item>? = null
      var _pageInfo: ExploreMallByDistrictQuery.PageInfo? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies Item.obj() to each element. An empty array
          // yields an empty list, not null, so it passes the check below.
          0 -> _items = Item.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // items is checked before pageInfo, so when both are missing, items is the field reported.
      val items = _items
      if (items == null) {
        missingField(reader, "items")
        throw NullPointerException()
      }
      val pageInfo = _pageInfo
      if (pageInfo == null) {
        missingField(reader, "pageInfo")
        throw NullPointerException()
      }
      return ExploreMallByDistrictQuery.Search(
        items = items,
        pageInfo = pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExploreMallByDistrictQuery.Search
    ) {
      writer.name("items")
      // Writes the whole list as one JSON array, with each Item written as an object.
      Item.obj().list().toJson(writer, customScalarAdapters,
          value.items)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Item : Adapter<ExploreMallByDistrictQuery.Item> {
    /**
     * The order of these names fixes the indexes 0 to 4 used in the when below; reordering one
     * without the other would store values in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "district",
      "location",
      "logoUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExploreMallByDistrictQuery.Item {
      var _id: Int? = null
      var _name: String? = null
      var _district: MallDistrict? = null
      var _location: String? = null
      var _logoUrl: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // with(MallDistrictAdapter) brings its readDistrict extension into scope for this
          // reader, and the MallDistrict it returns is stored like any other field.
          2 -> _district = with(MallDistrictAdapter) { reader.readDistrict(customScalarAdapters) }
          3 -> _location = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _logoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All five Item fields are required; when several are missing, the first one in the order
      // id, name, district, location, logoUrl is the one reported.
      val id = _id
      if (id == null) {
        missingField(reader, "id")
        throw NullPointerException()
      }
      val name = _name
      if (name == null) {
        missingField(reader, "name")
        throw NullPointerException()
      }
      val district = _district
      if (district == null) {
        missingField(reader, "district")
        throw NullPointerException()
      }
      val location = _location
      if (location == null) {
        missingField(reader, "location")
        throw NullPointerException()
      }
      val logoUrl = _logoUrl
      if (logoUrl == null) {
        missingField(reader, "logoUrl")
        throw NullPointerException()
      }
      return ExploreMallByDistrictQuery.Item(
        id = id,
        name = name,
        district = district,
        location = location,
        logoUrl = logoUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExploreMallByDistrictQuery.Item
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("district")
      // Mirrors the read path: writeDistrict from the same MallDistrictAdapter scope writes the
      // district value after its key.
      with(MallDistrictAdapter) { writer.writeDistrict(customScalarAdapters, value.district) }
      writer.name("location")
      StringAdapter.toJson(writer, customScalarAdapters, value.location)
      writer.name("logoUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
    }
  }

  /**
   * Four fields are required here, while totalCount may be absent or null.
   */
  object PageInfo : Adapter<ExploreMallByDistrictQuery.PageInfo> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "hasNextPage",
      "hasPreviousPage",
      "offset",
      "size",
      "totalCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExploreMallByDistrictQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null
      var _offset: Int? = null
      var _size: Int? = null
      var _totalCount: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _offset = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _size = IntAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter accepts a JSON null and leaves _totalCount null, the same result as
          // a missing key.
          4 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      val hasNextPage = _hasNextPage
      if (hasNextPage == null) {
        missingField(reader, "hasNextPage")
        throw NullPointerException()
      }
      val hasPreviousPage = _hasPreviousPage
      if (hasPreviousPage == null) {
        missingField(reader, "hasPreviousPage")
        throw NullPointerException()
      }
      val offset = _offset
      if (offset == null) {
        missingField(reader, "offset")
        throw NullPointerException()
      }
      val size = _size
      if (size == null) {
        missingField(reader, "size")
        throw NullPointerException()
      }
      // totalCount has no missingField check, so PageInfo is built with null whenever the response
      // omits it or sends null.
      val totalCount = _totalCount
      return ExploreMallByDistrictQuery.PageInfo(
        hasNextPage = hasNextPage,
        hasPreviousPage = hasPreviousPage,
        offset = offset,
        size = size,
        totalCount = totalCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExploreMallByDistrictQuery.PageInfo
    ) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.name("offset")
      IntAdapter.toJson(writer, customScalarAdapters, value.offset)
      writer.name("size")
      IntAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("totalCount")
      // When totalCount is null, NullableIntAdapter writes a JSON null, so the key still appears
      // in the output.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}

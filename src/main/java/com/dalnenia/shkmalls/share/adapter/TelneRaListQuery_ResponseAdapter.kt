/*
 * Converts the JSON of a TelneRaListQuery response into its typed model objects and back, using
 * Apollo's Adapter interface. Reading goes top-down: Data opens EDirectory, which opens TelneRa,
 * which opens Search, and Search reads an array of Item objects, each with a Partner, plus one
 * PageInfo. Every fromJson collects fields into nullable locals in whatever order they arrive,
 * then checks the required ones before building the model. Every toJson writes names and values in
 * a fixed order.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.TelneRaListQuery
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "UNUSED_PARAMETER")
/**
 * Each nested object adapts one level of the response: Data, EDirectory, TelneRa, Search,
 * then Item with Partner and PageInfo. They hold no state beyond a fixed name list, so a single
 * instance can serve any number of reads.
 */
object TelneRaListQuery_ResponseAdapter {
  /**
   * Root adapter; unlike the nested levels, it is not wrapped in obj() here, so it reads names
   * straight from whatever object the reader is already inside.
   */
  object Data : Adapter<TelneRaListQuery.Data> {
    /**
     * The position of each name in this list is the number its when branch matches, so the list
     * and the branches must change together.
     */
    private val RESPONSE_NAMES: List<String> =
        listOf("eDirectory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TelneRaListQuery.Data {
      var eDirectory: TelneRaListQuery.EDirectory? = null

      // Runs until selectName returns a number with no branch, and that ends the object. A
      // repeated name overwrites the value read earlier.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so it enters and leaves the inner JSON object around
          // its own name loop.
          0 -> eDirectory = EDirectory.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required field that never appeared stops parsing here, so a Data is never built with a
      // missing eDirectory.
      if (eDirectory == null) {
        missingField(reader, "eDirectory")
        throw NullPointerException()
      }
      return TelneRaListQuery.Data(
        eDirectory = eDirectory
      )
    }

    /**
     * Writes only the name and value pairs; the object braces around them come from whoever calls
     * it, as obj() does for the nested levels.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TelneRaListQuery.Data,
    ) {
      writer.name("eDirectory")
      EDirectory.obj().toJson(writer, customScalarAdapters, value.eDirectory)
    }
  }

  /**
   * Second level: holds the single telneRa object and follows the same read-then-check pattern as
   * Data.
   */
  object EDirectory : Adapter<TelneRaListQuery.EDirectory> {
    private val RESPONSE_NAMES: List<String> =
        listOf("telneRa")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TelneRaListQuery.EDirectory {
      var telneRa: TelneRaListQuery.TelneRa? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> telneRa = TelneRa.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (telneRa == null) {
        missingField(reader, "telneRa")
        throw NullPointerException()
      }
      return TelneRaListQuery.EDirectory(
        telneRa = telneRa
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TelneRaListQuery.EDirectory,
    ) {
      writer.name("telneRa")
      TelneRa.obj().toJson(writer, customScalarAdapters,
          value.telneRa)
    }
  }

  /**
   * Third level: holds the single search object that carries the list and its paging data.
   */
  object TelneRa : Adapter<TelneRaListQuery.TelneRa> {
    private val RESPONSE_NAMES: List<String> =
        listOf("search")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TelneRaListQuery.TelneRa {
      var search: TelneRaListQuery.Search? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> search = Search.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (search == null) {
        missingField(reader, "search")
        throw NullPointerException()
      }
      return TelneRaListQuery.TelneRa(
        search = search
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TelneRaListQuery.TelneRa,
    ) {
      writer.name("search")
      Search.obj().toJson(writer, customScalarAdapters, value.search)
    }
  }

  /**
   * Combines the page of results with its paging state; both fields are required.
   */
  object Search : Adapter<TelneRaListQuery.Search> {
    private val RESPONSE_NAMES: List<String> =
        listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TelneRaListQuery.Search {
      var items: List<TelneRaListQuery.Item>? = null
      var pageInfo: TelneRaListQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the Item object adapter to each element. An
          // empty array still gives a non-null empty list, so it passes the check below.
          0 -> items = Item.obj().list().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checked in the order items, then pageInfo, so when both are absent the report names items.
      if (items == null) {
        missingField(reader, "items")
        throw NullPointerException()
      }
      if (pageInfo == null) {
        missingField(reader, "pageInfo")
        throw NullPointerException()
      }
      return TelneRaListQuery.Search(
        items = items,
        pageInfo = pageInfo
      )
    }

    /**
     * Writes items before pageInfo, matching the order in RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TelneRaListQuery.Search,
    ) {
      writer.name("items")
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * One entry of the list. All six fields are required, and partner is a nested object, not a
   * string.
   */
  object Item : Adapter<TelneRaListQuery.Item> {
    /**
     * Index 5, partner, is the only entry read with an object adapter; indexes 0 to 4 use
     * StringAdapter.
     */
    private val RESPONSE_NAMES: List<String> =
        listOf("fromTitle", "fromValue", "redirectLink", "toTitle", "toValue", "partner")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TelneRaListQuery.Item {
      var fromTitle: String? = null
      var fromValue: String? = null
      var redirectLink: String? = null
      var toTitle: String? = null
      var toValue: String? = null
      var partner: TelneRaListQuery.Partner? = null

      // Fields may arrive in any order. For example, partner first and then fromTitle still fill
      // the right locals, because matching is by index and not by position.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fromTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fromValue = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> redirectLink = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> toTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> toValue = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> partner = Partner.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in list order, so the first field missing in that order is the one
      // reported.
      if (fromTitle == null) {
        missingField(reader, "fromTitle")
        throw NullPointerException()
      }
      if (fromValue == null) {
        missingField(reader, "fromValue")
        throw NullPointerException()
      }
      if (redirectLink == null) {
        missingField(reader, "redirectLink")
        throw NullPointerException()
      }
      if (toTitle == null) {
        missingField(reader, "toTitle")
        throw NullPointerException()
      }
      if (toValue == null) {
        missingField(reader, "toValue")
        throw NullPointerException()
      }
      if (partner == null) {
        missingField(reader, "partner")
        throw NullPointerException()
      }
      return TelneRaListQuery.Item(
        fromTitle = fromTitle,
        fromValue = fromValue,
        redirectLink = redirectLink,
        toTitle = toTitle,
        toValue = toValue,
        partner = partner
      )
    }

    /**
     * Always writes all six names, including partner as a nested object via obj().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TelneRaListQuery.Item,
    ) {
      writer.name("fromTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.fromTitle)
      writer.name("fromValue")
      StringAdapter.toJson(writer, customScalarAdapters, value.fromValue)
      writer.name("redirectLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.redirectLink)
      writer.name("toTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.toTitle)
      writer.name("toValue")
      StringAdapter.toJson(writer, customScalarAdapters, value.toValue)
      writer.name("partner")
      Partner.obj().toJson(writer, customScalarAdapters, value.partner)
    }
  }

  /**
   * Partner data nested in each Item. id is read as an Int, and the two other fields are read as
   * strings.
   */
  object Partner : Adapter<TelneRaListQuery.Partner> {
    private val RESPONSE_NAMES: List<String> =
        listOf("name", "logoImgUrl", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TelneRaListQuery.Partner {
      var name: String? = null
      var logoImgUrl: String? = null
      // Kept nullable only so an absent id can be detected below; the built Partner receives a
      // plain Int.
      var id: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> logoImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (name == null) {
        missingField(reader, "name")
        throw NullPointerException()
      }
      if (logoImgUrl == null) {
        missingField(reader, "logoImgUrl")
        throw NullPointerException()
      }
      if (id == null) {
        missingField(reader, "id")
        throw NullPointerException()
      }
      return TelneRaListQuery.Partner(
        name = name,
        logoImgUrl = logoImgUrl,
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TelneRaListQuery.Partner,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logoImgUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.logoImgUrl)
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Paging state for the search. Four fields are required, and totalCount may be null.
   */
  object PageInfo : Adapter<TelneRaListQuery.PageInfo> {
    private val RESPONSE_NAMES: List<String> =
        listOf("hasNextPage", "hasPreviousPage", "offset", "size", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TelneRaListQuery.PageInfo {
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      var offset: Int? = null
      var size: Int? = null
      var totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> offset = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> size = IntAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter accepts a JSON null here, unlike the IntAdapter used for offset and
          // size.
          4 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // totalCount has no check, so a response without it, such as one with only hasNextPage,
      // hasPreviousPage, offset 0 and size 20, builds a PageInfo whose totalCount is null.
      if (hasNextPage == null) {
        missingField(reader, "hasNextPage")
        throw NullPointerException()
      }
      if (hasPreviousPage == null) {
        missingField(reader, "hasPreviousPage")
        throw NullPointerException()
      }
      if (offset == null) {
        missingField(reader, "offset")
        throw NullPointerException()
      }
      if (size == null) {
        missingField(reader, "size")
        throw NullPointerException()
      }
      return TelneRaListQuery.PageInfo(
        hasNextPage = hasNextPage,
        hasPreviousPage = hasPreviousPage,
        offset = offset,
        size = size,
        totalCount = totalCount
      )
    }

    /**
     * Writes the five fields in the same order as RESPONSE_NAMES. Each name is written before its
     * value is passed to the matching adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TelneRaListQuery.PageInfo,
    ) {
      writer.name("hasNextPage")
      // Each helper call writes the value, then the name of the following field
      val booleanAdapter = BooleanAdapter
      booleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage); writer.name("hasPreviousPage")
      booleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage); writer.name("offset")
      val intAdapter = IntAdapter
      intAdapter.toJson(writer, customScalarAdapters, value.offset); writer.name("size")
      intAdapter.toJson(writer, customScalarAdapters, value.size); writer.name("totalCount")
      // Writes totalCount even when it is null, so the output always has all five names.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}

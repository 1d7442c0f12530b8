/*
 * Converts the JSON response of an e-stamp mission query into a tree of EStampMissionQuery model
 * objects, and writes that tree back out as JSON. Parsing starts at Data and goes down one nesting
 * level per adapter: eDirectory, then eStampBanner, then search, which holds a list of items and
 * one pageInfo object. Each nested adapter is reached through obj(), which handles the enclosing
 * JSON object, so the adapters here only read and write the named fields inside it. Each fromJson
 * gathers fields into nullable locals in whatever order the keys arrive, then builds the model,
 * failing through missingField for any required field left unset.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.EStampMissionQuery
import com.dalnenia.shkmalls.share.type.EStampRefType
import app.graphql.adapter.EStampRefTypeAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Builds the model from the json data
 */
object EStampMissionQuery_ResponseAdapter {
  object Data : Adapter<EStampMissionQuery.Data> {
    /**
     * The position of a name in this list is the index that selectName returns, so the list must
     * stay aligned with the when branches in fromJson.
     */
    val responseNames: List<String> = listOf("eDirectory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EStampMissionQuery.Data {
      var _eDirectory: EStampMissionQuery.EDirectory? = null

      // Keys may arrive in any order. The loop ends once selectName yields a value that no branch
      // matches.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _eDirectory = EDirectory.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing eDirectory stops the whole parse through missingField instead of producing a
      // partial Data.
      return EStampMissionQuery.Data(
        _eDirectory ?: missingField(reader, "eDirectory")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EStampMissionQuery.Data,
    ) {
      // Writes only the field name and its value. The surrounding object braces come from whoever
      // wraps this adapter.
      writer.name("eDirectory")
      EDirectory.obj().toJson(writer, customScalarAdapters, value.eDirectory)
    }
  }

  object EDirectory : Adapter<EStampMissionQuery.EDirectory> {
    val responseNames: List<String> = listOf("eStampBanner")

    /**
     * Follows the same pattern as Data: exactly one required nested object, read through obj() so
     * the nested loop stops at that object's end.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EStampMissionQuery.EDirectory {
      var _eStampBanner: EStampMissionQuery.EStampBanner? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _eStampBanner = EStampBanner.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EStampMissionQuery.EDirectory(
        _eStampBanner ?: missingField(reader, "eStampBanner")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EStampMissionQuery.EDirectory,
    ) {
      writer.name("eStampBanner")
      EStampBanner.obj().toJson(writer, customScalarAdapters, value.eStampBanner)
    }
  }

  object EStampBanner : Adapter<EStampMissionQuery.EStampBanner> {
    val responseNames: List<String> = listOf("search")

    /**
     * A missing search key fails here in the same way as the outer levels, so an empty banner
     * object cannot be parsed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EStampMissionQuery.EStampBanner {
      var _search: EStampMissionQuery.Search? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _search = Search.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EStampMissionQuery.EStampBanner(
        _search ?: missingField(reader, "search")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EStampMissionQuery.EStampBanner,
    ) {
      writer.name("search")
      Search.obj().toJson(writer, customScalarAdapters, value.search)
    }
  }

  object Search : Adapter<EStampMissionQuery.Search> {
    val responseNames: List<String> = listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EStampMissionQuery.Search {
      var _items: List<EStampMissionQuery.Item>? = null
      var _pageInfo: EStampMissionQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // list() reads a JSON array and applies the Item object adapter to each element. An
          // empty array gives an empty list, while a missing items key fails below.
          0 -> _items = Item.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are passed by position, so their order must match the Search constructor
      // parameters.
      return EStampMissionQuery.Search(
        _items ?: missingField(reader, "items"),
        _pageInfo ?: missingField(reader, "pageInfo")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EStampMissionQuery.Search,
    ) {
      // Output order is fixed as items, then pageInfo, whatever key order the parsed input had.
      writer.name("items")
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)

      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Item : Adapter<EStampMissionQuery.Item> {
    /**
     * For example, a key "refId" yields index 7, which the when below sends to IntAdapter and
     * stores in _refId.
     */
    val responseNames: List<String> = listOf("id", "logoUrl", "name", "thumbnailUrl",
        "title", "redirectLink", "pageTitle", "refId", "refType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EStampMissionQuery.Item {
      var _id: Int? = null
      var _logoUrl: String? = null
      var _name: String? = null
      var _thumbnailUrl: String? = null
      var _title: String? = null
      var _redirectLink: String? = null
      var _pageTitle: String? = null
      var _refId: Int? = null
      var _refType: EStampRefType? = null

      // All nine Item fields are required, so reaching the end of the object with any of these
      // locals still null is an error.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _logoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _thumbnailUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _redirectLink = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _refId = IntAdapter.fromJson(reader, customScalarAdapters)
          // refType is read through EStampRefTypeAdapter, which turns the JSON value into an
          // EStampRefType.
          8 -> _refType = EStampRefTypeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EStampMissionQuery.Item(
        _id ?: missingField(reader, "id"),
        _logoUrl ?: missingField(reader, "logoUrl"),
        _name ?: missingField(reader, "name"),
        _thumbnailUrl ?: missingField(reader, "thumbnailUrl"),
        _title ?: missingField(reader, "title"),
        _redirectLink ?: missingField(reader, "redirectLink"),
        _pageTitle ?: missingField(reader, "pageTitle"),
        _refId ?: missingField(reader, "refId"),
        _refType ?: missingField(reader, "refType")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EStampMissionQuery.Item,
    ) {
      // Fields are written in the same order as responseNames. Reading does not depend on that
      // order.
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("logoUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("thumbnailUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("redirectLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.redirectLink)
      writer.name("pageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
      writer.name("refId")
      IntAdapter.toJson(writer, customScalarAdapters, value.refId)
      writer.name("refType")
      // Unlike the other fields, refType is written directly from its rawValue rather than through
      // EStampRefTypeAdapter.
      writer.value(value.refType.rawValue)
    }
  }

  object PageInfo : Adapter<EStampMissionQuery.PageInfo> {
    /**
     * totalCount is the only field in this file read with a nullable adapter. The other four
     * PageInfo fields are required.
     */
    val responseNames: List<String> = listOf("hasNextPage", "hasPreviousPage", "offset",
        "size", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EStampMissionQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null
      var _offset: Int? = null
      var _size: Int? = null
      var _totalCount: Int? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _offset = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _size = IntAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter accepts a JSON null here, and nothing below checks _totalCount, so
          // an absent or null totalCount both give null.
          4 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"hasNextPage":true,"hasPreviousPage":false,"offset":20,"size":10} builds
      // PageInfo(true, false, 20, 10, null). Removing "size" instead makes missingField fail.
      return EStampMissionQuery.PageInfo(
        _hasNextPage ?: missingField(reader, "hasNextPage"),
        _hasPreviousPage ?: missingField(reader, "hasPreviousPage"),
        _offset ?: missingField(reader, "offset"),
        _size ?: missingField(reader, "size"),
        _totalCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EStampMissionQuery.PageInfo,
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
      // Writes a JSON null when totalCount is null, so writing and then reading again keeps the
      // value null.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}

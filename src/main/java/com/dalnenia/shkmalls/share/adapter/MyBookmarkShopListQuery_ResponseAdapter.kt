/*
 * Converts the JSON response of MyBookmarkShopListQuery to and from its Kotlin model classes, with
 * one Apollo adapter object per nested selection. Reading starts at Data and descends through
 * EDirectory, ExploreShop and SearchV2, which holds a list of Item (each with a Mall and a Floor,
 * and the Floor with a Phase) plus a PageInfo. Each adapter handles only the names of its own
 * object and passes each nested object to the child adapter wrapped in obj(), which opens and
 * closes that JSON object around the call. Writing mirrors reading, with the same names in the
 * same order, and required fields that never arrive abort the read through missingField.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import app.graphql.adapter.TicketTypeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.MyBookmarkShopListQuery
import com.dalnenia.shkmalls.share.type.TicketType

/**
 * Groups the adapters; none keeps state between calls, so the same objects can serve every
 * response of this query.
 */
public object MyBookmarkShopListQuery_ResponseAdapter {
  /**
   * Root adapter, whose only field is eDirectory; like every adapter here it assumes the caller
   * has already entered the enclosing JSON object.
   */
  public object Data : Adapter<MyBookmarkShopListQuery.Data> {
    /**
     * The position of each name in this list is the index that selectName returns and that the
     * when branches below match on, so the list and the branch numbers must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("eDirectory")

    /**
     * Fills a local variable for each known name, then builds the model only after the loop, so
     * the order of names in the input does not matter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyBookmarkShopListQuery.Data {
      // Starts as null so that an absent field can be detected after the loop.
      var _eDirectory: MyBookmarkShopListQuery.EDirectory? = null

      // Loops until selectName yields an index with no branch; if a name appears twice, the later
      // value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _eDirectory = EDirectory.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField returns Nothing and aborts with an exception, so a response without
      // eDirectory never yields a Data.
      return MyBookmarkShopListQuery.Data(
        eDirectory = _eDirectory ?: missingField(reader, "eDirectory")
      )
    }

    /**
     * Writes only name and value pairs; the surrounding braces come from the obj() wrapper of
     * whoever calls this adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyBookmarkShopListQuery.Data,
    ) {
      writer.name("eDirectory")
      EDirectory.obj().toJson(writer, customScalarAdapters, value.eDirectory)
    }
  }

  /**
   * Same pattern as Data, one level down: a single required object field, exploreShop.
   */
  public object EDirectory : Adapter<MyBookmarkShopListQuery.EDirectory> {
    public val RESPONSE_NAMES: List<String> = listOf("exploreShop")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyBookmarkShopListQuery.EDirectory {
      var _exploreShop: MyBookmarkShopListQuery.ExploreShop? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _exploreShop = ExploreShop.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MyBookmarkShopListQuery.EDirectory(
        exploreShop = _exploreShop ?: missingField(reader, "exploreShop")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyBookmarkShopListQuery.EDirectory,
    ) {
      writer.name("exploreShop")
      ExploreShop.obj().toJson(writer, customScalarAdapters, value.exploreShop)
    }
  }

  /**
   * Holds the single required searchV2 object.
   */
  public object ExploreShop : Adapter<MyBookmarkShopListQuery.ExploreShop> {
    public val RESPONSE_NAMES: List<String> = listOf("searchV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyBookmarkShopListQuery.ExploreShop {
      var _searchV2: MyBookmarkShopListQuery.SearchV2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _searchV2 = SearchV2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MyBookmarkShopListQuery.ExploreShop(
        searchV2 = _searchV2 ?: missingField(reader, "searchV2")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyBookmarkShopListQuery.ExploreShop,
    ) {
      writer.name("searchV2")
      SearchV2.obj().toJson(writer, customScalarAdapters, value.searchV2)
    }
  }

  /**
   * Reads the page of bookmarked shops: a list of items and its paging data, both required.
   */
  public object SearchV2 : Adapter<MyBookmarkShopListQuery.SearchV2> {
    public val RESPONSE_NAMES: List<String> = listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyBookmarkShopListQuery.SearchV2 {
      var _items: List<MyBookmarkShopListQuery.Item>? = null
      var _pageInfo: MyBookmarkShopListQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() walks the JSON array and applies the obj()-wrapped Item adapter to each
          // element, so each element must be an object; an empty array gives an empty list rather
          // than a missing field.
          0 -> _items = Item.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are checked only here, after the loop, so items and pageInfo may arrive in
      // either order.
      return MyBookmarkShopListQuery.SearchV2(
        items = _items ?: missingField(reader, "items"),
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyBookmarkShopListQuery.SearchV2,
    ) {
      writer.name("items")
      // Writes the list as a JSON array in the list's own order, using the same Item adapter that
      // reads it.
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * Maps one shop entry; the nullable fields are eatEasyRestaurantId, shopMainCategories,
   * shopSubCategories and ticketType, and the rest are required.
   */
  public object Item : Adapter<MyBookmarkShopListQuery.Item> {
    /**
     * For example, selectName returns 2 when the reader is at "id" and 13 at "mall", which selects
     * the matching branch of the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("contactNumber", "eatEasyRestaurantId", "id",
        "isFeatured", "location", "logoImgUrl", "megaImgUrl", "name", "openingHours",
        "shopMainCategories", "shopNo", "shopSubCategories", "ticketType", "mall", "floor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyBookmarkShopListQuery.Item {
      var _contactNumber: String? = null
      var _eatEasyRestaurantId: Int? = null
      var _id: Int? = null
      var _isFeatured: Boolean? = null
      var _location: String? = null
      var _logoImgUrl: String? = null
      var _megaImgUrl: String? = null
      var _name: String? = null
      var _openingHours: String? = null
      var _shopMainCategories: List<String>? = null
      var _shopNo: String? = null
      var _shopSubCategories: List<String>? = null
      var _ticketType: TicketType? = null
      var _mall: MyBookmarkShopListQuery.Mall? = null
      var _floor: MyBookmarkShopListQuery.Floor? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contactNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter accepts a JSON null, and the field is not checked later, so both
          // null and an absent name leave it null.
          1 -> _eatEasyRestaurantId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isFeatured = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _location = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _logoImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _megaImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _openingHours = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null; otherwise list() reads an array of strings,
          // each through StringAdapter.
          9 -> _shopMainCategories =
              StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          10 -> _shopNo = StringAdapter.fromJson(reader, customScalarAdapters)
          11 ->
              _shopSubCategories =
              StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // ticketType is converted by TicketTypeAdapter, wrapped in nullable() so that a JSON
          // null gives a null ticketType.
          12 -> _ticketType = TicketTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
          // mall and floor are nested objects, so they go through obj() like the outer levels.
          13 -> _mall = Mall.obj().fromJson(reader, customScalarAdapters)
          14 -> _floor = Floor.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each required field that is still null throws here through missingField, naming the field;
      // the five nullable fields are passed through as they are.
      return MyBookmarkShopListQuery.Item(
        contactNumber = _contactNumber ?: missingField(reader, "contactNumber"),
        eatEasyRestaurantId = _eatEasyRestaurantId,
        id = _id ?: missingField(reader, "id"),
        isFeatured = _isFeatured ?: missingField(reader, "isFeatured"),
        location = _location ?: missingField(reader, "location"),
        logoImgUrl = _logoImgUrl ?: missingField(reader, "logoImgUrl"),
        megaImgUrl = _megaImgUrl ?: missingField(reader, "megaImgUrl"),
        name = _name ?: missingField(reader, "name"),
        openingHours = _openingHours ?: missingField(reader, "openingHours"),
        shopMainCategories = _shopMainCategories,
        shopNo = _shopNo ?: missingField(reader, "shopNo"),
        shopSubCategories = _shopSubCategories,
        ticketType = _ticketType,
        mall = _mall ?: missingField(reader, "mall"),
        floor = _floor ?: missingField(reader, "floor")
      )
    }

    /**
     * Writes all fifteen fields in the order of RESPONSE_NAMES; the nullable ones are written as
     * JSON null rather than left out, so the output always has every name.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyBookmarkShopListQuery.Item,
    ) {
      writer.name("contactNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.contactNumber)
      writer.name("eatEasyRestaurantId")
      // A null restaurant id is written as an explicit null value.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.eatEasyRestaurantId)
      writer.name("id")
      // Each helper call writes the value and then the name of the next field.
      IntAdapter.toJson(writer, customScalarAdapters, value.id); writer.name("isFeatured")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFeatured); writer.name("location")
      StringAdapter.toJson(writer, customScalarAdapters, value.location)
      writer.name("logoImgUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.logoImgUrl)
      writer.name("megaImgUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.megaImgUrl)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("openingHours")
      StringAdapter.toJson(writer, customScalarAdapters, value.openingHours)
      writer.name("shopMainCategories")
      // The nullable() wrapper writes null for an absent list; otherwise it writes an array of
      // strings.
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.shopMainCategories)
      writer.name("shopNo")
      StringAdapter.toJson(writer, customScalarAdapters, value.shopNo)
      writer.name("shopSubCategories")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.shopSubCategories)
      writer.name("ticketType")
      // A null ticketType is written as null through the nullable() wrapper, and any other value
      // goes through TicketTypeAdapter.
      TicketTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.ticketType)
      writer.name("mall")
      Mall.obj().toJson(writer, customScalarAdapters, value.mall)
      writer.name("floor")
      Floor.obj().toJson(writer, customScalarAdapters, value.floor)
    }
  }

  /**
   * Reads the mall of a shop, which has a single required name.
   */
  public object Mall : Adapter<MyBookmarkShopListQuery.Mall> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyBookmarkShopListQuery.Mall {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MyBookmarkShopListQuery.Mall(
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyBookmarkShopListQuery.Mall,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads the floor of a shop: a nested phase object and a name, both required.
   */
  public object Floor : Adapter<MyBookmarkShopListQuery.Floor> {
    public val RESPONSE_NAMES: List<String> = listOf("phase", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyBookmarkShopListQuery.Floor {
      var _phase: MyBookmarkShopListQuery.Phase? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // phase is itself an object, so it is read through Phase wrapped in obj().
          0 -> _phase = Phase.obj().fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Missing either phase or name aborts the read of the whole floor, and so of the shop item
      // that contains it.
      return MyBookmarkShopListQuery.Floor(
        phase = _phase ?: missingField(reader, "phase"),
        name = _name ?: missingField(reader, "name")
      )
    }

    /**
     * Writes phase before name, the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyBookmarkShopListQuery.Floor,
    ) {
      writer.name("phase")
      Phase.obj().toJson(writer, customScalarAdapters, value.phase)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads the phase of a floor, which has a single required name.
   */
  public object Phase : Adapter<MyBookmarkShopListQuery.Phase> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyBookmarkShopListQuery.Phase {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MyBookmarkShopListQuery.Phase(
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyBookmarkShopListQuery.Phase,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads the paging data of the search: two flags and two counts are required, while totalCount
   * may be null or absent.
   */
  public object PageInfo : Adapter<MyBookmarkShopListQuery.PageInfo> {
    /**
     * Indices run from 0 for hasNextPage to 4 for totalCount, matching the branches of fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "hasPreviousPage", "offset",
        "size", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyBookmarkShopListQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null
      var _offset: Int? = null
      var _size: Int? = null
      var _totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _offset = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _size = IntAdapter.fromJson(reader, customScalarAdapters)
          // Only totalCount uses NullableIntAdapter; offset and size use IntAdapter and are
          // checked after the loop.
          4 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // hasNextPage, hasPreviousPage, offset and size throw through missingField when they are
      // absent; totalCount stays null in that case.
      return MyBookmarkShopListQuery.PageInfo(
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
        hasPreviousPage = _hasPreviousPage
            ?: missingField(reader, "hasPreviousPage"),
        offset = _offset ?: missingField(reader, "offset"),
        size = _size ?: missingField(reader, "size"),
        totalCount = _totalCount
      )
    }

    /**
     * Writes the five fields in list order, which lets fromJson read the output back to an equal
     * PageInfo.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyBookmarkShopListQuery.PageInfo,
    ) {
      writer.name("hasNextPage")
      // Each helper call writes the value and then the name of the next field.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage); writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage); writer.name("offset")
      IntAdapter.toJson(writer, customScalarAdapters, value.offset); writer.name("size")
      IntAdapter.toJson(writer, customScalarAdapters, value.size); writer.name("totalCount")
      // The last field is written as JSON null when totalCount is null.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}

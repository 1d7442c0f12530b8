/*
 * Converts the JSON response of a point-history query into typed objects and writes them back out
 * as JSON. The adapters nest as Data, then MyProfile, then PointHistoryV2, which holds a list of
 * Item plus one PageInfo, and each level hands off to the next through obj(), with list() added
 * for the items. Each fromJson gathers fields into local nullable variables in whatever order they
 * arrive, then builds the object, calling missingField for any required field that never appeared.
 * Each toJson writes the same fields back in one fixed order. No state is shared apart from the
 * constant key lists.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.MyProfilePointHistoryQuery
import com.dalnenia.shkmalls.share.type.GqlPointHistoryTransactionType
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.PointHistoryTransactionTypeAdapter

object MyProfilePointHistoryQuery_ResponseAdapter {
  object Data : Adapter<MyProfilePointHistoryQuery.Data> {
    /**
     * The position of each name here must match the number in the when branch below, so reordering
     * this list without renumbering the branches would put values into the wrong fields.
     */
    val RESPONSE_KEYS: List<String> = listOf("myProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyProfilePointHistoryQuery.Data {
      var myProfile: MyProfilePointHistoryQuery.MyProfile? = null

      // The loop runs until selectName returns a value that no branch handles. If a listed key
      // appears twice, the later value overwrites the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> myProfile = MyProfile.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField has return type Nothing, so a response without myProfile stops parsing here
      // instead of building a Data with a null profile.
      return MyProfilePointHistoryQuery.Data(
        myProfile = myProfile ?: missingField(reader, "myProfile")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyProfilePointHistoryQuery.Data,
    ) {
      // Only the field name and its value are written here, because the obj() wrapper used by
      // callers supplies the surrounding braces.
      writer.name("myProfile")
      MyProfile.obj().toJson(writer, customScalarAdapters, value.myProfile)
    }
  }

  object Item : Adapter<MyProfilePointHistoryQuery.Item> {
    /**
     * Same index-to-branch pairing as in Data: index 0 is mallLocation and index 7 is
     * transactionTime.
     */
    val RESPONSE_KEYS: List<String> = listOf("mallLocation", "mallLogoImgUrl", "shopName",
        "shopLogoImgUrl", "point", "title", "transactionType", "transactionTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyProfilePointHistoryQuery.Item {
      // Every field starts as null, so after the loop null means either the key never arrived or
      // it arrived as JSON null for a nullable field. The builder below only accepts null for the
      // fields that are declared nullable.
      var mallLocation: String? = null
      var mallLogoImgUrl: String? = null
      var shopName: String? = null
      var shopLogoImgUrl: String? = null
      var point: Int? = null
      var title: String? = null
      var transactionType: GqlPointHistoryTransactionType? = null
      var transactionTime: Long? = null

      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> mallLocation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike mallLocation, this field uses the non-null StringAdapter, so a JSON null here
          // is rejected while reading rather than stored.
          1 -> mallLogoImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> shopName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> shopLogoImgUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> point = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Parsing goes through the imported PointHistoryTransactionTypeAdapter, while toJson
          // writes rawValue directly. A value read and then written back is only identical when
          // that adapter maps raw strings one-to-one.
          6 -> transactionType = PointHistoryTransactionTypeAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> transactionTime = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // mallLocation, shopName and shopLogoImgUrl may stay null, and the other five fields are
      // required. For example, an item carrying "point": 10 but no "title" key fails here with
      // missingField naming "title".
      return MyProfilePointHistoryQuery.Item(
        mallLocation = mallLocation,
        mallLogoImgUrl = mallLogoImgUrl ?: missingField(reader, "mallLogoImgUrl"),
        shopName = shopName,
        shopLogoImgUrl = shopLogoImgUrl,
        point = point ?: missingField(reader, "point"),
        title = title ?: missingField(reader, "title"),
        transactionType = transactionType ?: missingField(reader,
            "transactionType"),
        transactionTime = transactionTime ?: missingField(reader, "transactionTime")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyProfilePointHistoryQuery.Item,
    ) {
      // Nullable fields are written as JSON null when absent rather than being left out, so every
      // key appears in the output.
      writer.name("mallLocation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mallLocation)

      writer.name("mallLogoImgUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.mallLogoImgUrl)

      writer.name("shopName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shopName)

      writer.name("shopLogoImgUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shopLogoImgUrl)

      writer.name("point")
      IntAdapter.toJson(writer, customScalarAdapters, value.point)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      // The enum is written as its raw string value
      writer.name("transactionType")
      writer.value(value.transactionType.rawValue)

      writer.name("transactionTime")
      LongAdapter.toJson(writer, customScalarAdapters, value.transactionTime)
    }
  }

  object MyProfile : Adapter<MyProfilePointHistoryQuery.MyProfile> {
    val RESPONSE_KEYS: List<String> = listOf("pointHistoryV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyProfilePointHistoryQuery.MyProfile {
      var pointHistoryV2: MyProfilePointHistoryQuery.PointHistoryV2? = null

      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // pointHistoryV2 is parsed with the obj() wrapper, which consumes the whole nested
          // object before the loop asks for the next name.
          0 -> pointHistoryV2 = PointHistoryV2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MyProfilePointHistoryQuery.MyProfile(
        pointHistoryV2 = pointHistoryV2 ?: missingField(reader,
            "pointHistoryV2")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyProfilePointHistoryQuery.MyProfile,
    ) {
      writer.name("pointHistoryV2")
      PointHistoryV2.obj().toJson(writer, customScalarAdapters, value.pointHistoryV2)
    }
  }

  object PageInfo : Adapter<MyProfilePointHistoryQuery.PageInfo> {
    /**
     * totalCount is the only optional key here. The four paging flags and numbers are required.
     */
    val RESPONSE_KEYS: List<String> = listOf("hasNextPage", "hasPreviousPage", "offset",
        "size", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyProfilePointHistoryQuery.PageInfo {
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      var offset: Int? = null
      var size: Int? = null
      var totalCount: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> offset = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> size = IntAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter lets totalCount be null. For example,
          // {"hasNextPage":true,"hasPreviousPage":false,"offset":0,"size":20} builds a PageInfo
          // with totalCount = null, while dropping "size" makes the builder below fail.
          4 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MyProfilePointHistoryQuery.PageInfo(
        hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage"),
        hasPreviousPage = hasPreviousPage ?: missingField(reader, "hasPreviousPage"),
        offset = offset ?: missingField(reader, "offset"),
        size = size ?: missingField(reader, "size"),
        totalCount = totalCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyProfilePointHistoryQuery.PageInfo,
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
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object PointHistoryV2 : Adapter<MyProfilePointHistoryQuery.PointHistoryV2> {
    /**
     * items comes before pageInfo, and branches 0 and 1 depend on that order.
     */
    val RESPONSE_KEYS: List<String> = listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyProfilePointHistoryQuery.PointHistoryV2 {
      var items: List<MyProfilePointHistoryQuery.Item>? = null
      var pageInfo: MyProfilePointHistoryQuery.PageInfo? = null

      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // list() wraps the Item adapter so that each array element is read as one object. An
          // empty JSON array gives an empty list, which passes the missingField check because only
          // null is treated as missing.
          0 -> items = Item.obj().list().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MyProfilePointHistoryQuery.PointHistoryV2(
        items = items ?: missingField(reader, "items"),
        pageInfo = pageInfo ?: missingField(reader, "pageInfo")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyProfilePointHistoryQuery.PointHistoryV2,
    ) {
      writer.name("items")
      // The items are written as a JSON array in list order, each element inside its own object
      // via obj().
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)

      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }
}

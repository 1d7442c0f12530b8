/*
 * Converts a whole shop record between JSON and GqlShopFragment. fromJson scans the keys of an
 * object the caller has already opened and stores each recognised value in a local. It then checks
 * the required locals and builds the result, while toJson writes the same nineteen names in list
 * order. Nested floor and mall objects go to their own adapters wrapped in obj(), which opens and
 * closes each nested object, and the Floor adapter does the same for its phase. The ticket type
 * goes through the app's TicketTypeAdapter.
 */
package com.dalnenia.shkmalls.share.fragment

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.type.TicketType
import app.graphql.adapter.TicketTypeAdapter
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("NAME_SHADOWING")
public object `GqlShopFragmentImpl_ResponseAdapter$GqlShopFragment` : Adapter<GqlShopFragment>
    {
  /**
   * The position of each name is the index selectName returns, so this list and the when branches
   * below must change together; for example, floor sits at index 13, which is the branch that
   * calls the Floor adapter.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "name", "location", "openingHours",
      "logoImgUrl", "megaImgUrl", "contactNumber", "shopNo", "isFeatured", "shopMainCategories",
      "shopSubCategories", "eatEasyRestaurantId", "priorityFoodQueue", "floor", "mall", "ticketType",
      "isAbleToEarnPoint", "isJoinWelmeVo", "jdShopId")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GqlShopFragment {
    // Every local starts null, so after the loop a null marks a key that never arrived.
    var _id: Int? = null
    var name: String? = null
    var location: String? = null
    var openingHours: String? = null
    var logoImgUrl: String? = null
    var megaImgUrl: String? = null
    var contactNumber: String? = null
    var shopNo: String? = null
    var isFeatured: Boolean? = null
    var shopMainCategories: List<String>? = null
    var shopSubCategories: List<String>? = null
    var eatEasyRestaurantId: Int? = null
    var priorityFoodQueue: Boolean? = null
    var floor: GqlShopFragment.Floor? = null
    var mall: GqlShopFragment.Mall? = null
    var ticketType: TicketType? = null
    var isAbleToEarnPoint: Boolean? = null
    var isJoinWelmeVo: Boolean? = null
    var jdShopId: String? = null
    while (true) {
      // Keys may come in any order, and a repeated key overwrites the earlier value. The else
      // branch ends the loop once selectName has no further listed name to report.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> location = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> openingHours = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> logoImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> megaImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> contactNumber = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> shopNo = StringAdapter.fromJson(reader, customScalarAdapters)
        8 -> isFeatured = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // The list as a whole may be JSON null, in which case the field stays null, while each
        // element is read with the non-null StringAdapter.
        9 -> shopMainCategories = StringAdapter.list().nullable().fromJson(reader,
            customScalarAdapters)
        10 -> shopSubCategories = StringAdapter.list().nullable().fromJson(reader,
            customScalarAdapters)
        // Like ticketType and jdShopId, this value may be null and gets no check after the loop.
        11 -> eatEasyRestaurantId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        12 -> priorityFoodQueue = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // obj() opens the nested floor object, lets the Floor adapter read its name and phase,
        // then closes it.
        13 -> floor = `GqlShopFragmentImpl_ResponseAdapter$Floor`.obj().fromJson(reader,
            customScalarAdapters)
        14 -> mall = `GqlShopFragmentImpl_ResponseAdapter$Mall`.obj().fromJson(reader,
            customScalarAdapters)
        15 -> ticketType = TicketTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
        16 -> isAbleToEarnPoint = BooleanAdapter.fromJson(reader, customScalarAdapters)
        17 -> isJoinWelmeVo = BooleanAdapter.fromJson(reader, customScalarAdapters)
        18 -> jdShopId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Fourteen required fields are checked in declaration order, and each block ends in a throw.
    // So when several are absent, the first failing check, starting with id, ends the read.
    if (_id == null) {
      missingField(reader, "id")
      throw NullPointerException()
    }
    if (name == null) {
      missingField(reader, "name")
      throw NullPointerException()
    }
    if (location == null) {
      missingField(reader, "location")
      throw NullPointerException()
    }
    if (openingHours == null) {
      missingField(reader, "openingHours")
      throw NullPointerException()
    }
    if (logoImgUrl == null) {
      missingField(reader, "logoImgUrl")
      throw NullPointerException()
    }
    if (megaImgUrl == null) {
      missingField(reader, "megaImgUrl")
      throw NullPointerException()
    }
    if (contactNumber == null) {
      missingField(reader, "contactNumber")
      throw NullPointerException()
    }
    if (shopNo == null) {
      missingField(reader, "shopNo")
      throw NullPointerException()
    }
    if (isFeatured == null) {
      missingField(reader, "isFeatured")
      throw NullPointerException()
    }
    // The five optional fields, shopMainCategories, shopSubCategories, eatEasyRestaurantId,
    // ticketType and jdShopId, are skipped here and may reach the constructor as null.
    if (priorityFoodQueue == null) {
      missingField(reader, "priorityFoodQueue")
      throw NullPointerException()
    }
    if (floor == null) {
      missingField(reader, "floor")
      throw NullPointerException()
    }
    if (mall == null) {
      missingField(reader, "mall")
      throw NullPointerException()
    }
    if (isAbleToEarnPoint == null) {
      missingField(reader, "isAbleToEarnPoint")
      throw NullPointerException()
    }
    if (isJoinWelmeVo == null) {
      missingField(reader, "isJoinWelmeVo")
      throw NullPointerException()
    }
    // Smart casts from the null checks above let the required locals pass as non-null values.
    return GqlShopFragment(
      id = _id,
      name = name,
      location = location,
      openingHours = openingHours,
      logoImgUrl = logoImgUrl,
      megaImgUrl = megaImgUrl,
      contactNumber = contactNumber,
      shopNo = shopNo,
      isFeatured = isFeatured,
      shopMainCategories = shopMainCategories,
      shopSubCategories = shopSubCategories,
      eatEasyRestaurantId = eatEasyRestaurantId,
      priorityFoodQueue = priorityFoodQueue,
      floor = floor,
      mall = mall,
      ticketType = ticketType,
      isAbleToEarnPoint = isAbleToEarnPoint,
      isJoinWelmeVo = isJoinWelmeVo,
      jdShopId = jdShopId
    )
  }

  /**
   * Writes each name and then its value in RESPONSE_NAMES order without opening or closing an
   * object itself, so the caller must already have begun one.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GqlShopFragment
  ) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("location")
    StringAdapter.toJson(writer, customScalarAdapters, value.location)

    writer.name("openingHours")
    StringAdapter.toJson(writer, customScalarAdapters, value.openingHours)

    writer.name("logoImgUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.logoImgUrl)

    writer.name("megaImgUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.megaImgUrl)

    writer.name("contactNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.contactNumber)

    writer.name("shopNo")
    StringAdapter.toJson(writer, customScalarAdapters, value.shopNo)

    writer.name("isFeatured")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isFeatured)

    writer.name("shopMainCategories")
    // Nullable fields are written as JSON null rather than skipped, so a fromJson read of this
    // output sees every key.
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
        value.shopMainCategories)

    writer.name("shopSubCategories")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
        value.shopSubCategories)

    writer.name("eatEasyRestaurantId")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.eatEasyRestaurantId)

    writer.name("priorityFoodQueue")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.priorityFoodQueue)

    writer.name("floor")
    `GqlShopFragmentImpl_ResponseAdapter$Floor`.obj().toJson(writer, customScalarAdapters,
        value.floor)

    writer.name("mall")
    `GqlShopFragmentImpl_ResponseAdapter$Mall`.obj().toJson(writer, customScalarAdapters,
        value.mall)

    writer.name("ticketType")
    TicketTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.ticketType)

    writer.name("isAbleToEarnPoint")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isAbleToEarnPoint)

    writer.name("isJoinWelmeVo")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isJoinWelmeVo)

    writer.name("jdShopId")
    // jdShopId is last both in the list and in this method, keeping the write order the same as
    // the read order.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.jdShopId)

  }
}

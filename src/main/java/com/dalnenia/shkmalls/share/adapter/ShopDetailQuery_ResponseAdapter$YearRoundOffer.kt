/*
 * Converts a year-round offer object between JSON and ShopDetailQuery.YearRoundOffer. fromJson
 * collects nine keys into local variables as they arrive, in any order, then requires five of
 * them: id, thumbnailUrl, imageSet, title and redirectType. content, redirectLink and the two
 * date-time values stay null when absent or JSON null. redirectType goes through
 * OfferRedirectTypeAdapter rather than a built-in scalar adapter, and toJson writes all nine keys,
 * including explicit nulls for the optional ones.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.dalnenia.shkmalls.share.ShopDetailQuery
import com.dalnenia.shkmalls.share.type.OfferRedirectType
import app.graphql.adapter.OfferRedirectTypeAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object `ShopDetailQuery_ResponseAdapter$YearRoundOffer`: Adapter<ShopDetailQuery.YearRoundOffer> {
  /**
   * These indices are what selectName returns, so a "title" key yields 3 and lands in the branch
   * that sets title. Adding or moving an entry means renumbering the when branches.
   */
  public val RESPONSE_FIELDS: List<String> = listOf(
    "id",
    "thumbnailUrl",
    "imageSet",
    "title",
    "content",
    "redirectLink",
    "startDateTime",
    "endDateTime",
    "redirectType"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ShopDetailQuery.YearRoundOffer {
    // Each local starts null so the checks after the loop can tell an absent key from a present
    // one.
    var id: Int? = null
    var thumbnailUrl: String? = null
    var imageSet: List<String>? = null
    var title: String? = null
    var content: String? = null
    var redirectLink: String? = null
    var startDateTime: Long? = null
    var endDateTime: Long? = null
    var redirectType: OfferRedirectType? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters) as Int
        1 -> thumbnailUrl = StringAdapter.fromJson(reader, customScalarAdapters) as String
        // The list adapter reads a JSON array of strings. An empty array [] passes the later
        // check, since only a missing key leaves imageSet null.
        2 -> imageSet = StringAdapter.list().fromJson(reader, customScalarAdapters) as List<String>
        3 -> title = StringAdapter.fromJson(reader, customScalarAdapters) as String
        // From here on the keys are optional: NullableStringAdapter and LongAdapter.nullable()
        // turn a JSON null into a Kotlin null instead of failing.
        4 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        5 -> redirectLink = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        6 -> startDateTime = LongAdapter.nullable().fromJson(reader, customScalarAdapters) as Long?
        7 -> endDateTime = LongAdapter.nullable().fromJson(reader, customScalarAdapters) as Long?
        8 -> redirectType = OfferRedirectTypeAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The checks run in declaration order, so a response that lacks both id and title is reported
    // as missing id.
    if(id == null) {
      missingField(reader, "id")
      throw NullPointerException()
    }
    if (thumbnailUrl == null) {
      missingField(reader, "thumbnailUrl")
      throw NullPointerException()
    }
    if (imageSet == null) {
      missingField(reader, "imageSet")
      throw NullPointerException()
    }
    if (title == null) {
      missingField(reader, "title")
      throw NullPointerException()
    }
    if (redirectType == null) {
      missingField(reader, "redirectType")
      throw NullPointerException()
    }
    return ShopDetailQuery.YearRoundOffer(
      id = id!!,
      thumbnailUrl = thumbnailUrl!!,
      imageSet = imageSet!!,
      title = title!!,
      content = content,
      redirectLink = redirectLink,
      startDateTime = startDateTime,
      endDateTime = endDateTime,
      redirectType = redirectType!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShopDetailQuery.YearRoundOffer,
  ) {
    // Keys are written in RESPONSE_FIELDS order, although fromJson accepts them in any order.
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, `value`.id)
    writer.name("thumbnailUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
    writer.name("imageSet")
    StringAdapter.nullable().list().toJson(writer, customScalarAdapters, value.imageSet)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("content")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
    writer.name("redirectLink")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.redirectLink)
    writer.name("startDateTime")
    LongAdapter.nullable().toJson(writer, customScalarAdapters, value.startDateTime)
    writer.name("endDateTime")
    LongAdapter.nullable().toJson(writer, customScalarAdapters, value.endDateTime)
    writer.name("redirectType")
    OfferRedirectTypeAdapter.toJson(writer, customScalarAdapters, value.redirectType)
  }
}

/*
 * Converts the JSON response of PartnerNewsDetailQuery into its Kotlin model and back, using one
 * adapter object per nesting level: Data holds eDirectory, which holds exploreNews, which holds
 * partnerNewsDetail. Each fromJson reads the keys of its own object into local variables, hands a
 * nested object to the next adapter down through obj(), and then builds the model. Each toJson
 * walks the same chain in the other direction. The adapters keep no state between calls, so the
 * same object can read or write any number of responses.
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
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.PartnerNewsDetailQuery
import com.dalnenia.shkmalls.share.type.MallNewsRedirectType
import app.graphql.adapter.MallNewsRedirectTypeAdapter

object PartnerNewsDetailQuery_ResponseAdapter {
  object Data : Adapter<PartnerNewsDetailQuery.Data> {
    /**
     * The position of each name in this list is the number that selectName returns and that the
     * when branch below matches on.
     */
    val RESPONSE_NAMES = listOf("eDirectory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PartnerNewsDetailQuery.Data {
      var _eDirectory: PartnerNewsDetailQuery.EDirectory? = null

      // Keys are read until selectName gives a result that matches no branch, which includes
      // reaching the end of the object. If a key appears twice, the later value overwrites the
      // earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _eDirectory = EDirectory.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing, so a response without eDirectory throws here and never
      // produces a Data with a missing child.
      val __eDirectory = _eDirectory
          ?: missingField(reader, "eDirectory")
      return PartnerNewsDetailQuery.Data(
        eDirectory = __eDirectory
      )
    }

    /**
     * Only the name/value pair is written here; the enclosing braces come from the caller, just as
     * obj() opens and closes the braces for the nested object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PartnerNewsDetailQuery.Data
    ) {
      writer.name("eDirectory")
      EDirectory.obj().toJson(writer, customScalarAdapters, value.eDirectory)
    }
  }

  /**
   * Uses the same read-then-check pattern as Data, one level deeper.
   */
  object EDirectory : Adapter<PartnerNewsDetailQuery.EDirectory> {
    val RESPONSE_NAMES = listOf("exploreNews")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PartnerNewsDetailQuery.EDirectory {
      var _exploreNews: PartnerNewsDetailQuery.ExploreNews? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _exploreNews = ExploreNews.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __exploreNews = _exploreNews
          ?: missingField(reader, "exploreNews")
      return PartnerNewsDetailQuery.EDirectory(
        exploreNews = __exploreNews
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PartnerNewsDetailQuery.EDirectory
    ) {
      writer.name("exploreNews")
      ExploreNews.obj().toJson(writer, customScalarAdapters, value.exploreNews)
    }
  }

  /**
   * Uses the same pattern again for the object that wraps the news item itself.
   */
  object ExploreNews : Adapter<PartnerNewsDetailQuery.ExploreNews> {
    val RESPONSE_NAMES = listOf("partnerNewsDetail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PartnerNewsDetailQuery.ExploreNews {
      var _partnerNewsDetail: PartnerNewsDetailQuery.PartnerNewsDetail? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _partnerNewsDetail = PartnerNewsDetail.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __partnerNewsDetail = _partnerNewsDetail
          ?: missingField(reader, "partnerNewsDetail")
      return PartnerNewsDetailQuery.ExploreNews(
        partnerNewsDetail = __partnerNewsDetail
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PartnerNewsDetailQuery.ExploreNews
    ) {
      writer.name("partnerNewsDetail")
      PartnerNewsDetail.obj().toJson(writer, customScalarAdapters, value.partnerNewsDetail)
    }
  }

  object PartnerNewsDetail : Adapter<PartnerNewsDetailQuery.PartnerNewsDetail> {
    /**
     * The indices 0 to 10 in fromJson depend on this order: "id" is 4 and "title" is 10. If a name
     * is inserted, every later branch number must be shifted to match.
     */
    val RESPONSE_NAMES = listOf("content", "ctaButtonRedirectLink", "ctaButtonTitle",
        "endDateTime", "id", "imageUrlSet", "redirectLink", "redirectionType", "startDateTime",
        "thumbnailUrl", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PartnerNewsDetailQuery.PartnerNewsDetail {
      // Every field starts as null, so the checks after the loop can tell which keys never
      // arrived.
      var _content: String? = null
      var _ctaButtonRedirectLink: String? = null
      var _ctaButtonTitle: String? = null
      var _endDateTime: Long? = null
      var _id: Int? = null
      var _imageUrlSet: List<String>? = null
      var _redirectLink: String? = null
      var _redirectionType: MallNewsRedirectType? = null
      var _startDateTime: Long? = null
      var _thumbnailUrl: String? = null
      var _title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Nullable adapters are used for fields the model allows to be null. Non-null adapters
          // such as StringAdapter are used where the model field is required.
          0 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _ctaButtonRedirectLink =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _ctaButtonTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null stand as a valid value for this field.
          3 -> _endDateTime = LongAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and decodes each element with StringAdapter.
          5 -> _imageUrlSet = StringAdapter.list().fromJson(reader, customScalarAdapters)
          6 -> _redirectLink = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum is decoded through an extension from MallNewsRedirectTypeAdapter, and the
          // with block brings that extension into scope. If it yields null, the check after the
          // loop throws.
          7 -> _redirectionType = with(MallNewsRedirectTypeAdapter) { reader.readNewsRedirectType(customScalarAdapters) }
          8 -> _startDateTime = LongAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          9 -> _thumbnailUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id, imageUrlSet, redirectLink, redirectionType, thumbnailUrl and title are required.
      // For example, {"id": 7, "title": "x"} throws at the imageUrlSet check even though id and
      // title were read. content, ctaButtonRedirectLink, ctaButtonTitle, endDateTime and
      // startDateTime pass through as null when they are absent.
      val __id = _id
          ?: missingField(reader, "id")
      val __imageUrlSet = _imageUrlSet
          ?: missingField(reader, "imageUrlSet")
      val __redirectLink = _redirectLink
          ?: missingField(reader, "redirectLink")
      val __redirectionType = _redirectionType
          ?: missingField(reader, "redirectionType")
      val __thumbnailUrl = _thumbnailUrl
          ?: missingField(reader, "thumbnailUrl")
      val __title = _title
          ?: missingField(reader, "title")
      return PartnerNewsDetailQuery.PartnerNewsDetail(
        content = _content,
        ctaButtonRedirectLink = _ctaButtonRedirectLink,
        ctaButtonTitle = _ctaButtonTitle,
        endDateTime = _endDateTime,
        id = __id,
        imageUrlSet = __imageUrlSet,
        redirectLink = __redirectLink,
        redirectionType = __redirectionType,
        startDateTime = _startDateTime,
        thumbnailUrl = __thumbnailUrl,
        title = __title
      )
    }

    /**
     * Names are written in the same order as RESPONSE_NAMES. Each value goes through the same
     * adapter that reads it, so a written object can be read back by fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PartnerNewsDetailQuery.PartnerNewsDetail
    ) {
      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("ctaButtonRedirectLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaButtonRedirectLink)
      writer.name("ctaButtonTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaButtonTitle)
      writer.name("endDateTime")
      // Nullable fields are written as explicit nulls rather than left out.
      LongAdapter.nullable().toJson(writer,
          customScalarAdapters, value.endDateTime)
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("imageUrlSet")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.imageUrlSet)
      writer.name("redirectLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.redirectLink)
      writer.name("redirectionType")
      // Writing calls the companion extension of readNewsRedirectType, so enum values are encoded
      // symmetrically with how they are read.
      with(MallNewsRedirectTypeAdapter) { writer.writeNewsRedirectType(customScalarAdapters, value.redirectionType) }
      writer.name("startDateTime")
      LongAdapter.nullable().toJson(writer,
          customScalarAdapters, value.startDateTime)
      writer.name("thumbnailUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}

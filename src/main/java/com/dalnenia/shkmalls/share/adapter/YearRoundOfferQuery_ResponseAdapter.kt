/*
 * Converts the JSON response of YearRoundOfferQuery into nested model objects and back, one
 * adapter per level: Data holds EDirectory, which holds ExploreBrand, which holds Detail, which
 * may hold a YearRoundOffer. Each fromJson walks the fields of its JSON object by index into
 * RESPONSE_NAMES, keeps each value in a local, and builds the model once the loop ends, calling
 * missingField for any required field still unset. Nested objects pass through obj(), which enters
 * and leaves the JSON object, so each adapter deals only with field names and values. Each toJson
 * writes its fields in a fixed order.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.OfferRedirectTypeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.YearRoundOfferQuery
import com.dalnenia.shkmalls.share.type.OfferRedirectType

object YearRoundOfferQuery_ResponseAdapter {
  object Data : Adapter<YearRoundOfferQuery.Data> {
    /**
     * The position of each name is the index selectName returns, so this order must match the
     * branches in fromJson; with one name, only index 0 is handled.
     */
    val RESPONSE_NAMES: List<String> = listOf("eDirectory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YearRoundOfferQuery.Data {
      var _eDirectory: YearRoundOfferQuery.EDirectory? = null

      while (true) {
        // Any result other than a listed index ends the loop, and the model is then built from
        // whatever was read by that point.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _eDirectory = EDirectory.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField raises an error naming the field, so a response without eDirectory fails here
      // instead of producing a Data with a null child.
      return YearRoundOfferQuery.Data(
        eDirectory = _eDirectory ?: missingField(reader, "eDirectory")
      )
    }

    /**
     * Writes only the name and value, so the enclosing object must already be open in writer;
     * obj() opens it for the nested levels.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YearRoundOfferQuery.Data) {
      writer.name("eDirectory")
      EDirectory.obj().toJson(writer, customScalarAdapters, value.eDirectory)
    }
  }

  object EDirectory : Adapter<YearRoundOfferQuery.EDirectory> {
    val RESPONSE_NAMES: List<String> = listOf("exploreBrand")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YearRoundOfferQuery.EDirectory {
      var _exploreBrand: YearRoundOfferQuery.ExploreBrand? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _exploreBrand = ExploreBrand.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same required-field check as in Data, applied one level down.
      return YearRoundOfferQuery.EDirectory(
        exploreBrand = _exploreBrand ?: missingField(reader, "exploreBrand")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YearRoundOfferQuery.EDirectory) {
      writer.name("exploreBrand")
      ExploreBrand.obj().toJson(writer, customScalarAdapters, value.exploreBrand)
    }
  }

  object ExploreBrand : Adapter<YearRoundOfferQuery.ExploreBrand> {
    val RESPONSE_NAMES: List<String> = listOf("detail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YearRoundOfferQuery.ExploreBrand {
      var _detail: YearRoundOfferQuery.Detail? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _detail = Detail.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return YearRoundOfferQuery.ExploreBrand(
        detail = _detail ?: missingField(reader, "detail")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YearRoundOfferQuery.ExploreBrand) {
      writer.name("detail")
      Detail.obj().toJson(writer, customScalarAdapters, value.detail)
    }
  }

  object Detail : Adapter<YearRoundOfferQuery.Detail> {
    val RESPONSE_NAMES: List<String> = listOf("id", "yearRoundOffer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YearRoundOfferQuery.Detail {
      var _id: Int? = null
      var _yearRoundOffer: YearRoundOfferQuery.YearRoundOffer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          // yearRoundOffer is the first optional field in the tree: nullable() accepts a JSON
          // null, and if the field is absent the local stays null, so both cases yield null
          // without an error.
          1 -> _yearRoundOffer = YearRoundOffer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"id": 7, "yearRoundOffer": null} gives Detail(id = 7, yearRoundOffer = null),
      // while {"yearRoundOffer": null} alone fails on id.
      return YearRoundOfferQuery.Detail(
        id = _id ?: missingField(reader, "id"),
        yearRoundOffer = _yearRoundOffer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YearRoundOfferQuery.Detail) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("yearRoundOffer")
      // nullable() writes a JSON null when value.yearRoundOffer is null, so the name is always
      // followed by a value.
      YearRoundOffer.obj().nullable().toJson(writer, customScalarAdapters, value.yearRoundOffer)
    }
  }

  object YearRoundOffer : Adapter<YearRoundOfferQuery.YearRoundOffer> {
    /**
     * Nine names map to branches 0 to 8 below; reordering this list without renumbering those
     * branches would put values into the wrong locals.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "thumbnailUrl", "imageSet", "title", "content", "redirectLink", "startDateTime", "endDateTime", "redirectType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YearRoundOfferQuery.YearRoundOffer {
      var _id: Int? = null
      var _thumbnailUrl: String? = null
      var _imageSet: List<String>? = null
      var _title: String? = null
      var _content: String? = null
      var _redirectLink: String? = null
      var _startDateTime: Long? = null
      var _endDateTime: Long? = null
      var _redirectType: OfferRedirectType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _thumbnailUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // Reads a JSON array whose elements each go through the non-null StringAdapter.
          2 -> _imageSet = StringAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // content, redirectLink, startDateTime and endDateTime all accept a JSON null, through
          // NullableStringAdapter or LongAdapter.nullable().
          4 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _redirectLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _startDateTime = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _endDateTime = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          // OfferRedirectTypeAdapter turns the JSON value into an OfferRedirectType; the field is
          // required below.
          8 -> _redirectType = OfferRedirectTypeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments are evaluated in source order, so if several of the five required fields
      // are missing, the error names the first of them in this list.
      return YearRoundOfferQuery.YearRoundOffer(
        id = _id ?: missingField(reader, "id"),
        thumbnailUrl = _thumbnailUrl ?: missingField(reader, "thumbnailUrl"),
        imageSet = _imageSet ?: missingField(reader, "imageSet"),
        title = _title ?: missingField(reader, "title"),
        content = _content,
        redirectLink = _redirectLink,
        startDateTime = _startDateTime,
        endDateTime = _endDateTime,
        redirectType = _redirectType ?: missingField(reader, "redirectType")
      )
    }

    /**
     * Writes all nine fields in the order of RESPONSE_NAMES, so every field name appears in the
     * output even when its value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YearRoundOfferQuery.YearRoundOffer) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("thumbnailUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)

      writer.name("imageSet")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.imageSet)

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
      // Written last, so a failure while converting the enum leaves the earlier fields already
      // written.
      OfferRedirectTypeAdapter.toJson(writer, customScalarAdapters, value.redirectType)
    }
  }
}

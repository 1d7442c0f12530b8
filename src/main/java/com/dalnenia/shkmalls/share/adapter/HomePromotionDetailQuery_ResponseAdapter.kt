/*
 * Converts the JSON response of HomePromotionDetailQuery to and from its Kotlin model classes,
 * with one adapter object per level of nesting. Parsing starts at Data, which passes the
 * eDirectory object to EDirectory, then to ExploreLandingBanner, then to Detail, where the scalar
 * fields are read; writing follows the same chain. The nested adapters are always called through
 * obj(), which opens and closes the JSON object around their fromJson and toJson, because their
 * own bodies only handle the fields inside. Each adapter is a stateless singleton, so one instance
 * serves every call.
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
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.HomePromotionDetailQuery
import com.dalnenia.shkmalls.share.type.LandingBannerRedirectType
import app.graphql.adapter.LandingBannerRedirectTypeAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object HomePromotionDetailQuery_ResponseAdapter {
  public object Data : Adapter<HomePromotionDetailQuery.Data> {
    /**
     * The order of this list sets the indices that selectName returns, so the when branches in
     * fromJson must use the same positions; "eDirectory" is index 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("eDirectory")

    /**
     * Reads fields until selectName finds no further match, which ends the loop; names not in
     * RESPONSE_NAMES are skipped by the reader, and if eDirectory appears twice the later value
     * wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomePromotionDetailQuery.Data {
      var _eDirectory: HomePromotionDetailQuery.EDirectory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _eDirectory = EDirectory.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a response without eDirectory fails here instead of producing a
      // Data with a null child.
      return HomePromotionDetailQuery.Data(
        eDirectory = _eDirectory ?: missingField(reader, "eDirectory")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomePromotionDetailQuery.Data) {
      writer.name("eDirectory")
      EDirectory.obj().toJson(writer, customScalarAdapters, value.eDirectory)
    }
  }

  public object Detail : Adapter<HomePromotionDetailQuery.Detail> {
    /**
     * Indices follow this list order: content is 0, id is 4, redirectionType is 7 and title is 10.
     * Reordering the list without the when branches would send values to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "content",
      "ctaButtonRedirectLink",
      "ctaButtonTitle",
      "endDateTime",
      "id",
      "imageUrlSet",
      "redirectLink",
      "redirectionType",
      "startDateTime",
      "thumbnailUrl",
      "title"
    )

    /**
     * Every local starts as null so the code can tell which fields arrived. After the loop only
     * id, imageUrlSet, redirectionType, thumbnailUrl and title are required, while the other six
     * stay null when they are absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomePromotionDetailQuery.Detail {
      var _content: String? = null
      var _ctaButtonRedirectLink: String? = null
      var _ctaButtonTitle: String? = null
      var _endDateTime: Long? = null
      var _id: Int? = null
      var _imageUrlSet: List<String>? = null
      var _redirectLink: String? = null
      var _redirectionType: LandingBannerRedirectType? = null
      var _startDateTime: Long? = null
      var _thumbnailUrl: String? = null
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _ctaButtonRedirectLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _ctaButtonTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _endDateTime = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          // IntAdapter is not nullable, so an explicit JSON null for id fails while reading rather
          // than reaching missingField.
          4 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and its elements are non-null, so every entry must be a string.
          5 -> _imageUrlSet = StringAdapter.list().fromJson(reader, customScalarAdapters)
          6 -> _redirectLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // with brings the reader extensions of LandingBannerRedirectTypeAdapter into scope, so
          // the enum is read through readRedirectType instead of a standard scalar adapter.
          7 -> _redirectionType = with(LandingBannerRedirectTypeAdapter) { reader.readRedirectType(customScalarAdapters) }
          8 -> _startDateTime = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> _thumbnailUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Optional fields pass through as read. Required ones go through missingField, which throws
      // with the field name when that key never appeared in the object.
      return HomePromotionDetailQuery.Detail(
        content = _content,
        ctaButtonRedirectLink = _ctaButtonRedirectLink,
        ctaButtonTitle = _ctaButtonTitle,
        endDateTime = _endDateTime,
        id = _id ?: missingField(reader, "id"),
        imageUrlSet = _imageUrlSet ?: missingField(reader, "imageUrlSet"),
        redirectLink = _redirectLink,
        redirectionType = _redirectionType ?: missingField(reader, "redirectionType"),
        startDateTime = _startDateTime,
        thumbnailUrl = _thumbnailUrl ?: missingField(reader, "thumbnailUrl"),
        title = _title ?: missingField(reader, "title")
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES. Nullable fields are written even when
     * null, so the output always carries all eleven names; obj() supplies the surrounding braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomePromotionDetailQuery.Detail) {
      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("ctaButtonRedirectLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaButtonRedirectLink)
      writer.name("ctaButtonTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaButtonTitle)
      writer.name("endDateTime")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.endDateTime)
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("imageUrlSet")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.imageUrlSet)
      writer.name("redirectLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redirectLink)
      writer.name("redirectionType")
      // Uses the writer extension from the same adapter object that fromJson uses for reading this
      // field.
      with(LandingBannerRedirectTypeAdapter) { writer.writeRedirectType(customScalarAdapters, value.redirectionType) }
      writer.name("startDateTime")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.startDateTime)
      writer.name("thumbnailUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  public object EDirectory : Adapter<HomePromotionDetailQuery.EDirectory> {
    public val RESPONSE_NAMES: List<String> = listOf("exploreLandingBanner")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomePromotionDetailQuery.EDirectory {
      var _exploreLandingBanner: HomePromotionDetailQuery.ExploreLandingBanner? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ExploreLandingBanner is called through obj() because its fromJson expects the reader
          // to be already positioned inside the object.
          0 -> _exploreLandingBanner = ExploreLandingBanner.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return HomePromotionDetailQuery.EDirectory(
        exploreLandingBanner = _exploreLandingBanner ?: missingField(reader, "exploreLandingBanner")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomePromotionDetailQuery.EDirectory,
    ) {
      writer.name("exploreLandingBanner")
      ExploreLandingBanner.obj().toJson(writer, customScalarAdapters,
          value.exploreLandingBanner)
    }
  }

  public object ExploreLandingBanner :
      Adapter<HomePromotionDetailQuery.ExploreLandingBanner> {
    public val RESPONSE_NAMES: List<String> = listOf("detail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomePromotionDetailQuery.ExploreLandingBanner {
      var _detail: HomePromotionDetailQuery.Detail? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The eleven detail fields are parsed by the Detail adapter above, and obj() consumes
          // the braces around them.
          0 -> _detail = Detail.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomePromotionDetailQuery.ExploreLandingBanner(
        detail = _detail ?: missingField(reader, "detail")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomePromotionDetailQuery.ExploreLandingBanner,
    ) {
      writer.name("detail")
      Detail.obj().toJson(writer, customScalarAdapters, value.detail)
    }
  }
}

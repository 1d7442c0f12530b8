package com.dalnenia.shkmalls.share.adapter

import apollo.adapter.ResponseAdapter
import apollo.json.error.MissingFieldErrors
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.CampaignBannerDetailQuery
import com.dalnenia.shkmalls.share.type.EarnCampaignBannerRedirectType
import com.dalnenia.shkmalls.share.type.InAppTitleType
import apollo.json.JsonWriter2
import app.graphql.adapter.EarnCampaignBannerRedirectTypeAdapter
import app.graphql.adapter.InAppTitleTypeAdapter

/**
 * Adapters for the nested response Data → eDirectory → earnCampaignBanner → detail. Each object
 * reads only its own keys and hands nested objects to the next adapter down.
 */
object CampaignBannerDetailQuery_ResponseAdapter {
  object EarnCampaignBanner : ResponseAdapter<CampaignBannerDetailQuery.EarnCampaignBanner> {
    @JvmField
    val responseKeys = listOf(
        "detail"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CampaignBannerDetailQuery.EarnCampaignBanner {
      var detail: CampaignBannerDetailQuery.Detail? = null

      while (true) {
        // selectName returns the key's position in responseKeys, so each branch number must match
        // that list. Any other result ends the loop.
        when (reader.selectName(responseKeys)) {
          0 -> detail = Adapters.obj(Detail).fromJson(reader, customScalarAdapters)
        else -> break
        }
      }
      // A response without "detail" fails here rather than producing a banner with no detail.
      return CampaignBannerDetailQuery.EarnCampaignBanner(
        detail = detail ?: MissingFieldErrors.missingField(reader, "detail")
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CampaignBannerDetailQuery.EarnCampaignBanner,
    ) {
      writer.name("detail")
      // obj wraps the nested adapter, so the detail is written as its own JSON object under this
      // name.
      Adapters.obj(Detail).toJson(writer, customScalarAdapters, value.detail)
    }
  }

  /**
   * Only description, id, imageUrlSet, title and redirectionType are required. The other six
   * fields stay null when absent.
   */
  object Detail : ResponseAdapter<CampaignBannerDetailQuery.Detail> {
    @JvmField
    val responseKeys = listOf(
        "ctaButtonLink",
        "ctaButtonTitle",
        "description",
        "endDateTime",
        "id",
        "imageUrlSet",
        "inAppTitle",
        "startDateTime",
        "title",
        "redirectLink",
        "redirectionType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CampaignBannerDetailQuery.Detail {
      var ctaButtonLink: String? = null
      var ctaButtonTitle: String? = null
      var description: String? = null
      var endDateTime: Long? = null
      var id: Int? = null
      var imageUrlSet: ArrayList<String>? = null
      var inAppTitle: InAppTitleType? = null
      var startDateTime: Long? = null
      var title: String? = null
      var redirectLink: String? = null
      var redirectionType: EarnCampaignBannerRedirectType? = null

      while (true) {
        // Branch numbers are indices into responseKeys. Inserting or reordering a key without
        // renumbering would read values into the wrong fields. A key repeated in the input
        // overwrites the earlier value.
        when (reader.selectName(responseKeys)) {
          0 -> ctaButtonLink = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ctaButtonTitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> endDateTime = Adapters.nullable(Adapters.LongAdapter).fromJson(reader, customScalarAdapters)
          4 -> id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> imageUrlSet = Adapters.list(Adapters.StringAdapter).fromJson(reader, customScalarAdapters)
          6 -> inAppTitle =
              Adapters.nullable(InAppTitleTypeAdapter.instance).fromJson(reader, customScalarAdapters)
          7 -> startDateTime = Adapters.nullable(Adapters.LongAdapter).fromJson(reader, customScalarAdapters)
          8 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> redirectLink = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // redirectionType is read through its own adapter call rather than an Adapters wrapper.
          // A null result counts as missing when the object is built.
          10 -> redirectionType = EarnCampaignBannerRedirectTypeAdapter.readValue(reader,
              customScalarAdapters)
        else -> break
        }
      }
      // Each missing required key raises a missing-field error naming that key. Nullable fields
      // pass through as null.
      return CampaignBannerDetailQuery.Detail(
        ctaButtonLink = ctaButtonLink, 
        ctaButtonTitle = ctaButtonTitle, 
        description = description ?: MissingFieldErrors.missingField(reader, "description"), 
        endDateTime = endDateTime, 
        id = id ?: MissingFieldErrors.missingField(reader, "id"), 
        imageUrlSet = imageUrlSet ?: MissingFieldErrors.missingField(reader, "imageUrlSet"), 
        inAppTitle = inAppTitle, 
        startDateTime = startDateTime, 
        title = title ?: MissingFieldErrors.missingField(reader, "title"), 
        redirectLink = redirectLink, 
        redirectionType = redirectionType ?: MissingFieldErrors.missingField(reader,
            "redirectionType")
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CampaignBannerDetailQuery.Detail,
    ) {
      // Names are written in the same order as responseKeys.
      writer.name("ctaButtonLink")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaButtonLink)
      writer.name("ctaButtonTitle")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaButtonTitle)
      writer.name("description")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("endDateTime")
      Adapters.nullable(Adapters.LongAdapter).toJson(writer, customScalarAdapters, value.endDateTime)
      writer.name("id")
      // writes the id, then the name of the next field
      c_2.p(value.id, Adapters.IntAdapter, writer, customScalarAdapters, "imageUrlSet")
      // There is no name() call here. "imageUrlSet", passed as the last argument on the line
      // before, is this value's name, so that string must match this field.
      Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.imageUrlSet)
      writer.name("inAppTitle")
      Adapters.nullable(InAppTitleTypeAdapter.instance).toJson(writer, customScalarAdapters,
          value.inAppTitle)
      writer.name("startDateTime")
      Adapters.nullable(Adapters.LongAdapter).toJson(writer, customScalarAdapters, value.startDateTime)
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("redirectLink")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.redirectLink)
      writer.name("redirectionType")
      // Written as its rawValue. The value is never null here, because reading fails when
      // redirectionType is missing.
      writer.value(value.redirectionType.rawValue)
    }
  }

  object EDirectory : ResponseAdapter<CampaignBannerDetailQuery.EDirectory> {
    @JvmField
    val responseKeys = listOf(
        "earnCampaignBanner"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CampaignBannerDetailQuery.EDirectory {
      var earnCampaignBanner: CampaignBannerDetailQuery.EarnCampaignBanner? = null

      while (true) {
        when (reader.selectName(responseKeys)) {
          0 ->
              earnCampaignBanner = Adapters.obj(EarnCampaignBanner).fromJson(reader,
                  customScalarAdapters)
        else -> break
        }
      }
      // EDirectory requires earnCampaignBanner, so its absence fails the whole parse.
      return CampaignBannerDetailQuery.EDirectory(
        earnCampaignBanner = earnCampaignBanner ?: MissingFieldErrors.missingField(reader,
            "earnCampaignBanner")
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CampaignBannerDetailQuery.EDirectory,
    ) {
      writer.name("earnCampaignBanner")
      Adapters.obj(EarnCampaignBanner).toJson(writer, customScalarAdapters,
          value.earnCampaignBanner)
    }
  }

  /**
   * Root adapter for the query data; its only key is eDirectory.
   */
  object Data : ResponseAdapter<CampaignBannerDetailQuery.Data> {
    @JvmField
    val responseKeys = listOf(
        "eDirectory"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CampaignBannerDetailQuery.Data {
      var eDirectory: CampaignBannerDetailQuery.EDirectory? = null

      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> eDirectory = Adapters.obj(EDirectory).fromJson(reader, customScalarAdapters)
        else -> break
        }
      }
      return CampaignBannerDetailQuery.Data(
        eDirectory = eDirectory ?: MissingFieldErrors.missingField(reader, "eDirectory")
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CampaignBannerDetailQuery.Data,
    ) {
      writer.name("eDirectory")
      Adapters.obj(EDirectory).toJson(writer, customScalarAdapters, value.eDirectory)
    }
  }
}

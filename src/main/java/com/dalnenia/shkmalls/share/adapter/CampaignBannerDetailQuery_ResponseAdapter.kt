/*
 * Converts the JSON response of CampaignBannerDetailQuery to and from its Kotlin model using
 * Apollo adapters. Reading runs top down: Data reads eDirectory, EDirectory reads
 * earnCampaignBanner, EarnCampaignBanner reads detail, and Detail reads the banner's eleven
 * fields. Each nested object goes through obj(), which opens and closes its JSON object around the
 * inner adapter. Each fromJson collects keys, in whatever order they arrive, into local nulls and
 * then builds the model, failing through missingField when a required key never arrived. Each
 * toJson writes the same keys back in the order of its responseKeys.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.CampaignBannerDetailQuery
import com.dalnenia.shkmalls.share.type.EarnCampaignBannerRedirectType
import com.dalnenia.shkmalls.share.type.InAppTitleType
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.EarnCampaignBannerRedirectTypeAdapter
import app.graphql.adapter.InAppTitleTypeAdapter

object CampaignBannerDetailQuery_ResponseAdapter {
  object EarnCampaignBanner : Adapter<CampaignBannerDetailQuery.EarnCampaignBanner> {
    /**
     * The index of a name in this list is the number selectName returns, and the when branch in
     * fromJson is chosen by that number.
     */
    @JvmField
    val responseKeys = listOf(
        "detail"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CampaignBannerDetailQuery.EarnCampaignBanner {
      var detail: CampaignBannerDetailQuery.Detail? = null

      // selectName maps the next key to its position in responseKeys, and any other result, such
      // as the end of the object, breaks the loop. If a key is repeated, the later value
      // overwrites the earlier one.
      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> detail = Detail.obj().fromJson(reader, customScalarAdapters)
        else -> break
        }
      }
      // detail is required: if index 0 never matched before the loop ended, missingField fails
      // instead of building the model.
      return CampaignBannerDetailQuery.EarnCampaignBanner(
        detail = detail ?: missingField(reader, "detail")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CampaignBannerDetailQuery.EarnCampaignBanner,
    ) {
      // Only the name and value are written here; the surrounding braces come from the obj()
      // wrapper that callers such as EDirectory use.
      writer.name("detail")
      Detail.obj().toJson(writer, customScalarAdapters, value.detail)
    }
  }

  object Detail : Adapter<CampaignBannerDetailQuery.Detail> {
    /**
     * Each key's position is its branch number in fromJson. For example, for the key "id",
     * selectName returns 4, so IntAdapter reads it. Reordering or inserting keys shifts every
     * later branch, so the when below must change with this list.
     */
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
      // Every field starts null so the builder can tell which keys never appeared; optional ones
      // stay null, and required ones trip missingField.
      var ctaButtonLink: String? = null
      var ctaButtonTitle: String? = null
      var description: String? = null
      var endDateTime: Long? = null
      var id: Int? = null
      var imageUrlSet: List<String>? = null
      var inAppTitle: InAppTitleType? = null
      var startDateTime: Long? = null
      var title: String? = null
      var redirectLink: String? = null
      var redirectionType: EarnCampaignBannerRedirectType? = null

      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> ctaButtonLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ctaButtonTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null for endDateTime into a Kotlin null; startDateTime is read
          // the same way.
          3 -> endDateTime = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          // The list itself is required and each element goes through the non-null StringAdapter,
          // so every entry must be a string.
          5 -> imageUrlSet = StringAdapter.list().fromJson(reader, customScalarAdapters)
          // The cast lets nullable() wrap InAppTitleTypeAdapter as an Adapter of InAppTitleType,
          // so a JSON null leaves inAppTitle null.
          6 -> inAppTitle =
              (InAppTitleTypeAdapter as Adapter<InAppTitleType>).nullable().fromJson(reader, customScalarAdapters)
          7 -> startDateTime = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> redirectLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> redirectionType = EarnCampaignBannerRedirectTypeAdapter.fromJson(reader,
              customScalarAdapters)
        else -> break
        }
      }
      // Five fields are required here: description, id, imageUrlSet, title and redirectionType.
      // The other six may be absent or null and pass through as null.
      return CampaignBannerDetailQuery.Detail(
        ctaButtonLink = ctaButtonLink, 
        ctaButtonTitle = ctaButtonTitle, 
        description = description ?: missingField(reader, "description"), 
        endDateTime = endDateTime, 
        id = id ?: missingField(reader, "id"), 
        imageUrlSet = imageUrlSet ?: missingField(reader, "imageUrlSet"), 
        inAppTitle = inAppTitle, 
        startDateTime = startDateTime, 
        title = title ?: missingField(reader, "title"), 
        redirectLink = redirectLink, 
        redirectionType = redirectionType ?: missingField(reader,
            "redirectionType")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CampaignBannerDetailQuery.Detail,
    ) {
      // All eleven keys are written in responseKeys order, with null values for optional fields
      // going through the nullable adapters, so reading this output back hits the same branches.
      writer.name("ctaButtonLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaButtonLink)
      writer.name("ctaButtonTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaButtonTitle)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("endDateTime")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.endDateTime)
      writer.name("id")
      // writes the id, then the name of the next field
      IntAdapter.toJson(writer, customScalarAdapters, value.id); writer.name("imageUrlSet")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.imageUrlSet)
      writer.name("inAppTitle")
      InAppTitleTypeAdapter.nullable().toJson(writer, customScalarAdapters,
          value.inAppTitle)
      writer.name("startDateTime")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.startDateTime)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("redirectLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redirectLink)
      writer.name("redirectionType")
      // redirectionType is written as its rawValue string directly, while fromJson reads it
      // through EarnCampaignBannerRedirectTypeAdapter.
      writer.value(value.redirectionType.rawValue)
    }
  }

  object EDirectory : Adapter<CampaignBannerDetailQuery.EDirectory> {
    @JvmField
    val responseKeys = listOf(
        "earnCampaignBanner"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CampaignBannerDetailQuery.EDirectory {
      var earnCampaignBanner: CampaignBannerDetailQuery.EarnCampaignBanner? = null

      while (true) {
        when (reader.selectName(responseKeys)) {
          // earnCampaignBanner is read through obj(), which handles the nested object's braces,
          // and it must be present or missingField fails below.
          0 ->
              earnCampaignBanner = EarnCampaignBanner.obj().fromJson(reader,
                  customScalarAdapters)
        else -> break
        }
      }
      return CampaignBannerDetailQuery.EDirectory(
        earnCampaignBanner = earnCampaignBanner ?: missingField(reader,
            "earnCampaignBanner")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CampaignBannerDetailQuery.EDirectory,
    ) {
      writer.name("earnCampaignBanner")
      EarnCampaignBanner.obj().toJson(writer, customScalarAdapters,
          value.earnCampaignBanner)
    }
  }

  /**
   * Top of the chain: the response's data object, whose only key, eDirectory, leads down to the
   * banner detail.
   */
  object Data : Adapter<CampaignBannerDetailQuery.Data> {
    @JvmField
    val responseKeys = listOf(
        "eDirectory"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CampaignBannerDetailQuery.Data {
      var eDirectory: CampaignBannerDetailQuery.EDirectory? = null

      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> eDirectory = EDirectory.obj().fromJson(reader, customScalarAdapters)
        else -> break
        }
      }
      return CampaignBannerDetailQuery.Data(
        eDirectory = eDirectory ?: missingField(reader, "eDirectory")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CampaignBannerDetailQuery.Data,
    ) {
      writer.name("eDirectory")
      EDirectory.obj().toJson(writer, customScalarAdapters, value.eDirectory)
    }
  }
}

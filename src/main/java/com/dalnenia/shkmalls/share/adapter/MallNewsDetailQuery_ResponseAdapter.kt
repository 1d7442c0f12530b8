/*
 * Converts the JSON of a MallNewsDetailQuery response into Data, EDirectory, ExploreNews and
 * MallNewsDetail objects, and writes them back. The three outer adapters each read one required
 * nested object and pass it down through obj(). Only MallNewsDetail reads scalar fields, a string
 * list, and a redirect type whose conversion lives in MallNewsRedirectTypeAdapter. Each adapter
 * collects fields into local nullables during its read loop, builds the object once the loop ends,
 * and checks required fields at that point.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.graphql.adapter.MallNewsRedirectTypeAdapter
import com.apollographql.apollo.api.json.JsonWriter

// JSON adapters for the MallNewsDetailQuery response (eDirectory -> exploreNews -> mallNewsDetail).
// A missing required field makes MissingFieldErrors.missingField throw.
@Suppress("unused", "LocalVariableName")
object MallNewsDetailQuery_ResponseAdapter {
  object Data : Adapter<com.dalnenia.shkmalls.share.MallNewsDetailQuery.Data> {
    /**
     * The index of a name in this list is the selectName result matched by the branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf("eDirectory")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        com.dalnenia.shkmalls.share.MallNewsDetailQuery.Data {
      var eDirectory: com.dalnenia.shkmalls.share.MallNewsDetailQuery.EDirectory? = null

      // Reads keys until selectName returns something other than 0; presence of eDirectory is
      // checked only afterwards.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> eDirectory =
              EDirectory.obj().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // An absent "eDirectory" leaves the variable null, so missingField throws.
      return com.dalnenia.shkmalls.share.MallNewsDetailQuery.Data(
        eDirectory = eDirectory ?: missingField(reader, "eDirectory")
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        `value`: com.dalnenia.shkmalls.share.MallNewsDetailQuery.Data) {
      // obj() supplies the braces of the nested object, so only the name is written here.
      writer.name("eDirectory")
      EDirectory.obj().toJson(writer, customScalarAdapters, value.eDirectory)
    }
  }

  /**
   * Required "exploreNews" wrapper, parsed and checked the same way as Data.
   */
  object EDirectory : Adapter<com.dalnenia.shkmalls.share.MallNewsDetailQuery.EDirectory> {
    val RESPONSE_NAMES: List<String> = listOf("exploreNews")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        com.dalnenia.shkmalls.share.MallNewsDetailQuery.EDirectory {
      var exploreNews: com.dalnenia.shkmalls.share.MallNewsDetailQuery.ExploreNews? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> exploreNews =
              ExploreNews.obj().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return com.dalnenia.shkmalls.share.MallNewsDetailQuery.EDirectory(
        exploreNews = exploreNews ?: missingField(reader, "exploreNews")
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        `value`: com.dalnenia.shkmalls.share.MallNewsDetailQuery.EDirectory) {
      writer.name("exploreNews")
      ExploreNews.obj().toJson(writer, customScalarAdapters, value.exploreNews)
    }
  }

  /**
   * Required "mallNewsDetail" wrapper that hands the leaf object to the MallNewsDetail adapter.
   */
  object ExploreNews : Adapter<com.dalnenia.shkmalls.share.MallNewsDetailQuery.ExploreNews> {
    val RESPONSE_NAMES: List<String> = listOf("mallNewsDetail")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        com.dalnenia.shkmalls.share.MallNewsDetailQuery.ExploreNews {
      var mallNewsDetail: com.dalnenia.shkmalls.share.MallNewsDetailQuery.MallNewsDetail? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> mallNewsDetail =
              MallNewsDetail.obj().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return com.dalnenia.shkmalls.share.MallNewsDetailQuery.ExploreNews(
        mallNewsDetail = mallNewsDetail ?: missingField(reader, "mallNewsDetail")
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        `value`: com.dalnenia.shkmalls.share.MallNewsDetailQuery.ExploreNews) {
      writer.name("mallNewsDetail")
      MallNewsDetail.obj().toJson(writer, customScalarAdapters, value.mallNewsDetail)
    }
  }

  object MallNewsDetail : Adapter<com.dalnenia.shkmalls.share.MallNewsDetailQuery.MallNewsDetail> {
    /**
     * Branch numbers in fromJson follow this order: "content" is 0, "id" is 4 and
     * "redirectionType" is 9. Inserting a name in the middle shifts every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("content", "ctaButtonRedirectLink",
        "ctaButtonTitle", "endDateTime", "id", "imageUrlSet", "redirectLink", "startDateTime",
        "title", "redirectionType")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        com.dalnenia.shkmalls.share.MallNewsDetailQuery.MallNewsDetail {
      // Every field starts null. After the loop, a null means the key never appeared, or held JSON
      // null where a nullable adapter read it.
      var content: String? = null
      var ctaButtonRedirectLink: String? = null
      var ctaButtonTitle: String? = null
      var endDateTime: Long? = null
      var id: Int? = null
      var imageUrlSet: List<String>? = null
      var redirectLink: String? = null
      var startDateTime: Long? = null
      var title: String? = null
      var redirectionType: com.dalnenia.shkmalls.share.type.MallNewsRedirectType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Content and both CTA fields use NullableStringAdapter, so a JSON null and a missing
          // key both leave them null without error.
          0 -> content = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ctaButtonRedirectLink = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> ctaButtonTitle = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // LongAdapter.nullable() accepts a JSON null; startDateTime at index 7 is read the same
          // way.
          3 -> endDateTime = com.apollographql.apollo.api.LongAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          4 -> id = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is read with the non-null StringAdapter, so the list holds plain
          // Strings rather than nullable ones.
          5 -> imageUrlSet =
              com.apollographql.apollo.api.StringAdapter.list().fromJson(reader,
              customScalarAdapters)

          // Unlike the CTA link, redirectLink uses the non-null StringAdapter and is checked as
          // required below.
          6 -> redirectLink =
              com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)

          7 -> startDateTime = com.apollographql.apollo.api.LongAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          8 -> title = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          // The redirect type is read by an extension function from MallNewsRedirectTypeAdapter,
          // brought into scope with with(), not by a standard Apollo adapter.
          9 -> redirectionType =
              with(MallNewsRedirectTypeAdapter) { reader.readNewsRedirectType(customScalarAdapters) }

          else -> break
        }
      }

      // Five fields pass through as read, possibly null, while id, imageUrlSet, redirectLink,
      // title and redirectionType go through missingField in that order. For a body with id,
      // imageUrlSet and redirectLink but no "title", the build throws at title, and
      // redirectionType is never checked.
      return com.dalnenia.shkmalls.share.MallNewsDetailQuery.MallNewsDetail(
        content = content,
        ctaButtonRedirectLink = ctaButtonRedirectLink,
        ctaButtonTitle = ctaButtonTitle,
        endDateTime = endDateTime,
        id = id ?: missingField(reader, "id"),
        imageUrlSet = imageUrlSet ?: missingField(reader, "imageUrlSet"),
        redirectLink = redirectLink ?: missingField(reader, "redirectLink"),
        startDateTime = startDateTime,
        title = title ?: missingField(reader, "title"),
        redirectionType = redirectionType ?: missingField(reader, "redirectionType")
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        `value`: com.dalnenia.shkmalls.share.MallNewsDetailQuery.MallNewsDetail) {
      // Every key is written, including null ones, because the nullable adapters write a JSON null
      // rather than skipping the name.
      writer.name("content")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.content)
      writer.name("ctaButtonRedirectLink")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.ctaButtonRedirectLink)
      writer.name("ctaButtonTitle")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.ctaButtonTitle)
      writer.name("endDateTime")
      com.apollographql.apollo.api.LongAdapter.nullable().toJson(writer,
          customScalarAdapters, value.endDateTime)
      writer.name("id")
      com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("imageUrlSet")
      com.apollographql.apollo.api.StringAdapter.list().toJson(writer,
          customScalarAdapters, value.imageUrlSet)
      writer.name("redirectLink")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.redirectLink)
      writer.name("startDateTime")
      com.apollographql.apollo.api.LongAdapter.nullable().toJson(writer,
          customScalarAdapters, value.startDateTime)
      writer.name("title")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("redirectionType")
      // Writing the redirect type mirrors the read, using the writeNewsRedirectType extension from
      // the same adapter object.
      with(MallNewsRedirectTypeAdapter) { writer.writeNewsRedirectType(customScalarAdapters, value.redirectionType) }
    }
  }
}

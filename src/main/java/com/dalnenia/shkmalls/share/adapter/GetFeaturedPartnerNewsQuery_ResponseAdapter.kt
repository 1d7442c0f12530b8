/*
 * Converts the featured partner news query's JSON response to and from its Kotlin model, with one
 * adapter object per nesting level. Reading starts at Data and goes down through eDirectory and
 * exploreNews to a list of news entries, and each entry may hold a partner object. Each fromJson
 * loops over selectName against its own RESPONSE_NAMES list and keeps each matched value in a
 * local variable. When the loop ends it builds the model, throwing through missingField for any
 * required field still null. Each toJson writes the same fields back in RESPONSE_NAMES order.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import app.graphql.adapter.MallNewsRedirectTypeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.GetFeaturedPartnerNewsQuery
import com.dalnenia.shkmalls.share.type.MallNewsRedirectType

object GetFeaturedPartnerNewsQuery_ResponseAdapter {

  object Data : Adapter<GetFeaturedPartnerNewsQuery.Data> {

    /**
     * eDirectory is required, so a response without it fails here rather than giving a partial
     * Data.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeaturedPartnerNewsQuery.Data {
      var _eDirectory: GetFeaturedPartnerNewsQuery.EDirectory? = null
      while (true) {
        // selectName yields the position of the current field name within RESPONSE_NAMES, and that
        // number picks the branch; any other result breaks the loop, and construction follows. If
        // a name appears twice, the later value replaces the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so the nested fields are read between that object's own
          // braces.
          0 -> _eDirectory = GetFeaturedPartnerNewsQuery_ResponseAdapter.EDirectory.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFeaturedPartnerNewsQuery.Data(
        eDirectory = _eDirectory ?: missingField(reader, "eDirectory")
      )
    }

    /**
     * Writes only the name and value pair, not the surrounding braces, which come from the caller
     * or an obj() wrapper, the same way the levels above use this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeaturedPartnerNewsQuery.Data) {
      writer.name("eDirectory")
      GetFeaturedPartnerNewsQuery_ResponseAdapter.EDirectory.obj().toJson(writer, customScalarAdapters, value.eDirectory)
    }

    /**
     * Each name's position is the number matched by the when branches in fromJson, so reordering
     * this list without renumbering the branches would send values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("eDirectory")
  }

  object EDirectory : Adapter<GetFeaturedPartnerNewsQuery.EDirectory> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeaturedPartnerNewsQuery.EDirectory {
      var _exploreNews: GetFeaturedPartnerNewsQuery.ExploreNews? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _exploreNews = GetFeaturedPartnerNewsQuery_ResponseAdapter.ExploreNews.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFeaturedPartnerNewsQuery.EDirectory(
        exploreNews = _exploreNews ?: missingField(reader, "exploreNews")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeaturedPartnerNewsQuery.EDirectory) {
      writer.name("exploreNews")
      GetFeaturedPartnerNewsQuery_ResponseAdapter.ExploreNews.obj().toJson(writer, customScalarAdapters, value.exploreNews)
    }

    val RESPONSE_NAMES: List<String> = listOf("exploreNews")
  }

  object ExploreNews : Adapter<GetFeaturedPartnerNewsQuery.ExploreNews> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeaturedPartnerNewsQuery.ExploreNews {
      var _featuredPartnerNews: List<GetFeaturedPartnerNewsQuery.FeaturedPartnerNew>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the entry adapter to every element; an empty
          // array gives an empty list, which counts as present, so only an absent field reaches
          // missingField.
          0 -> _featuredPartnerNews = GetFeaturedPartnerNewsQuery_ResponseAdapter.FeaturedPartnerNew.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFeaturedPartnerNewsQuery.ExploreNews(
        featuredPartnerNews = _featuredPartnerNews ?: missingField(reader, "featuredPartnerNews")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeaturedPartnerNewsQuery.ExploreNews) {
      writer.name("featuredPartnerNews")
      GetFeaturedPartnerNewsQuery_ResponseAdapter.FeaturedPartnerNew.obj().list().toJson(writer, customScalarAdapters, value.featuredPartnerNews)
    }

    val RESPONSE_NAMES: List<String> = listOf("featuredPartnerNews")
  }

  object FeaturedPartnerNew : Adapter<GetFeaturedPartnerNewsQuery.FeaturedPartnerNew> {

    /**
     * Of the seven fields, partner and featuredThumbnailUrl are optional: they stay null when
     * absent and skip missingField, while the other five are required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeaturedPartnerNewsQuery.FeaturedPartnerNew {
      var _id: Int? = null
      var _thumbnailUrl: String? = null
      var _title: String? = null
      var _partner: GetFeaturedPartnerNewsQuery.Partner? = null
      var _redirectionType: MallNewsRedirectType? = null
      var _redirectLink: String? = null
      var _featuredThumbnailUrl: String? = null
      while (true) {
        // The number follows RESPONSE_NAMES; for example, the name title sits at position 2, so
        // branch 2 stores it in _title.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _thumbnailUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null partner come back as null instead of failing inside the
          // Partner adapter.
          3 -> _partner = GetFeaturedPartnerNewsQuery_ResponseAdapter.Partner.obj().nullable().fromJson(reader, customScalarAdapters)
          // The redirection type is decoded by readNewsRedirectType from
          // MallNewsRedirectTypeAdapter, not by a standard scalar adapter; if the value is left
          // null, construction below fails through missingField.
          4 -> _redirectionType = with(MallNewsRedirectTypeAdapter) { reader.readNewsRedirectType(customScalarAdapters) }
          5 -> _redirectLink = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null here, unlike the StringAdapter used for the
          // required strings.
          6 -> _featuredThumbnailUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFeaturedPartnerNewsQuery.FeaturedPartnerNew(
        id = _id ?: missingField(reader, "id"),
        thumbnailUrl = _thumbnailUrl ?: missingField(reader, "thumbnailUrl"),
        title = _title ?: missingField(reader, "title"),
        partner = _partner,
        redirectionType = _redirectionType ?: missingField(reader, "redirectionType"),
        redirectLink = _redirectLink ?: missingField(reader, "redirectLink"),
        featuredThumbnailUrl = _featuredThumbnailUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeaturedPartnerNewsQuery.FeaturedPartnerNew) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("thumbnailUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("partner")
      GetFeaturedPartnerNewsQuery_ResponseAdapter.Partner.obj().nullable().toJson(writer, customScalarAdapters, value.partner)
      writer.name("redirectionType")
      // Matches the read side by encoding the value with writeNewsRedirectType from the same
      // adapter object.
      with(MallNewsRedirectTypeAdapter) { writer.writeNewsRedirectType(customScalarAdapters, value.redirectionType) }
      writer.name("redirectLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.redirectLink)
      writer.name("featuredThumbnailUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.featuredThumbnailUrl)
    }

    /**
     * Seven names for the seven branches 0 through 6 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "thumbnailUrl", "title", "partner", "redirectionType", "redirectLink", "featuredThumbnailUrl")
  }

  object Partner : Adapter<GetFeaturedPartnerNewsQuery.Partner> {

    /**
     * All three partner fields are required, so a partner object missing any of them makes the
     * whole news entry fail to parse, even though partner itself may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeaturedPartnerNewsQuery.Partner {
      var _id: Int? = null
      var _logoImgUrl: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _logoImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFeaturedPartnerNewsQuery.Partner(
        id = _id ?: missingField(reader, "id"),
        logoImgUrl = _logoImgUrl ?: missingField(reader, "logoImgUrl"),
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeaturedPartnerNewsQuery.Partner) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("logoImgUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.logoImgUrl)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "logoImgUrl", "name")
  }
}

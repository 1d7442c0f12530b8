/*
 * Converts the personalised banner query's JSON response into PersonalisedBannerQuery objects and
 * back. Data reads "eDirectory", and EDirectory reads "personalisedBannerListV2" as a JSON array
 * of banner objects, each of which holds a nested provider object. obj() and list() wrap the inner
 * adapters so that the object or array is opened and closed around each element. Required fields
 * fail through missingField when absent, while redirectLink and the two thumbnail URLs stay null
 * if missing. The redirect, banner and provider types go through adapters from
 * app.graphql.adapter.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import app.graphql.adapter.GqlPersonalisedBannerTypeAdapter
import app.graphql.adapter.LandingBannerRedirectTypeAdapter
import app.graphql.adapter.ProviderTypeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.PersonalisedBannerQuery
import com.dalnenia.shkmalls.share.type.GqlPersonalisedBannerType
import com.dalnenia.shkmalls.share.type.GqlProviderType
import com.dalnenia.shkmalls.share.type.LandingBannerRedirectType

object PersonalisedBannerQuery_ResponseAdapter {
  object Data : Adapter<PersonalisedBannerQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalisedBannerQuery.Data {
      var _eDirectory: PersonalisedBannerQuery.EDirectory? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _eDirectory = EDirectory.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_eDirectory == null) {
        missingField(reader, "eDirectory")
      }

      return PersonalisedBannerQuery.Data(
         eDirectory = _eDirectory
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalisedBannerQuery.Data) {
      writer.name("eDirectory")
      EDirectory.obj().toJson(writer, customScalarAdapters, value.eDirectory)
    }

    val RESPONSE_NAMES: List<String> = listOf("eDirectory")
  }

  object EDirectory : Adapter<PersonalisedBannerQuery.EDirectory> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalisedBannerQuery.EDirectory {
      var _personalisedBannerListV2: List<PersonalisedBannerQuery.PersonalisedBannerListV2>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the obj()-wrapped banner adapter to each
          // element, so an empty array gives an empty list that passes the null check below.
          0 -> _personalisedBannerListV2 = PersonalisedBannerListV2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_personalisedBannerListV2 == null) {
        missingField(reader, "personalisedBannerListV2")
      }

      // This !! cannot fail, because missingField throws when the list is absent.
      return PersonalisedBannerQuery.EDirectory(
         personalisedBannerListV2 = _personalisedBannerListV2!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalisedBannerQuery.EDirectory) {
      writer.name("personalisedBannerListV2")
      PersonalisedBannerListV2.obj().list().toJson(writer, customScalarAdapters, value.personalisedBannerListV2)
    }

    val RESPONSE_NAMES: List<String> = listOf("personalisedBannerListV2")
  }

  object PersonalisedBannerListV2 : Adapter<PersonalisedBannerQuery.PersonalisedBannerListV2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalisedBannerQuery.PersonalisedBannerListV2 {
      // Each holder stays null until its name is matched. After the loop, null means a missing
      // required field, or an allowed absence for the three nullable strings.
      var _id: Int? = null
      var _provider: PersonalisedBannerQuery.Provider? = null
      var _redirectionType: LandingBannerRedirectType? = null
      var _redirectLink: String? = null
      var _thumbnailUrl: String? = null
      var _bannerThumbnailUrl: String? = null
      var _title: String? = null
      var _type: GqlPersonalisedBannerType? = null

      while (true) {
        // Indices follow RESPONSE_NAMES, so JSON key order does not matter. For example, {"title":
        // "x", "id": 5} gives 6 and then 0, setting _title and then _id. Any other result ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _provider = Provider.obj().fromJson(reader, customScalarAdapters)
          2 -> _redirectionType = with(LandingBannerRedirectTypeAdapter) { reader.readRedirectType(customScalarAdapters) }
          // NullableStringAdapter accepts a JSON null, so these three fields end up null whether
          // the key is absent or explicitly null.
          3 -> _redirectLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _thumbnailUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _bannerThumbnailUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _type = GqlPersonalisedBannerTypeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in this order and missingField throws, so when several fields are absent
      // the error names the first of them, id before provider and so on.
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_provider == null) {
        missingField(reader, "provider")
      }
      if (_redirectionType == null) {
        missingField(reader, "redirectionType")
      }
      if (_title == null) {
        missingField(reader, "title")
      }
      if (_type == null) {
        missingField(reader, "type")
      }

      return PersonalisedBannerQuery.PersonalisedBannerListV2(
         id = _id!!, 
         provider = _provider!!, 
         redirectionType = _redirectionType!!, 
         redirectLink = _redirectLink, 
         thumbnailUrl = _thumbnailUrl, 
         bannerThumbnailUrl = _bannerThumbnailUrl, 
         title = _title!!, 
         type = _type!!
      )
    }

    /**
     * Every field is written, including the nullable ones, which NullableStringAdapter writes as
     * JSON null when the value holds none.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalisedBannerQuery.PersonalisedBannerListV2) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("provider")
      Provider.obj().toJson(writer, customScalarAdapters, value.provider)
      writer.name("redirectionType")
      // Writing goes through writeRedirectType of the same adapter whose readRedirectType reads
      // this field, brought into scope by with.
      with(LandingBannerRedirectTypeAdapter) { writer.writeRedirectType(customScalarAdapters, value.redirectionType) }
      writer.name("redirectLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redirectLink)
      writer.name("thumbnailUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
      writer.name("bannerThumbnailUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerThumbnailUrl)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("type")
      GqlPersonalisedBannerTypeAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    /**
     * The position of each name is the index matched in fromJson. Reordering this list without
     * changing the when branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "provider", "redirectionType",
        "redirectLink", "thumbnailUrl", "bannerThumbnailUrl", "title", "type")
  }

  object Provider : Adapter<PersonalisedBannerQuery.Provider> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalisedBannerQuery.Provider {
      var _id: Int? = null
      var _logoImgUrl: String? = null
      var _name: String? = null
      var _type: GqlProviderType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          // logoImgUrl uses the non-null StringAdapter, so unlike the banner's URL fields it is
          // required.
          1 -> _logoImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // The provider type is read here and written in toJson through ProviderTypeAdapter's
          // readValue and writeValue.
          3 -> _type = ProviderTypeAdapter.readValue(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_logoImgUrl == null) {
        missingField(reader, "logoImgUrl")
      }
      if (_name == null) {
        missingField(reader, "name")
      }
      // All four provider fields are required. Because nothing in this file catches the exception
      // from missingField, one absent provider field stops the whole banner list from parsing,
      // passing up through list() and EDirectory.
      if (_type == null) {
        missingField(reader, "type")
      }

      return PersonalisedBannerQuery.Provider(
         id = _id!!, 
         logoImgUrl = _logoImgUrl!!, 
         name = _name!!, 
         type = _type!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalisedBannerQuery.Provider) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("logoImgUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.logoImgUrl)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      ProviderTypeAdapter.writeValue(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "logoImgUrl", "name", "type")
  }
}

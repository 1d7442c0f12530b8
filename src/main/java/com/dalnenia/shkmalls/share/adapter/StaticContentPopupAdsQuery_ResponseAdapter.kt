/*
 * Converts the JSON for StaticContentPopupAdsQuery into its data classes and back through three
 * nested adapters. Data reads "general", General reads the "popupAds" array, and PopupAd reads
 * each ad's id, name, imageUrl and redirectLink. Each fromJson loop stores values for known keys
 * by their index in RESPONSE_NAMES, then builds the object once the reader's object ends. Required
 * fields that never appeared end in missingField. redirectLink alone is optional, so a missing or
 * null link yields a PopupAd whose redirectLink is null. toJson mirrors the reads key for key.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.StaticContentPopupAdsQuery
import com.apollographql.apollo.api.json.JsonWriter

object StaticContentPopupAdsQuery_ResponseAdapter {
    object Data : Adapter<StaticContentPopupAdsQuery.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): StaticContentPopupAdsQuery.Data {
            // Stays null until read, so a response without "general" is rejected by missingField
            // below.
            var _general: StaticContentPopupAdsQuery.General? = null
            loop@while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _general = General.obj().fromJson(reader,customScalarAdapters)
                    else -> break@loop
                }
            }
            return StaticContentPopupAdsQuery.Data(
                general = _general ?: missingField(reader, "general")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: StaticContentPopupAdsQuery.Data
        ) {
            writer.name("general")
            General.obj().toJson(writer,customScalarAdapters, value.general)
        }

        val RESPONSE_NAMES = listOf("general")
    }

    object General : Adapter<StaticContentPopupAdsQuery.General> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): StaticContentPopupAdsQuery.General {
            var _popupAds: List<StaticContentPopupAdsQuery.PopupAd>? = null
            loop@while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // Each array element is an object that PopupAd parses via obj(); an empty
                    // array is accepted as an empty list.
                    0 -> _popupAds = PopupAd.obj().list().fromJson(reader,customScalarAdapters)
                    else -> break@loop
                }
            }
            return StaticContentPopupAdsQuery.General(
                popupAds = _popupAds ?: missingField(reader, "popupAds")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: StaticContentPopupAdsQuery.General
        ) {
            writer.name("popupAds")
            // The list wrapper writes the array brackets and passes each element through
            // PopupAd.obj().
            PopupAd.obj().list().toJson(writer,customScalarAdapters, value.popupAds)
        }

        val RESPONSE_NAMES = listOf("popupAds")
    }

    object PopupAd : Adapter<StaticContentPopupAdsQuery.PopupAd> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): StaticContentPopupAdsQuery.PopupAd {
            var _id: Int? = null
            var _name: String? = null
            var _imageUrl: String? = null
            var _redirectLink: String? = null
            // Branch indices follow RESPONSE_NAMES: for
            // {"redirectLink":null,"id":4,"name":"N","imageUrl":"u"} the reader yields 3, 0, 1, 2,
            // and _redirectLink stays null.
            loop@while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = IntAdapter.fromJson(reader,customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader,customScalarAdapters)
                    2 -> _imageUrl = StringAdapter.fromJson(reader,customScalarAdapters)
                    // NullableStringAdapter accepts a JSON null, unlike the StringAdapter used for
                    // name and imageUrl.
                    3 -> _redirectLink = NullableStringAdapter.fromJson(reader,customScalarAdapters)
                    else -> break@loop
                }
            }
            // redirectLink skips the missingField check, so an absent key and an explicit null
            // both give null.
            return StaticContentPopupAdsQuery.PopupAd(
                id = _id ?: missingField(reader, "id"),
                name = _name ?: missingField(reader, "name"),
                imageUrl = _imageUrl ?: missingField(reader, "imageUrl"),
                redirectLink = _redirectLink
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: StaticContentPopupAdsQuery.PopupAd
        ) {
            writer.name("id")
            IntAdapter.toJson(writer,customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer,customScalarAdapters, value.name)
            writer.name("imageUrl")
            StringAdapter.toJson(writer,customScalarAdapters, value.imageUrl)
            writer.name("redirectLink")
            // A null redirectLink is written as an explicit JSON null rather than omitted, so the
            // key always appears in the output.
            NullableStringAdapter.toJson(writer,customScalarAdapters, value.redirectLink)
        }

        val RESPONSE_NAMES = listOf("id", "name", "imageUrl", "redirectLink")
    }
}

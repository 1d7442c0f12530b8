/*
 * Converts the JSON for StaticContentOnboardingImageQuery into its data classes and back, with one
 * nested adapter object per response level. Data reads the "general" object through General, which
 * reads the "onboardingImage" array through OnboardingImage, which reads four scalar fields of
 * each element. Each fromJson loop asks the reader for the next known key and stores its value in
 * a local. When the object ends, it builds the result and calls missingField for any required key
 * it never saw. Each toJson writes the same keys in a fixed order and leaves the object and array
 * brackets to the obj() and list() wrappers of its caller.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.StaticContentOnboardingImageQuery
import com.apollographql.apollo.api.json.JsonWriter

object StaticContentOnboardingImageQuery_ResponseAdapter {
    object Data : Adapter<StaticContentOnboardingImageQuery.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): StaticContentOnboardingImageQuery.Data {
            // Stays null until the "general" key is read, so an absent key is caught by
            // missingField below rather than producing a partly built object.
            var _general: StaticContentOnboardingImageQuery.General? = null
            loop@while(true) {
                // selectName gives the index of the key within RESPONSE_NAMES, so branch 0 must
                // stay aligned with position 0 of that list; any other result ends the loop.
                when(reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps General so that the nested object's opening and closing braces
                    // are consumed around General.fromJson.
                    0 -> _general = General.obj().fromJson(reader,customScalarAdapters)
                    else -> break@loop
                }
            }
            return StaticContentOnboardingImageQuery.Data(
                general = _general ?: missingField(reader, "general")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: StaticContentOnboardingImageQuery.Data
        ) {
            writer.name("general")
            General.obj().toJson(writer,customScalarAdapters, value.general)
        }

        val RESPONSE_NAMES = listOf("general")
    }

    object General : Adapter<StaticContentOnboardingImageQuery.General> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): StaticContentOnboardingImageQuery.General {
            var _onboardingImages: List<StaticContentOnboardingImageQuery.OnboardingImage>? = null
            loop@while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and applies OnboardingImage through obj() to each
                    // element; an empty array gives an empty list, which passes the check below
                    // because only null triggers missingField.
                    0 -> _onboardingImages = OnboardingImage.obj().list().fromJson(reader,customScalarAdapters)
                    else -> break@loop
                }
            }
            return StaticContentOnboardingImageQuery.General(
                onboardingImage = _onboardingImages ?: missingField(reader, "onboardingImage")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: StaticContentOnboardingImageQuery.General
        ) {
            writer.name("onboardingImage")
            OnboardingImage.obj().list().toJson(writer,customScalarAdapters, value.onboardingImage)
        }

        val RESPONSE_NAMES = listOf("onboardingImage")
    }

    object OnboardingImage : Adapter<StaticContentOnboardingImageQuery.OnboardingImage> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): StaticContentOnboardingImageQuery.OnboardingImage {
            var _id: Int? = null
            var _title: String? = null
            var _content: String? = null
            var _imageUrl: String? = null
            // Keys may arrive in any order: for {"title":"A","id":7,...} selectName yields 1 and
            // then 0, filling _title and then _id. A repeated key overwrites the earlier value.
            loop@while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = IntAdapter.fromJson(reader,customScalarAdapters)
                    1 -> _title = StringAdapter.fromJson(reader,customScalarAdapters)
                    2 -> _content = StringAdapter.fromJson(reader,customScalarAdapters)
                    3 -> _imageUrl = StringAdapter.fromJson(reader,customScalarAdapters)
                    else -> break@loop
                }
            }
            // All four fields are required, and they are checked in the order id, title, content,
            // imageUrl, so the first one still null is the one missingField reports.
            return StaticContentOnboardingImageQuery.OnboardingImage(
                id = _id ?: missingField(reader, "id"),
                title = _title ?: missingField(reader, "title"),
                content = _content ?: missingField(reader, "content"),
                imageUrl = _imageUrl ?: missingField(reader, "imageUrl")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: StaticContentOnboardingImageQuery.OnboardingImage
        ) {
            writer.name("id")
            IntAdapter.toJson(writer,customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer,customScalarAdapters, value.title)
            writer.name("content")
            StringAdapter.toJson(writer,customScalarAdapters, value.content)
            writer.name("imageUrl")
            StringAdapter.toJson(writer,customScalarAdapters, value.imageUrl)
        }

        /**
         * The order must match the when branches above; for example, index 3 is "imageUrl".
         */
        val RESPONSE_NAMES = listOf("id", "title", "content", "imageUrl")
    }
}

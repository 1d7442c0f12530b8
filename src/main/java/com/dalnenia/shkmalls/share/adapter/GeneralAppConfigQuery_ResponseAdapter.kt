/*
 * Converts the JSON response of GeneralAppConfigQuery to and from its typed model, with one
 * adapter object per nesting level: Data holds general, General holds appConfig, AppConfig holds
 * three optional strings plus config, Config holds a list of sections, and each Section holds a
 * name and a list of key/value features. Reading starts at Data.fromJson and descends through
 * obj() and list() wrappers, which handle the surrounding object and array tokens, so each adapter
 * reads only names and values. Writing follows the same path and field order. The objects keep no
 * state between calls except their fixed key lists.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.GeneralAppConfigQuery
import com.apollographql.apollo.api.json.JsonWriter

object GeneralAppConfigQuery_ResponseAdapter {
    object Data : Adapter<GeneralAppConfigQuery.Data> {
        /**
         * A position in this list is the number matched by the when branches in fromJson, so
         * reordering the entries without renumbering the branches would send values to the wrong
         * fields.
         */
        val responseKeys: List<String> = listOf("general")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeneralAppConfigQuery.Data {
            var _general: GeneralAppConfigQuery.General? = null

            loop@ while (true) {

                // selectName yields the index of the next listed key, and any other result ends
                // the loop. This lets the fields arrive in any order, and a repeated key
                // overwrites the earlier value.
                when (reader.selectName(responseKeys)) {
                    0 -> _general = General.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // missingField is typed Nothing, so a response without general stops parsing rather
            // than building Data with a null.
            return GeneralAppConfigQuery.Data(
                general = _general ?: missingField(reader, "general")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeneralAppConfigQuery.Data) {
            writer.name("general")
            // obj() writes the braces around the nested object, so General.toJson itself emits
            // only a name and a value.
            General.obj().toJson(writer, customScalarAdapters, value.general)
        }
    }

    object General : Adapter<GeneralAppConfigQuery.General> {
        val responseKeys: List<String> = listOf("appConfig")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeneralAppConfigQuery.General {
            var _appConfig: GeneralAppConfigQuery.AppConfig? = null

            loop@ while (true) {

                when (reader.selectName(responseKeys)) {
                    0 -> _appConfig = AppConfig.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GeneralAppConfigQuery.General(
                appConfig = _appConfig ?: missingField(reader, "appConfig")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeneralAppConfigQuery.General) {
            writer.name("appConfig")
            AppConfig.obj().toJson(writer, customScalarAdapters, value.appConfig)
        }
    }

    object AppConfig : Adapter<GeneralAppConfigQuery.AppConfig> {
        val responseKeys: List<String> = listOf("minVersion", "targetVersion", "redirectLink", "config")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeneralAppConfigQuery.AppConfig {
            var _minVersion: String? = null
            var _targetVersion: String? = null
            var _redirectLink: String? = null
            var _config: GeneralAppConfigQuery.Config? = null

            loop@ while (true) {

                // Example: an object holding only redirectLink and config makes selectName give 2,
                // then 3, then end. minVersion and targetVersion stay null, which is accepted,
                // because only config is checked below.
                when (reader.selectName(responseKeys)) {
                    // NullableStringAdapter accepts a JSON null, so an explicit null and an absent
                    // key both leave the field null.
                    0 -> _minVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _targetVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _redirectLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _config = Config.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GeneralAppConfigQuery.AppConfig(
                minVersion = _minVersion,
                targetVersion = _targetVersion,
                redirectLink = _redirectLink,
                config = _config ?: missingField(reader, "config")
            )
        }

        /**
         * Nullable fields are still written under their names, so a null minVersion comes out as
         * an explicit null rather than being left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeneralAppConfigQuery.AppConfig) {
            writer.name("minVersion")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.minVersion)
            writer.name("targetVersion")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.targetVersion)
            writer.name("redirectLink")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.redirectLink)
            writer.name("config")
            Config.obj().toJson(writer, customScalarAdapters, value.config)
        }
    }

    object Config : Adapter<GeneralAppConfigQuery.Config> {
        val responseKeys: List<String> = listOf("section")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeneralAppConfigQuery.Config {
            var _sections: List<GeneralAppConfigQuery.Section>? = null

            loop@ while (true) {

                when (reader.selectName(responseKeys)) {
                    // list() reads the surrounding array and applies Section's object adapter to
                    // each element. An empty array gives an empty list, which is non-null and
                    // passes the missingField check below.
                    0 -> _sections = Section.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The local _sections feeds the property section, which keeps the JSON key's spelling.
            return GeneralAppConfigQuery.Config(
                section = _sections ?: missingField(reader, "section")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeneralAppConfigQuery.Config) {
            writer.name("section")
            Section.obj().list().toJson(writer, customScalarAdapters, value.section)
        }
    }

    object Section : Adapter<GeneralAppConfigQuery.Section> {
        val responseKeys: List<String> = listOf("name", "feature")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeneralAppConfigQuery.Section {
            var _name: String? = null
            var _features: List<GeneralAppConfigQuery.Feature>? = null

            loop@ while (true) {

                when (reader.selectName(responseKeys)) {
                    // StringAdapter returns a non-null String, so only an absent name reaches
                    // missingField.
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _features = Feature.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // name and feature are both required. This adapter runs inside Config's list adapter,
            // so one incomplete section makes the parse of the whole response fail.
            return GeneralAppConfigQuery.Section(
                name = _name ?: missingField(reader, "name"),
                feature = _features ?: missingField(reader, "feature")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeneralAppConfigQuery.Section) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("feature")
            // Features are written back as an array inside the section, matching the list() used
            // when reading.
            Feature.obj().list().toJson(writer, customScalarAdapters, value.feature)
        }
    }

    object Feature : Adapter<GeneralAppConfigQuery.Feature> {
        val responseKeys: List<String> = listOf("key", "value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeneralAppConfigQuery.Feature {
            var _key: String? = null
            var _value: String? = null

            loop@ while (true) {

                when (reader.selectName(responseKeys)) {
                    0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Example: for an object holding only key, selectName gives 0 and then ends, so _value
            // stays null and missingField is called for value.
            return GeneralAppConfigQuery.Feature(
                key = _key ?: missingField(reader, "key"),
                value = _value ?: missingField(reader, "value")
            )
        }

        /**
         * key is written before value, the same order as responseKeys. Reading does not depend on
         * this order, because fromJson matches names.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeneralAppConfigQuery.Feature) {
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }
}

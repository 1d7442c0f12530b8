/*
 * Converts the JSON response of the nearest mall query into nested data objects and back, along
 * the path eDirectory, exploreMall, nearestMall, mallId. Each adapter handles one level and passes
 * the inner object to the next through obj(), which opens and closes that JSON object around the
 * child's fields. All four fields are required, so a response that lacks any of them fails through
 * missingField rather than yielding a partial result. The toJson methods write the same path back
 * in the same shape.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.NearestMallQuery

object NearestMallQuery_ResponseAdapter {
    object Data : Adapter<NearestMallQuery.Data> {
        /**
         * With a single entry, selectName returns 0 only for the eDirectory key.
         */
        val RESPONSE_NAMES = listOf("eDirectory")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NearestMallQuery.Data {
            var _eDirectory: NearestMallQuery.EDirectory? = null
            // Every level here loops the same way: it stops when selectName returns anything but a
            // listed index, and it keeps the last value of a repeated key.
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _eDirectory = EDirectory.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NearestMallQuery.Data(
                    eDirectory = _eDirectory ?: missingField(reader, "eDirectory")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NearestMallQuery.Data) {
            writer.name("eDirectory")
            // Writes only the eDirectory name and value; the braces of the outer data object are
            // left to the caller.
            EDirectory.obj().toJson(writer, customScalarAdapters, value.eDirectory)
        }
    }

    object EDirectory : Adapter<NearestMallQuery.EDirectory> {
        val RESPONSE_NAMES = listOf("exploreMall")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NearestMallQuery.EDirectory {
            var _exploreMall: NearestMallQuery.ExploreMall? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // Through obj(), ExploreMall reads from inside the already opened exploreMall
                    // object.
                    0 -> _exploreMall = ExploreMall.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NearestMallQuery.EDirectory(
                    exploreMall = _exploreMall ?: missingField(reader, "exploreMall")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NearestMallQuery.EDirectory) {
            writer.name("exploreMall")
            ExploreMall.obj().toJson(writer, customScalarAdapters, value.exploreMall)
        }
    }

    object ExploreMall : Adapter<NearestMallQuery.ExploreMall> {
        val RESPONSE_NAMES = listOf("nearestMall")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NearestMallQuery.ExploreMall {
            var _nearestMall: NearestMallQuery.NearestMall? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _nearestMall = NearestMall.obj()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing nearestMall fails here, so no ExploreMall exists without a mall.
            return NearestMallQuery.ExploreMall(
                    nearestMall = _nearestMall ?: missingField(reader, "nearestMall")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NearestMallQuery.ExploreMall) {
            writer.name("nearestMall")
            NearestMall.obj().toJson(writer, customScalarAdapters, value.nearestMall)
        }
    }

    object NearestMall : Adapter<NearestMallQuery.NearestMall> {
        val RESPONSE_NAMES = listOf("mallId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NearestMallQuery.NearestMall {
            var _mallId: Int? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // IntAdapter is not wrapped in nullable(), so mallId gets no null handling;
                    // with {"mallId":42} the result is NearestMall(mallId = 42), reached from the
                    // top as data.eDirectory.exploreMall.nearestMall.mallId.
                    0 -> _mallId = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the key never appears, missingField fails the whole parse, because every
            // enclosing level requires this object.
            return NearestMallQuery.NearestMall(
                    mallId = _mallId ?: missingField(reader, "mallId")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NearestMallQuery.NearestMall) {
            // Writes only mallId; the enclosing braces come from the obj() wrapper that
            // ExploreMall.toJson uses.
            writer.name("mallId")
            IntAdapter.toJson(writer, customScalarAdapters, value.mallId)
        }
    }
}

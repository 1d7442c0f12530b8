/*
 * Serializes a GqlRewardListSearchInput as the fields of a JSON object opened by the caller;
 * reading is refused. Two fields, pageRequest and showBookmarkOnly, are required and always
 * written. The other nine are Optional and written only when present. Keys go out in alphabetical
 * order. Nested values are handed to other adapters: the page request and reward filter go through
 * obj() so they form nested objects, and the enums go through their own adapters.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.gql.input.GqlRewardListSearchInput
import app.gql.input.GqlRewardFilterInput
import com.dalnenia.shkmalls.share.type.GqlRewardSort
import com.dalnenia.shkmalls.share.type.GqlRewardType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader

object RewardQueryAdapter: com.apollographql.apollo.api.Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val value = value as GqlRewardListSearchInput
        // This pattern repeats for every Optional field below. Optional.Absent writes nothing,
        // Optional.Present(null) writes the key and null through the Nullable adapter, and
        // Optional.Present(5) writes "brandId": 5.
        when(val brandId = value.brandId) {
            is Optional.Present -> {
                writer.name("brandId")
                NullableIntAdapter.present().toJson(writer, customScalarAdapters, brandId)
            }
            else -> {}
        }
        when(val categoryId = value.categoryId) {
            is Optional.Present -> {
                writer.name("categoryId")
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, categoryId)
            }
            else -> {}
        }
        when(val keyword = value.keyword) {
            is Optional.Present -> {
                writer.name("keyword")
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, keyword)
            }
            else -> {}
        }
        when(val mallId = value.mallId) {
            is Optional.Present -> {
                writer.name("mallId")
                NullableIntAdapter.present().toJson(writer, customScalarAdapters, mallId)
            }
            else -> {}
        }
        writer.name("pageRequest")
        // Required field with no Optional check; obj() opens and closes the nested object around
        // the page request's fields.
        OffsetPageRequestInputAdapter.obj().toJson(writer, customScalarAdapters, value.pageRequest)
        when(val rewardFilter = value.rewardFilter) {
            is Optional.Present -> {
                // InStockPointRangeAdapter writes only names and values, so obj() supplies the
                // braces, and nullable() lets Present(null) serialize as null. The cast types the
                // Any-based adapter for the wrapper chain.
                writer.name("rewardFilter")
                (InStockPointRangeAdapter as Adapter<GqlRewardFilterInput>).obj().nullable().present().toJson(writer, customScalarAdapters, rewardFilter)
            }
            else -> {}
        }
        when(val rewardIds = value.rewardIds) {
            is Optional.Present -> {
                writer.name("rewardIds")
                // Writes an array of strings: Present(emptyList()) writes [], while Present(null)
                // writes null.
                StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, rewardIds)
            }
            else -> {}
        }
        when(val rewardType = value.rewardType) {
            is Optional.Present -> {
                // The cast gives the nullable and present wrappers a typed adapter for the enum
                // value.
                writer.name("rewardType")
                (RewardTypeAdapter as Adapter<GqlRewardType>).nullable().present().toJson(writer, customScalarAdapters, rewardType)
            }
            else -> {}
        }
        writer.name("showBookmarkOnly")
        // Required Boolean, written on every call.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.showBookmarkOnly)
        when(val sort = value.sort) {
            is Optional.Present -> {
                writer.name("sort")
                (RewardSortAdapter as Adapter<GqlRewardSort>).nullable().present().toJson(writer, customScalarAdapters, sort)
            }
            else -> {}
        }
        when(val themeId = value.themeId) {
            is Optional.Present -> {
                writer.name("themeId")
                NullableIntAdapter.present().toJson(writer, customScalarAdapters, themeId)
            }
            else -> {}
        }
    }

}

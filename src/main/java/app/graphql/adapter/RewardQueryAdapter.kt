package app.graphql.adapter

import app.gql.input.RewardListSearchInput
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader

/**
 * Builds the reward search input. Keys are written in alphabetical order, from brandId through
 * themeId, without opening an object here.
 */
object RewardQueryAdapter: O.a_2 {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // Input type used only for writing, so reading always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: S.c_2, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Passing any other type throws ClassCastException.
        val value = value as RewardListSearchInput
        // Optional.Absent skips both the name and the value, so the server sees the field as not
        // supplied, which differs from sending null.
        when(val brandId = value.brandId) {
            is Optional.Present -> {
                writer.name("brandId")
                Adapters.d(Adapters.h).toJson(writer, customScalarAdapters, brandId)
            }
            else -> {}
        }
        when(val categoryId = value.categoryId) {
            is Optional.Present -> {
                writer.name("categoryId")
                Adapters.d(Adapters.g).toJson(writer, customScalarAdapters, categoryId)
            }
            else -> {}
        }
        when(val keyword = value.keyword) {
            is Optional.Present -> {
                writer.name("keyword")
                Adapters.d(Adapters.g).toJson(writer, customScalarAdapters, keyword)
            }
            else -> {}
        }
        when(val mallId = value.mallId) {
            is Optional.Present -> {
                writer.name("mallId")
                Adapters.d(Adapters.h).toJson(writer, customScalarAdapters, mallId)
            }
            else -> {}
        }
        // pageRequest is not Optional and is always written.
        writer.name("pageRequest")
        Adapters._obj(RewardListPageRequestAdapter).toJson(writer, customScalarAdapters, value.pageRequest)
        when(val rewardFilter = value.rewardFilter) {
            is Optional.Present -> {
                writer.name("rewardFilter")
                // The nested filter fields come from InStockPointRangeAdapter.
                Adapters.d(Adapters.b(Adapters._obj(InStockPointRangeAdapter))).toJson(writer, customScalarAdapters, rewardFilter)
            }
            else -> {}
        }
        when(val rewardIds = value.rewardIds) {
            is Optional.Present -> {
                writer.name("rewardIds")
                Adapters.d(Adapters.b(Adapters.a(Adapters.a))).toJson(writer, customScalarAdapters, rewardIds)
            }
            else -> {}
        }
        when(val rewardType = value.rewardType) {
            is Optional.Present -> {
                writer.name("rewardType")
                Adapters.d(Adapters.b(RewardTypeAdapter)).toJson(writer, customScalarAdapters, rewardType)
            }
            else -> {}
        }
        // showBookmarkOnly is always sent, unlike the optional filters around it.
        writer.name("showBookmarkOnly")
        Adapters.e.toJson(writer, customScalarAdapters, value.showBookmarkOnly)
        when(val sort = value.sort) {
            is Optional.Present -> {
                writer.name("sort")
                Adapters.d(Adapters.b(RewardSortAdapter)).toJson(writer, customScalarAdapters, sort)
            }
            else -> {}
        }
        when(val themeId = value.themeId) {
            is Optional.Present -> {
                writer.name("themeId")
                Adapters.d(Adapters.h).toJson(writer, customScalarAdapters, themeId)
            }
            else -> {}
        }
    }

}

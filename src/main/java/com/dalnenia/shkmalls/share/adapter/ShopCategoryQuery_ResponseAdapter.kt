/*
 * Converts the JSON response of ShopCategoryQuery to and from its Kotlin model classes, one nested
 * adapter object per level. Reading starts at Data and descends through eDirectory,
 * exploreCategory and shopMainCategory, which holds the list of category items and the paging
 * info. Each fromJson collects fields into local nullable variables while the reader yields known
 * names, then builds the model, reporting any absent required field through missingField. Each
 * toJson writes the same keys in a fixed order and delegates nested objects to the adapter one
 * level down.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.ShopCategoryQuery
import com.dalnenia.shkmalls.share.type.ShopCategory
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.ShopCategoryAdapter

object ShopCategoryQuery_ResponseAdapter {
    /**
     * Root of the response: the only key read is eDirectory, and it is required.
     */
    object Data : Adapter<ShopCategoryQuery.Data> {
        val RESPONSE_NAMES = listOf("eDirectory")
        /**
         * Wrapping a nested adapter with obj() lets it read or write the surrounding braces, so
         * each fromJson here only loops over the names inside one object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopCategoryQuery.Data {
            var _eDirectory: ShopCategoryQuery.EDirectory? = null
            while (true) {
                // selectName gives the position of the current key in RESPONSE_NAMES, so index 0
                // means eDirectory; any other result ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _eDirectory = EDirectory.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If eDirectory never appeared, missingField is reached instead of building Data with
            // a null field.
            return ShopCategoryQuery.Data(
                eDirectory = _eDirectory ?: missingField(reader, "eDirectory")
            )
        }

        /**
         * Writes only the key and its nested object; the enclosing braces come from whoever calls
         * this adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopCategoryQuery.Data) {
            writer.name("eDirectory")
            EDirectory.obj().toJson(writer, customScalarAdapters, value.eDirectory)
        }
    }
    /**
     * Middle level: the only key read is exploreCategory, and it is required.
     */
    object EDirectory : Adapter<ShopCategoryQuery.EDirectory> {
        val RESPONSE_NAMES = listOf("exploreCategory")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopCategoryQuery.EDirectory {
            var _exploreCategory: ShopCategoryQuery.ExploreCategory? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _exploreCategory = ExploreCategory.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ShopCategoryQuery.EDirectory(
                exploreCategory = _exploreCategory ?: missingField(reader, "exploreCategory")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopCategoryQuery.EDirectory) {
            writer.name("exploreCategory")
            ExploreCategory.obj().toJson(writer, customScalarAdapters, value.exploreCategory)
        }
    }
    /**
     * Last single-field wrapper before the page of categories: shopMainCategory is required.
     */
    object ExploreCategory : Adapter<ShopCategoryQuery.ExploreCategory> {
        val RESPONSE_NAMES = listOf("shopMainCategory")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopCategoryQuery.ExploreCategory {
            var _shopMainCategory: ShopCategoryQuery.ShopMainCategory? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _shopMainCategory = ShopMainCategory.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ShopCategoryQuery.ExploreCategory(
                shopMainCategory = _shopMainCategory ?: missingField(reader, "shopMainCategory")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopCategoryQuery.ExploreCategory) {
            writer.name("shopMainCategory")
            ShopMainCategory.obj().toJson(writer, customScalarAdapters, value.shopMainCategory)
        }
    }
    object ShopMainCategory : Adapter<ShopCategoryQuery.ShopMainCategory> {
        /**
         * The indexes in the when below follow this order, so 0 is items and 1 is pageInfo;
         * reordering the list changes which branch handles which key.
         */
        val RESPONSE_NAMES = listOf("items", "pageInfo")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopCategoryQuery.ShopMainCategory {
            var _items: List<ShopCategoryQuery.Item>? = null
            var _pageInfo: ShopCategoryQuery.PageInfo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and applies the object adapter to each element,
                    // giving a List of Item.
                    0 -> _items = Item.obj().list().fromJson(reader, customScalarAdapters)
                    1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both items and pageInfo must have been seen; an empty array still counts as present,
            // because only a null variable triggers missingField.
            return ShopCategoryQuery.ShopMainCategory(
                items = _items ?: missingField(reader, "items"),
                pageInfo = _pageInfo ?: missingField(reader, "pageInfo")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopCategoryQuery.ShopMainCategory) {
            writer.name("items")
            // Writes items as a JSON array, one object per element.
            Item.obj().nullable().list().toJson(writer, customScalarAdapters, value.items)
            writer.name("pageInfo")
            PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }
    object Item : Adapter<ShopCategoryQuery.Item> {
        /**
         * Positions 0, 1 and 2 map to id, name and type in the when below.
         */
        val RESPONSE_NAMES = listOf("id", "name", "type")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopCategoryQuery.Item {
            var _id: Int? = null
            var _name: String? = null
            var _type: ShopCategory? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The type string is turned into the ShopCategory enum by ShopCategoryAdapter.
                    2 -> _type = ShopCategoryAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three item fields are required, so an item lacking any of them stops the whole
            // response from being built.
            return ShopCategoryQuery.Item(
                id = _id ?: missingField(reader, "id"),
                name = _name ?: missingField(reader, "name"),
                type = _type ?: missingField(reader, "type")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopCategoryQuery.Item) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("type")
            // The enum is written as its raw string value
            writer.value(value.type.rawValue)
        }
    }
    object PageInfo : Adapter<ShopCategoryQuery.PageInfo> {
        /**
         * Only hasNextPage and hasPreviousPage are required; totalCount may be absent or null.
         */
        val RESPONSE_NAMES = listOf("hasNextPage", "hasPreviousPage", "totalCount")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopCategoryQuery.PageInfo {
            var _hasNextPage: Boolean? = null
            var _hasPreviousPage: Boolean? = null
            var _totalCount: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // NullableIntAdapter accepts a JSON null, leaving totalCount null.
                    2 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // totalCount has no missingField fallback, so a response without it yields a PageInfo
            // with totalCount set to null.
            return ShopCategoryQuery.PageInfo(
                hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
                hasPreviousPage = _hasPreviousPage ?: missingField(reader, "hasPreviousPage"),
                totalCount = _totalCount
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopCategoryQuery.PageInfo) {
            writer.name("hasNextPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
            writer.name("hasPreviousPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
            writer.name("totalCount")
            // A null totalCount is written out as a JSON null, so the key is always present in the
            // output.
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        }
    }
}

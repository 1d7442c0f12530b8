/*
 * Converts the PribeZaQuery response between JSON and its nested data classes. Data holds
 * eDirectory, which branches into three parts: exploreNews, with two lists of news entries;
 * exploreShop, a searchV2 page of shop items with page info, each item reaching down through floor
 * to phase; and exploreMall, a mall detail with phases, each phase with floors. Every fromJson
 * reads the keys of one object in a loop and collects values in nullable locals. It then builds
 * the data class, failing through missingField for required keys. Every toJson writes the same
 * keys back in RESPONSE_NAMES order. Nested objects pass through obj() and arrays through list().
 */
package com.dalnenia.shkmalls.share.adapter

import app.graphql.adapter.MallDistrictAdapter
import app.graphql.adapter.MallNewsRedirectTypeAdapter
import app.graphql.adapter.MallNewsTypeAdapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.PribeZaQuery
import com.dalnenia.shkmalls.share.type.MallDistrict
import com.dalnenia.shkmalls.share.type.MallNewsRedirectType
import com.dalnenia.shkmalls.share.type.MallNewsType

/**
 * Response adapters for PribeZaQuery, one object per selection level of its document.
 */
object PribeZaQuery_ResponseAdapter {
    /**
     * This is the top-level adapter. Its fromJson and toJson run with the reader or writer already
     * inside the data object, since nothing here opens or closes it.
     */
    object Data : Adapter<PribeZaQuery.Data> {
        /**
         * The index of each name here is the branch number tested in fromJson. Adding a field
         * means adding the name, a branch with the same index, and a constructor argument.
         */
        val RESPONSE_NAMES: List<String> = listOf("eDirectory")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PribeZaQuery.Data {
            var _eDirectory: PribeZaQuery.EDirectory? = null
            // selectName returns the index of the next listed key and skips keys that are not
            // listed. It gives -1 at the end of the object, which ends the loop. A key seen twice
            // keeps its last value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _eDirectory = EDirectory.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // eDirectory is required: if the key never appeared, missingField throws and no Data
            // is returned.
            return PribeZaQuery.Data(
                eDirectory = _eDirectory ?: missingField(reader, "eDirectory"),
            )
        }

        /**
         * Writes only the eDirectory field; the caller is responsible for the surrounding braces.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PribeZaQuery.Data) {
            writer.name("eDirectory")
            EDirectory.obj().toJson(writer, customScalarAdapters, value.eDirectory)
        }
    }

    /**
     * Reads the three branches of eDirectory, all of them required. A response carrying
     * exploreNews and exploreShop but no exploreMall still fails at construction, even after both
     * others have parsed.
     */
    object EDirectory : Adapter<PribeZaQuery.EDirectory> {
        val RESPONSE_NAMES: List<String> = listOf("exploreNews", "exploreShop", "exploreMall")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PribeZaQuery.EDirectory {
            // Each local starts null and is set only when its key is read, so a null after the
            // loop means the key never appeared.
            var _exploreNews: PribeZaQuery.ExploreNews? = null
            var _exploreShop: PribeZaQuery.ExploreShop? = null
            var _exploreMall: PribeZaQuery.ExploreMall? = null
            // For keys arriving as exploreMall, exploreNews, exploreShop, selectName returns 2, 0,
            // 1 and then -1. Each branch fills its own local regardless of order.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each branch is an object, so its adapter is wrapped by obj(), which consumes
                    // the opening and closing braces around the nested fromJson.
                    0 -> _exploreNews = ExploreNews.obj().fromJson(reader, customScalarAdapters)
                    1 -> _exploreShop = ExploreShop.obj().fromJson(reader, customScalarAdapters)
                    2 -> _exploreMall = ExploreMall.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PribeZaQuery.EDirectory(
                exploreNews = _exploreNews ?: missingField(reader, "exploreNews"),
                exploreShop = _exploreShop ?: missingField(reader, "exploreShop"),
                exploreMall = _exploreMall ?: missingField(reader, "exploreMall"),
            )
        }

        /**
         * Writes the three fields in the same order as RESPONSE_NAMES. That order is fixed by this
         * method, not by the order in which the values were read.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PribeZaQuery.EDirectory) {
            writer.name("exploreNews")
            ExploreNews.obj().toJson(writer, customScalarAdapters, value.exploreNews)
            writer.name("exploreShop")
            ExploreShop.obj().toJson(writer, customScalarAdapters, value.exploreShop)
            writer.name("exploreMall")
            ExploreMall.obj().toJson(writer, customScalarAdapters, value.exploreMall)
        }
    }

    /**
     * Holds two lists, mallNews and featuredMallNews, read with MallNew and FeaturedMallNew. Both
     * lists are required but may be empty.
     */
    object ExploreNews : Adapter<PribeZaQuery.ExploreNews> {
        val RESPONSE_NAMES: List<String> = listOf("mallNews", "featuredMallNews")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PribeZaQuery.ExploreNews {
            // Both lists are built in full before construction. A failing element throws out of
            // the list adapter and out of this method.
            var _mallNews: List<PribeZaQuery.MallNew>? = null
            var _featuredMallNews: List<PribeZaQuery.FeaturedMallNew>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and applies the element adapter, here obj() around
                    // MallNew, to each element, so [] gives an empty list rather than a missing
                    // field.
                    0 -> _mallNews = MallNew.obj().list().fromJson(reader, customScalarAdapters)
                    1 -> _featuredMallNews = FeaturedMallNew.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PribeZaQuery.ExploreNews(
                mallNews = _mallNews ?: missingField(reader, "mallNews"),
                featuredMallNews = _featuredMallNews ?: missingField(reader, "featuredMallNews"),
            )
        }

        /**
         * Writes both lists as JSON arrays, each element going through the same object adapter
         * used for reading.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PribeZaQuery.ExploreNews) {
            writer.name("mallNews")
            MallNew.obj().list().toJson(writer, customScalarAdapters, value.mallNews)
            writer.name("featuredMallNews")
            FeaturedMallNew.obj().list().toJson(writer, customScalarAdapters, value.featuredMallNews)
        }
    }

    /**
     * Wraps the single searchV2 result and requires it, handing the nested object to SearchV2.
     */
    object ExploreShop : Adapter<PribeZaQuery.ExploreShop> {
        val RESPONSE_NAMES: List<String> = listOf("searchV2")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PribeZaQuery.ExploreShop {
            var _searchV2: PribeZaQuery.SearchV2? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // SearchV2.obj() consumes the braces of the searchV2 object, so
                    // SearchV2.fromJson starts at its first key.
                    0 -> _searchV2 = SearchV2.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PribeZaQuery.ExploreShop(
                searchV2 = _searchV2 ?: missingField(reader, "searchV2"),
            )
        }

        /**
         * Writes searchV2 as a nested object, with obj() adding its braces.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PribeZaQuery.ExploreShop) {
            writer.name("searchV2")
            SearchV2.obj().toJson(writer, customScalarAdapters, value.searchV2)
        }
    }

    /**
     * Wraps the single required detail object of the mall branch.
     */
    object ExploreMall : Adapter<PribeZaQuery.ExploreMall> {
        val RESPONSE_NAMES: List<String> = listOf("detail")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PribeZaQuery.ExploreMall {
            var _detail: PribeZaQuery.Detail? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Detail is the largest object in this tree. The nested phases and floors it
                    // reads are all parsed here before ExploreMall can be built.
                    0 -> _detail = Detail.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PribeZaQuery.ExploreMall(
                detail = _detail ?: missingField(reader, "detail"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PribeZaQuery.ExploreMall) {
            writer.name("detail")
            Detail.obj().toJson(writer, customScalarAdapters, value.detail)
        }
    }

    /**
     * Reads one mallNews entry. All seven fields are required, so each must be present in every
     * element of the array.
     */
    object MallNew : Adapter<PribeZaQuery.MallNew> {
        val RESPONSE_NAMES: List<String> = listOf("id", "thumbnailUrl", "title", "redirectLink", "redirectionType", "mallId", "mallNewsType")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PribeZaQuery.MallNew {
            var _id: Int? = null
            var _thumbnailUrl: String? = null
            var _title: String? = null
            var _redirectLink: String? = null
            var _redirectionType: MallNewsRedirectType? = null
            var _mallId: Int? = null
            var _mallNewsType: MallNewsType? = null
            // The when branches must use the same numbers as the positions in RESPONSE_NAMES, from
            // 0 for id up to 6 for mallNewsType.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _thumbnailUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _redirectLink = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The value from MallNewsRedirectTypeAdapter is cast to the
                    // MallNewsRedirectType of the share.type package. A result of another type
                    // would make the cast throw and end the parse; mallNewsType below follows the
                    // same pattern.
                    4 -> _redirectionType = MallNewsRedirectTypeAdapter.fromJson(reader, customScalarAdapters) as MallNewsRedirectType
                    5 -> _mallId = IntAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _mallNewsType = MallNewsTypeAdapter.fromJson(reader, customScalarAdapters) as MallNewsType
                    else -> break
                }
            }
            // Every field goes through missingField, checked in the order written. An entry like
            // {"id": 1, "title": "x"} therefore fails on thumbnailUrl, the first absent required
            // field.
            return PribeZaQuery.MallNew(
                id = _id ?: missingField(reader, "id"),
                thumbnailUrl = _thumbnailUrl ?: missingField(reader, "thumbnailUrl"),
                title = _title ?: missingField(reader, "title"),
                redirectLink = _redirectLink ?: missingField(reader, "redirectLink"),
                redirectionType = _redirectionType ?: missingField(reader, "redirectionType"),
                mallId = _mallId ?: missingField(reader, "mallId"),
                mallNewsType = _mallNewsType ?: missingField(reader, "mallNewsType"),
            )
        }

        /**
         * Writes all seven keys in RESPONSE_NAMES order, with the two enum values going back
         * through their own adapters.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PribeZaQuery.MallNew) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("thumbnailUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("redirectLink")
            StringAdapter.toJson(writer, customScalarAdapters, value.redirectLink)
            writer.name("redirectionType")
            MallNewsRedirectTypeAdapter.toJson(writer, customScalarAdapters, value.redirectionType)
            writer.name("mallId")
            IntAdapter.toJson(writer, customScalarAdapters, value.mallId)
            writer.name("mallNewsType")
            MallNewsTypeAdapter.toJson(writer, customScalarAdapters, value.mallNewsType)
        }
    }

    /**
     * Has the same shape as MallNew plus featuredThumbnailUrl, which shifts the later fields up by
     * one index: title is 3 here but 2 in MallNew. Branches cannot be copied between the two
     * objects unchanged.
     */
    object FeaturedMallNew : Adapter<PribeZaQuery.FeaturedMallNew> {
        val RESPONSE_NAMES: List<String> = listOf("id", "thumbnailUrl", "featuredThumbnailUrl", "title", "redirectLink", "redirectionType", "mallId", "mallNewsType")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PribeZaQuery.FeaturedMallNew {
            var _id: Int? = null
            var _thumbnailUrl: String? = null
            var _featuredThumbnailUrl: String? = null
            var _title: String? = null
            var _redirectLink: String? = null
            var _redirectionType: MallNewsRedirectType? = null
            var _mallId: Int? = null
            var _mallNewsType: MallNewsType? = null
            // Branch numbers run from 0 to 7, matching the eight names listed above.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _thumbnailUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    // featuredThumbnailUrl is read with NullableStringAdapter, so a JSON null is
                    // accepted and stored as null.
                    2 -> _featuredThumbnailUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _redirectLink = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _redirectionType = MallNewsRedirectTypeAdapter.fromJson(reader, customScalarAdapters) as MallNewsRedirectType
                    6 -> _mallId = IntAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _mallNewsType = MallNewsTypeAdapter.fromJson(reader, customScalarAdapters) as MallNewsType
                    else -> break
                }
            }
            // featuredThumbnailUrl is passed without missingField, so it ends up null when the key
            // is absent or null; all other fields stay required.
            return PribeZaQuery.FeaturedMallNew(
                id = _id ?: missingField(reader, "id"),
                thumbnailUrl = _thumbnailUrl ?: missingField(reader, "thumbnailUrl"),
                featuredThumbnailUrl = _featuredThumbnailUrl,
                title = _title ?: missingField(reader, "title"),
                redirectLink = _redirectLink ?: missingField(reader, "redirectLink"),
                redirectionType = _redirectionType ?: missingField(reader, "redirectionType"),
                mallId = _mallId ?: missingField(reader, "mallId"),
                mallNewsType = _mallNewsType ?: missingField(reader, "mallNewsType"),
            )
        }

        /**
         * Writes eight keys in RESPONSE_NAMES order. Dropping a write here would produce JSON that
         * FeaturedMallNew.fromJson rejects for a missing required key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PribeZaQuery.FeaturedMallNew) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("thumbnailUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
            // NullableStringAdapter writes a JSON null when featuredThumbnailUrl is null, so the
            // key is always present in the output.
            writer.name("featuredThumbnailUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.featuredThumbnailUrl)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("redirectLink")
            StringAdapter.toJson(writer, customScalarAdapters, value.redirectLink)
            writer.name("redirectionType")
            MallNewsRedirectTypeAdapter.toJson(writer, customScalarAdapters, value.redirectionType)
            writer.name("mallId")
            IntAdapter.toJson(writer, customScalarAdapters, value.mallId)
            writer.name("mallNewsType")
            MallNewsTypeAdapter.toJson(writer, customScalarAdapters, value.mallNewsType)
        }
    }

    /**
     * Reads one page of shop search results: the items array and the pageInfo object, both
     * required.
     */
    object SearchV2 : Adapter<PribeZaQuery.SearchV2> {
        val RESPONSE_NAMES: List<String> = listOf("items", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PribeZaQuery.SearchV2 {
            // items and pageInfo are independent: either may arrive first, and both must be
            // present when the loop ends.
            var _items: List<PribeZaQuery.Item>? = null
            var _pageInfo: PribeZaQuery.PageInfo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each array element is an object read through obj() around Item; an empty
                    // array gives an empty items list.
                    0 -> _items = Item.obj().list().fromJson(reader, customScalarAdapters)
                    1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For a reply with "items": [] and a pageInfo object, this builds a SearchV2 with an
            // empty list; only an absent items key fails.
            return PribeZaQuery.SearchV2(
                items = _items ?: missingField(reader, "items"),
                pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
            )
        }

        /**
         * Writes items as an array and pageInfo as an object, each through the adapter used to
         * read it.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PribeZaQuery.SearchV2) {
            writer.name("items")
            Item.obj().list().toJson(writer, customScalarAdapters, value.items)
            writer.name("pageInfo")
            PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    /**
     * Reads one shop entry with fifteen keys. Twelve are required, while shopMainCategories,
     * shopSubCategories and jdShopId may be null or absent.
     */
    object Item : Adapter<PribeZaQuery.Item> {
        /**
         * The order of these fifteen names fixes both the branch numbers in fromJson and the key
         * order written by toJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "name", "location", "openingHours", "logoImgUrl", "megaImgUrl", "contactNumber", "shopNo", "isFeatured", "shopMainCategories", "shopSubCategories", "floor", "isAbleToEarnPoint", "isJoinWelmeVo", "jdShopId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PribeZaQuery.Item {
            var _id: Int? = null
            var _name: String? = null
            var _location: String? = null
            var _openingHours: String? = null
            var _logoImgUrl: String? = null
            var _megaImgUrl: String? = null
            var _contactNumber: String? = null
            var _shopNo: String? = null
            var _isFeatured: Boolean? = null
            var _shopMainCategories: List<String>? = null
            var _shopSubCategories: List<String>? = null
            var _floor: PribeZaQuery.Floor? = null
            var _isAbleToEarnPoint: Boolean? = null
            var _isJoinWelmeVo: Boolean? = null
            var _jdShopId: String? = null
            // Fifteen branches, 0 through 14, follow RESPONSE_NAMES exactly. Inserting a name in
            // the middle of the list shifts every later index.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _location = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _openingHours = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _logoImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _megaImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _contactNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _shopNo = StringAdapter.fromJson(reader, customScalarAdapters)
                    // isFeatured, isAbleToEarnPoint and isJoinWelmeVo are all read with the
                    // non-nullable BooleanAdapter and are required at construction.
                    8 -> _isFeatured = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // list().nullable() accepts either a JSON null, giving null, or an array. The
                    // list itself may be null, but its elements are read with StringAdapter.
                    9 -> _shopMainCategories = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    10 -> _shopSubCategories = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    // floor is a nested object whose own adapter reaches one level further down,
                    // to phase.name.
                    11 -> _floor = Floor.obj().fromJson(reader, customScalarAdapters)
                    12 -> _isAbleToEarnPoint = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    13 -> _isJoinWelmeVo = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // jdShopId uses NullableStringAdapter, so null is a valid value here.
                    14 -> _jdShopId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For an item with every required key but no shopMainCategories, shopSubCategories or
            // jdShopId, all three come out null and construction succeeds.
            return PribeZaQuery.Item(
                id = _id ?: missingField(reader, "id"),
                name = _name ?: missingField(reader, "name"),
                location = _location ?: missingField(reader, "location"),
                openingHours = _openingHours ?: missingField(reader, "openingHours"),
                logoImgUrl = _logoImgUrl ?: missingField(reader, "logoImgUrl"),
                megaImgUrl = _megaImgUrl ?: missingField(reader, "megaImgUrl"),
                contactNumber = _contactNumber ?: missingField(reader, "contactNumber"),
                shopNo = _shopNo ?: missingField(reader, "shopNo"),
                isFeatured = _isFeatured ?: missingField(reader, "isFeatured"),
                shopMainCategories = _shopMainCategories,
                shopSubCategories = _shopSubCategories,
                floor = _floor ?: missingField(reader, "floor"),
                isAbleToEarnPoint = _isAbleToEarnPoint ?: missingField(reader, "isAbleToEarnPoint"),
                isJoinWelmeVo = _isJoinWelmeVo ?: missingField(reader, "isJoinWelmeVo"),
                jdShopId = _jdShopId,
            )
        }

        /**
         * Writes all fifteen keys in RESPONSE_NAMES order, including the nullable ones, which
         * appear as JSON null when unset.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PribeZaQuery.Item) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("location")
            StringAdapter.toJson(writer, customScalarAdapters, value.location)
            writer.name("openingHours")
            StringAdapter.toJson(writer, customScalarAdapters, value.openingHours)
            writer.name("logoImgUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.logoImgUrl)
            writer.name("megaImgUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.megaImgUrl)
            writer.name("contactNumber")
            StringAdapter.toJson(writer, customScalarAdapters, value.contactNumber)
            writer.name("shopNo")
            StringAdapter.toJson(writer, customScalarAdapters, value.shopNo)
            writer.name("isFeatured")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isFeatured)
            writer.name("shopMainCategories")
            StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.shopMainCategories)
            writer.name("shopSubCategories")
            StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.shopSubCategories)
            writer.name("floor")
            Floor.obj().toJson(writer, customScalarAdapters, value.floor)
            writer.name("isAbleToEarnPoint")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isAbleToEarnPoint)
            writer.name("isJoinWelmeVo")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isJoinWelmeVo)
            writer.name("jdShopId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.jdShopId)
        }
    }

    /**
     * Reads the floor of a shop item, of which only the required phase is selected.
     */
    object Floor : Adapter<PribeZaQuery.Floor> {
        val RESPONSE_NAMES: List<String> = listOf("phase")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PribeZaQuery.Floor {
            var _phase: PribeZaQuery.Phase? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Phase.obj() parses the nested phase object, which must contain name.
                    0 -> _phase = Phase.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For {"phase": {"name": "A"}} this gives Floor(phase = Phase(name = "A")); without
            // phase, missingField throws.
            return PribeZaQuery.Floor(
                phase = _phase ?: missingField(reader, "phase"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PribeZaQuery.Floor) {
            writer.name("phase")
            Phase.obj().toJson(writer, customScalarAdapters, value.phase)
        }
    }

    /**
     * Reads the phase of a shop's floor, which carries only a required name string. Phase1, used
     * by Detail, is a separate type with more fields.
     */
    object Phase : Adapter<PribeZaQuery.Phase> {
        val RESPONSE_NAMES: List<String> = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PribeZaQuery.Phase {
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A phase with no name key fails here, which aborts the enclosing Item, its list, and
            // so the whole response.
            return PribeZaQuery.Phase(
                name = _name ?: missingField(reader, "name"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PribeZaQuery.Phase) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Reads pagination data for the search page. Four keys are required; totalCount alone may be
     * null or absent.
     */
    object PageInfo : Adapter<PribeZaQuery.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "hasPreviousPage", "offset", "size", "totalCount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PribeZaQuery.PageInfo {
            var _hasNextPage: Boolean? = null
            var _hasPreviousPage: Boolean? = null
            var _offset: Int? = null
            var _size: Int? = null
            var _totalCount: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _offset = IntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _size = IntAdapter.fromJson(reader, customScalarAdapters)
                    // totalCount uses NullableIntAdapter, so a reply that leaves the total out or
                    // sends null still gives a usable PageInfo.
                    4 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For {"hasNextPage": true, "hasPreviousPage": false, "offset": 20, "size": 10} this
            // builds PageInfo(true, false, 20, 10, null), since totalCount is the only field not
            // passed through missingField.
            return PribeZaQuery.PageInfo(
                hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
                hasPreviousPage = _hasPreviousPage ?: missingField(reader, "hasPreviousPage"),
                offset = _offset ?: missingField(reader, "offset"),
                size = _size ?: missingField(reader, "size"),
                totalCount = _totalCount,
            )
        }

        /**
         * totalCount is written as JSON null when unset, so the output always has all five keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PribeZaQuery.PageInfo) {
            writer.name("hasNextPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
            writer.name("hasPreviousPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
            writer.name("offset")
            IntAdapter.toJson(writer, customScalarAdapters, value.offset)
            writer.name("size")
            IntAdapter.toJson(writer, customScalarAdapters, value.size)
            writer.name("totalCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        }
    }

    /**
     * Reads the mall detail object, which has twenty-one keys. movieUrl, facebookUrl, instagramUrl
     * and weiboUrl may be null or absent; the other seventeen are required.
     */
    object Detail : Adapter<PribeZaQuery.Detail> {
        val RESPONSE_NAMES: List<String> = listOf("id", "name", "intro", "address", "district", "location", "openingHours", "logoUrl", "imageUrl", "movieUrl", "phone", "latitude", "longitude", "websiteUrl", "email", "serviceWebsiteUrl", "facebookUrl", "instagramUrl", "weiboUrl", "underLoyaltyProgram", "phases")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PribeZaQuery.Detail {
            var _id: Int? = null
            var _name: String? = null
            var _intro: String? = null
            var _address: String? = null
            var _district: MallDistrict? = null
            var _location: String? = null
            var _openingHours: String? = null
            var _logoUrl: String? = null
            var _imageUrl: String? = null
            var _movieUrl: String? = null
            var _phone: String? = null
            var _latitude: String? = null
            var _longitude: String? = null
            var _websiteUrl: String? = null
            var _email: String? = null
            var _serviceWebsiteUrl: String? = null
            var _facebookUrl: String? = null
            var _instagramUrl: String? = null
            var _weiboUrl: String? = null
            var _underLoyaltyProgram: Boolean? = null
            var _phases: List<PribeZaQuery.Phase1>? = null
            // Branch 20 for phases is the last index, since RESPONSE_NAMES has twenty-one entries,
            // indexes 0 to 20.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _intro = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _address = StringAdapter.fromJson(reader, customScalarAdapters)
                    // district is converted by MallDistrictAdapter and cast to MallDistrict; a
                    // result of another type would make the cast throw.
                    4 -> _district = MallDistrictAdapter.fromJson(reader, customScalarAdapters) as MallDistrict
                    5 -> _location = StringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _openingHours = StringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _logoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    // movieUrl is the first nullable key here. It and the three social links in
                    // branches 16 to 18 accept JSON null.
                    9 -> _movieUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> _phone = StringAdapter.fromJson(reader, customScalarAdapters)
                    // latitude and longitude are kept as strings, so any numeric use needs
                    // conversion by the caller.
                    11 -> _latitude = StringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> _longitude = StringAdapter.fromJson(reader, customScalarAdapters)
                    13 -> _websiteUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    14 -> _email = StringAdapter.fromJson(reader, customScalarAdapters)
                    15 -> _serviceWebsiteUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    16 -> _facebookUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    17 -> _instagramUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    18 -> _weiboUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // underLoyaltyProgram is a required flag read with BooleanAdapter.
                    19 -> _underLoyaltyProgram = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // phases is a required array of Phase1 objects. Each element goes through
                    // obj() and then Phase1.fromJson, which in turn reads its floors array.
                    20 -> _phases = Phase1.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The four nullable URL fields are passed straight through. Every other argument goes
            // through missingField, checked in the order written, so the first absent required key
            // is the one named in the failure.
            return PribeZaQuery.Detail(
                id = _id ?: missingField(reader, "id"),
                name = _name ?: missingField(reader, "name"),
                intro = _intro ?: missingField(reader, "intro"),
                address = _address ?: missingField(reader, "address"),
                district = _district ?: missingField(reader, "district"),
                location = _location ?: missingField(reader, "location"),
                openingHours = _openingHours ?: missingField(reader, "openingHours"),
                logoUrl = _logoUrl ?: missingField(reader, "logoUrl"),
                imageUrl = _imageUrl ?: missingField(reader, "imageUrl"),
                movieUrl = _movieUrl,
                phone = _phone ?: missingField(reader, "phone"),
                latitude = _latitude ?: missingField(reader, "latitude"),
                longitude = _longitude ?: missingField(reader, "longitude"),
                websiteUrl = _websiteUrl ?: missingField(reader, "websiteUrl"),
                email = _email ?: missingField(reader, "email"),
                serviceWebsiteUrl = _serviceWebsiteUrl ?: missingField(reader, "serviceWebsiteUrl"),
                facebookUrl = _facebookUrl,
                instagramUrl = _instagramUrl,
                weiboUrl = _weiboUrl,
                underLoyaltyProgram = _underLoyaltyProgram ?: missingField(reader, "underLoyaltyProgram"),
                phases = _phases ?: missingField(reader, "phases"),
            )
        }

        /**
         * Writes all twenty-one keys in RESPONSE_NAMES order; nullable URLs appear as JSON null
         * when unset.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PribeZaQuery.Detail) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("intro")
            StringAdapter.toJson(writer, customScalarAdapters, value.intro)
            writer.name("address")
            StringAdapter.toJson(writer, customScalarAdapters, value.address)
            writer.name("district")
            MallDistrictAdapter.toJson(writer, customScalarAdapters, value.district)
            writer.name("location")
            StringAdapter.toJson(writer, customScalarAdapters, value.location)
            writer.name("openingHours")
            StringAdapter.toJson(writer, customScalarAdapters, value.openingHours)
            writer.name("logoUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
            writer.name("imageUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
            writer.name("movieUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.movieUrl)
            writer.name("phone")
            StringAdapter.toJson(writer, customScalarAdapters, value.phone)
            writer.name("latitude")
            StringAdapter.toJson(writer, customScalarAdapters, value.latitude)
            writer.name("longitude")
            StringAdapter.toJson(writer, customScalarAdapters, value.longitude)
            writer.name("websiteUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)
            writer.name("email")
            StringAdapter.toJson(writer, customScalarAdapters, value.email)
            writer.name("serviceWebsiteUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.serviceWebsiteUrl)
            writer.name("facebookUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.facebookUrl)
            writer.name("instagramUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.instagramUrl)
            writer.name("weiboUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.weiboUrl)
            writer.name("underLoyaltyProgram")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.underLoyaltyProgram)
            writer.name("phases")
            Phase1.obj().list().toJson(writer, customScalarAdapters, value.phases)
        }
    }

    /**
     * Reads one mall phase from Detail.phases, with id, name, contactNumber and the floors array,
     * all required.
     */
    object Phase1 : Adapter<PribeZaQuery.Phase1> {
        val RESPONSE_NAMES: List<String> = listOf("id", "name", "contactNumber", "floors")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PribeZaQuery.Phase1 {
            var _id: Int? = null
            var _name: String? = null
            var _contactNumber: String? = null
            var _floors: List<PribeZaQuery.Floor1>? = null
            // Four branches, 0 to 3, follow the order of the names above.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _contactNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                    // floors is read element by element through obj() and Floor1, so each floor
                    // must itself carry all five of its required keys.
                    3 -> _floors = Floor1.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All four fields are required. An empty floors array still passes, because the key is
            // present.
            return PribeZaQuery.Phase1(
                id = _id ?: missingField(reader, "id"),
                name = _name ?: missingField(reader, "name"),
                contactNumber = _contactNumber ?: missingField(reader, "contactNumber"),
                floors = _floors ?: missingField(reader, "floors"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PribeZaQuery.Phase1) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("contactNumber")
            StringAdapter.toJson(writer, customScalarAdapters, value.contactNumber)
            writer.name("floors")
            Floor1.obj().list().toJson(writer, customScalarAdapters, value.floors)
        }
    }

    /**
     * Reads one floor of a mall phase. All five keys are required, including the two flags
     * isShopCurrent and isPhaseDefault.
     */
    object Floor1 : Adapter<PribeZaQuery.Floor1> {
        val RESPONSE_NAMES: List<String> = listOf("id", "name", "imageUrl", "isShopCurrent", "isPhaseDefault")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PribeZaQuery.Floor1 {
            var _id: Int? = null
            var _name: String? = null
            var _imageUrl: String? = null
            var _isShopCurrent: Boolean? = null
            var _isPhaseDefault: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _isShopCurrent = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _isPhaseDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An element missing either flag, such as {"id": 2, "name": "L1", "imageUrl": "u",
            // "isShopCurrent": false}, fails on isPhaseDefault. The exception then propagates out
            // of every enclosing fromJson, not just this floor.
            return PribeZaQuery.Floor1(
                id = _id ?: missingField(reader, "id"),
                name = _name ?: missingField(reader, "name"),
                imageUrl = _imageUrl ?: missingField(reader, "imageUrl"),
                isShopCurrent = _isShopCurrent ?: missingField(reader, "isShopCurrent"),
                isPhaseDefault = _isPhaseDefault ?: missingField(reader, "isPhaseDefault"),
            )
        }

        /**
         * Writes the five keys in RESPONSE_NAMES order, so any value fromJson produced reads back
         * to an equal value.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PribeZaQuery.Floor1) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("imageUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
            writer.name("isShopCurrent")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isShopCurrent)
            writer.name("isPhaseDefault")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isPhaseDefault)
        }
    }
}

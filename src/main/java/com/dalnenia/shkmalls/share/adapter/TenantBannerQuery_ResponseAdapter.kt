/*
 * Converts the JSON response of TenantBannerQuery to and from its Kotlin classes through a chain
 * of nested adapters, one per level: Data holds eDirectory, which holds earnCampaignBanner, which
 * holds a list of PersonalisedList entries, each with one Provider. Each fromJson walks the keys
 * of its object and hands each known key to the adapter for that field. It then builds the class,
 * and missingField throws when a required field never arrived. Each toJson writes the same fields
 * in a fixed order, wrapping nested adapters in obj() and list() so the object and array brackets
 * are written around them. The adapter objects hold only their constant name lists, so no state
 * carries over between calls.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.TenantBannerQuery
import com.dalnenia.shkmalls.share.type.GqlPersonalisedBannerType
import com.dalnenia.shkmalls.share.type.GqlProviderType
import com.dalnenia.shkmalls.share.type.LandingBannerRedirectType
import app.graphql.adapter.GqlPersonalisedBannerTypeAdapter
import app.graphql.adapter.LandingBannerRedirectTypeAdapter
import app.graphql.adapter.ProviderTypeAdapter

public object TenantBannerQuery_ResponseAdapter {
    /**
     * @link [TenantBannerQuery.Data]
     */
    public object Data : Adapter<TenantBannerQuery.Data> {
        /**
         * The position of each key here is the index selectName returns, so position 0 must stay
         * paired with the 0 branch in fromJson.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
                "eDirectory"
                )

        /**
         * Expects the reader to be already inside the object, because the obj() wrapper used by
         * callers opens and closes the braces around this call; a key that appears twice keeps the
         * last value read.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : TenantBannerQuery.Data {
            var _eDirectory: TenantBannerQuery.EDirectory? = null

            // The loop has no other exit than the else branch: it stops when selectName reports no
            // listed key, which is how the end of the object is detected.
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _eDirectory = EDirectory.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If eDirectory never appeared, missingField throws instead of returning, so a Data is
            // never built without its child.
            return TenantBannerQuery.Data(
                eDirectory = _eDirectory ?: missingField(reader, "eDirectory")
            )
        }

        /**
         * Writes only the field name and delegates the value; the braces of this object come from
         * the obj() wrapper at the call site.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: TenantBannerQuery.Data) {
            writer.name("eDirectory")
            EDirectory.obj().toJson(writer, customScalarAdapters, value.eDirectory)
        }
    }

    /**
     * @link [TenantBannerQuery.EDirectory]
     */
    public object EDirectory : Adapter<TenantBannerQuery.EDirectory> {
        private val RESPONSE_NAMES: List<String> = listOf(
                "earnCampaignBanner"
                )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : TenantBannerQuery.EDirectory {
            var _earnCampaignBanner: TenantBannerQuery.EarnCampaignBanner? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _earnCampaignBanner = EarnCampaignBanner.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Follows the same rule as Data: without an earnCampaignBanner key, no EDirectory is
            // built and the read fails.
            return TenantBannerQuery.EDirectory(
                earnCampaignBanner = _earnCampaignBanner ?: missingField(reader, "earnCampaignBanner")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: TenantBannerQuery.EDirectory) {
            writer.name("earnCampaignBanner")
            EarnCampaignBanner.obj().toJson(writer, customScalarAdapters, value.earnCampaignBanner)
        }
    }

    /**
     * @link [TenantBannerQuery.EarnCampaignBanner]
     */
    public object EarnCampaignBanner : Adapter<TenantBannerQuery.EarnCampaignBanner> {
        private val RESPONSE_NAMES: List<String> = listOf(
                "personalisedList"
                )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : TenantBannerQuery.EarnCampaignBanner {
            var _personalisedList: List<TenantBannerQuery.PersonalisedList>? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and obj() reads each element's braces. An empty
                    // array yields an empty list, which is not null and so passes the check below,
                    // while an absent key throws.
                    0 -> _personalisedList = PersonalisedList.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TenantBannerQuery.EarnCampaignBanner(
                personalisedList = _personalisedList ?: missingField(reader, "personalisedList")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: TenantBannerQuery.EarnCampaignBanner) {
            writer.name("personalisedList")
            // Writes the whole list as one array, one object per entry, in list order.
            PersonalisedList.obj().list().toJson(writer, customScalarAdapters, value.personalisedList)
        }
    }

    /**
     * @link [TenantBannerQuery.PersonalisedList]
     */
    public object PersonalisedList : Adapter<TenantBannerQuery.PersonalisedList> {
        /**
         * Indices 0 to 7 match the when branches in fromJson one for one; inserting a name shifts
         * every later index, so the list and the branches must change together.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
                "id",
                "provider",
                "redirectionType",
                "redirectLink",
                "thumbnailUrl",
                "bannerThumbnailUrl",
                "title",
                "type"
                )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : TenantBannerQuery.PersonalisedList {
            // Every field starts null so the builder below can tell which keys were never seen.
            var _id: Int? = null
            var _provider: TenantBannerQuery.Provider? = null
            var _redirectionType: LandingBannerRedirectType? = null
            var _redirectLink: String? = null
            var _thumbnailUrl: String? = null
            var _bannerThumbnailUrl: String? = null
            var _title: String? = null
            var _type: GqlPersonalisedBannerType? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _provider = Provider.obj().fromJson(reader, customScalarAdapters)
                    // redirectionType is read and written through extension functions on
                    // LandingBannerRedirectTypeAdapter rather than a plain Adapter; this read and
                    // the write in toJson use that same object, so the two stay paired.
                    2 -> _redirectionType = with(LandingBannerRedirectTypeAdapter) { reader.readRedirectType(customScalarAdapters) }
                    // The three URL-like strings accept JSON null as well as a missing key; either
                    // way they stay null with no error.
                    3 -> _redirectLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _thumbnailUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _bannerThumbnailUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _type = GqlPersonalisedBannerTypeAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Five fields are required and throw via missingField when absent, while redirectLink,
            // thumbnailUrl and bannerThumbnailUrl pass through as null. For example, an entry
            // carrying only id, provider, redirectionType and title still fails, on type.
            return TenantBannerQuery.PersonalisedList(
                id = _id ?: missingField(reader, "id"),
                provider = _provider ?: missingField(reader, "provider"),
                redirectionType = _redirectionType ?: missingField(reader, "redirectionType"),
                redirectLink = _redirectLink,
                thumbnailUrl = _thumbnailUrl,
                bannerThumbnailUrl = _bannerThumbnailUrl,
                title = _title ?: missingField(reader, "title"),
                type = _type ?: missingField(reader, "type")
            )
        }

        /**
         * Writes all eight keys in RESPONSE_NAMES order. The nullable strings go out as JSON null
         * rather than being left out, so a read of this output sees every key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: TenantBannerQuery.PersonalisedList) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("provider")
            Provider.obj().toJson(writer, customScalarAdapters, value.provider)
            writer.name("redirectionType")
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
    }

    /**
     * @link [TenantBannerQuery.Provider]
     */
    public object Provider : Adapter<TenantBannerQuery.Provider> {
        /**
         * All four Provider fields are required; unlike PersonalisedList, no field here may be
         * absent or null.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
                "id",
                "logoImgUrl",
                "name",
                "type"
                )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : TenantBannerQuery.Provider {
            var _id: Int? = null
            var _logoImgUrl: String? = null
            var _name: String? = null
            var _type: GqlProviderType? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _logoImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // type is read with readValue on ProviderTypeAdapter, which pairs with
                    // writeValue in toJson.
                    3 -> _type = ProviderTypeAdapter.readValue(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TenantBannerQuery.Provider(
                id = _id ?: missingField(reader, "id"),
                logoImgUrl = _logoImgUrl ?: missingField(reader, "logoImgUrl"),
                name = _name ?: missingField(reader, "name"),
                type = _type ?: missingField(reader, "type")
            )
        }

        /**
         * Reading accepts keys in any order, so this fixed write order matters only for the shape
         * of the output.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: TenantBannerQuery.Provider) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("logoImgUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.logoImgUrl)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("type")
            ProviderTypeAdapter.writeValue(writer, customScalarAdapters, value.type)
        }
    }
}

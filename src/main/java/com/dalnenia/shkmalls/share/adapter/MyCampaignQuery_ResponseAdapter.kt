/*
 * Converts the JSON data of MyCampaignQuery to and from its Kotlin model classes. Data.fromJson is
 * the entry point: it goes down through MyCampaign, List, then Item (with its nested Owner) and
 * PageInfo. Each nested object is handed to its own adapter wrapped by obj(), and the item array
 * is handed over through list(). Every fromJson gathers fields into local nullables in the order
 * the JSON gives them, then fails if a required field never arrived; toJson walks the same tree,
 * writing fields in a fixed order. The adapters are stateless singletons, so no state is shared
 * between calls.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.MyCampaignQuery
import com.dalnenia.shkmalls.share.type.GqlCampaignProviderType
import com.dalnenia.shkmalls.share.type.GqlCampaignType
import com.dalnenia.shkmalls.share.type.GqlMyCampaignStatus
import app.graphql.adapter.CampaignProviderTypeAdapter
import app.graphql.adapter.CampaignTypeAdapter
import app.graphql.adapter.MyCampaignStatusAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Response adapters for [MyCampaignQuery], one per selection set (the `myCampaign` field and
 * the objects below it).
 *
 * `Owner.type`, `Item.status` and `Item.type` carry GraphQL enums, decoded with their own
 * enum adapters.
 */
object MyCampaignQuery_ResponseAdapter {

    object MyCampaign : Adapter<MyCampaignQuery.MyCampaign> {
        /**
         * Positions in this list are the numbers selectName returns, so the branch numbers in
         * fromJson must stay in step with this order.
         */
        val RESPONSE_NAMES =
            listOf("list")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyCampaignQuery.MyCampaign {
            var list: MyCampaignQuery.List? = null
            // Keeps reading names until selectName yields a number with no branch below; a
            // repeated name overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> list = List.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField never returns, because it throws, so past this line list is smart-cast
            // to non-null for the constructor.
            if (list == null) missingField(reader, "list")
            return MyCampaignQuery.MyCampaign(list = list)
        }

        /**
         * No braces are written here; parent adapters call this through obj(), which opens and
         * closes the object around these fields.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyCampaignQuery.MyCampaign) {
            writer.name("list")
            List.obj().toJson(writer, customScalarAdapters, value.list)
        }
    }

    object List : Adapter<MyCampaignQuery.List> {
        val RESPONSE_NAMES =
            listOf("item", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyCampaignQuery.List {
            var item: kotlin.collections.List<MyCampaignQuery.Item>? = null
            var pageInfo: MyCampaignQuery.PageInfo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and applies the Item object adapter to each
                    // element; an empty array yields an empty list, which passes the null check
                    // below.
                    0 -> item = Item.obj().list().fromJson(reader, customScalarAdapters)
                    1 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (item == null) missingField(reader, "item")
            // Both fields are required: for {"item": []} alone, the loop ends with pageInfo still
            // null and this call throws.
            if (pageInfo == null) missingField(reader, "pageInfo")
            return MyCampaignQuery.List(item = item, pageInfo = pageInfo)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyCampaignQuery.List) {
            writer.name("item")
            Item.obj().list().toJson(writer, customScalarAdapters, value.item)
            writer.name("pageInfo")
            PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object Item : Adapter<MyCampaignQuery.Item> {
        /**
         * Eight names, matched by index 0 to 7 in fromJson; for example, a "title" key makes
         * selectName return 4 and fills title.
         */
        val RESPONSE_NAMES =
            listOf("id", "startDate", "endDate", "image", "title", "status", "owner", "type")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyCampaignQuery.Item {
            var id: String? = null
            var startDate: kotlin.Long? = null
            var endDate: kotlin.Long? = null
            var image: String? = null
            var title: String? = null
            var status: GqlMyCampaignStatus? = null
            var owner: MyCampaignQuery.Owner? = null
            var type: GqlCampaignType? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // startDate and endDate are read as 64-bit Long values, not Int.
                    1 -> startDate = LongAdapter.fromJson(reader, customScalarAdapters)
                    2 -> endDate = LongAdapter.fromJson(reader, customScalarAdapters)
                    3 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> status = MyCampaignStatusAdapter.fromJson(reader, customScalarAdapters)
                    6 -> owner = Owner.obj().fromJson(reader, customScalarAdapters)
                    // The type enum goes through readValue, whereas status at index 5 goes through
                    // the fromJson of its adapter.
                    7 -> type = CampaignTypeAdapter.readValue(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All eight fields are required, and they are checked in this order, so the exception
            // names the first absent one; if both image and owner are missing, only image is
            // reported.
            if (id == null) missingField(reader, "id")
            if (startDate == null) missingField(reader, "startDate")
            if (endDate == null) missingField(reader, "endDate")
            if (image == null) missingField(reader, "image")
            if (title == null) missingField(reader, "title")
            if (status == null) missingField(reader, "status")
            if (owner == null) missingField(reader, "owner")
            if (type == null) missingField(reader, "type")
            return MyCampaignQuery.Item(
                id = id,
                startDate = startDate,
                endDate = endDate,
                image = image,
                title = title,
                status = status,
                owner = owner,
                type = type,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyCampaignQuery.Item) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("startDate")
            LongAdapter.toJson(writer, customScalarAdapters, value.startDate)
            writer.name("endDate")
            LongAdapter.toJson(writer, customScalarAdapters, value.endDate)
            writer.name("image")
            StringAdapter.toJson(writer, customScalarAdapters, value.image)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("status")
            // status is written as the enum's rawValue string directly, without passing through
            // MyCampaignStatusAdapter.
            writer.value(value.status.rawValue)
            writer.name("owner")
            Owner.obj().toJson(writer, customScalarAdapters, value.owner)
            writer.name("type")
            // Like the read side, type is written through writeValue rather than toJson.
            CampaignTypeAdapter.writeValue(writer, customScalarAdapters, value.type)
        }
    }

    object Owner : Adapter<MyCampaignQuery.Owner> {
        val RESPONSE_NAMES =
            listOf("id", "name", "type", "icon")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyCampaignQuery.Owner {
            var id: kotlin.Int? = null
            var name: String? = null
            var type: GqlCampaignProviderType? = null
            var icon: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The provider type enum is read through readValue, matching writeValue in
                    // toJson below.
                    2 -> type = CampaignProviderTypeAdapter.readValue(reader, customScalarAdapters)
                    3 -> icon = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All four owner fields are required; id is an Int here, unlike the String id of Item.
            if (id == null) missingField(reader, "id")
            if (name == null) missingField(reader, "name")
            if (type == null) missingField(reader, "type")
            if (icon == null) missingField(reader, "icon")
            return MyCampaignQuery.Owner(
                id = id,
                name = name,
                type = type,
                icon = icon,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyCampaignQuery.Owner) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("type")
            CampaignProviderTypeAdapter.writeValue(writer, customScalarAdapters, value.type)
            writer.name("icon")
            StringAdapter.toJson(writer, customScalarAdapters, value.icon)
        }
    }

    object PageInfo : Adapter<MyCampaignQuery.PageInfo> {
        val RESPONSE_NAMES =
            listOf("sort", "size", "totalCount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyCampaignQuery.PageInfo {
            var sort: String? = null
            var size: kotlin.Int? = null
            var totalCount: kotlin.Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // sort and totalCount use nullable adapters, so a JSON null leaves them null,
                    // and they are not checked after the loop.
                    0 -> sort = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> size = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only size is required; {"size": 20} alone yields PageInfo(sort = null, size = 20,
            // totalCount = null).
            if (size == null) missingField(reader, "size")
            return MyCampaignQuery.PageInfo(
                sort = sort,
                size = size,
                totalCount = totalCount,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyCampaignQuery.PageInfo) {
            writer.name("sort")
            // Null values of sort and totalCount are written as JSON null by the nullable
            // adapters, so the keys are always present in the output.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.sort)
            writer.name("size")
            IntAdapter.toJson(writer, customScalarAdapters, value.size)
            writer.name("totalCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        }
    }

    /**
     * Root adapter for the query's data object; its single required field myCampaign leads to
     * every other adapter in this object.
     */
    object Data : Adapter<MyCampaignQuery.Data> {
        val RESPONSE_NAMES =
            listOf("myCampaign")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyCampaignQuery.Data {
            var myCampaign: MyCampaignQuery.MyCampaign? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> myCampaign = MyCampaign.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response without myCampaign fails here, after the loop, rather than returning a
            // Data with a null field.
            if (myCampaign == null) missingField(reader, "myCampaign")
            return MyCampaignQuery.Data(myCampaign = myCampaign)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyCampaignQuery.Data) {
            writer.name("myCampaign")
            // Serialization goes down the same chain as reading: MyCampaign, then List, then the
            // items and PageInfo.
            MyCampaign.obj().toJson(writer, customScalarAdapters, value.myCampaign)
        }
    }
}

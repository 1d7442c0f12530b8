/*
 * Serializes DinningSearchInput into an object the caller already opened, with keys in the fixed
 * order hasQueuing, mainCategoryId, mallId, pageRequest, phaseId, searchText, sort. Five fields
 * are Optional and are written only when Present, so an absent filter leaves the key out entirely
 * instead of sending null. pageRequest and sort always produce a key. Reading throws, since the
 * type is only sent to the server.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.gql.input.DinningSearchInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader

object ShopSearchInputAdapter : Adapter<Any> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val shopInput = value as DinningSearchInput

        // queuing
        val hasQueuing = shopInput.hasQueuing
        // present() unwraps the value. An Absent hasQueuing writes nothing at all.
        if (hasQueuing is Optional.Present) {
            writer.name("hasQueuing")
            val booleanOptionalAdapter = NullableBooleanAdapter.present()
            BooleanAdapter.present().toJson(writer, customScalarAdapters, hasQueuing)
        }


        // mainCategoryId
        val mainCategoryId = shopInput.mainCategoryId
        // The integer filters share one pattern: the key name, then IntAdapter on the unwrapped
        // value; Present(12) gives "mainCategoryId": 12.
        if (mainCategoryId is Optional.Present) {
            writer.name("mainCategoryId")
            val notNullScalarAdapterOptional = NullableIntAdapter.present()
            IntAdapter.present().toJson(writer, customScalarAdapters, mainCategoryId)
        }


        // mallId
        val mallId = shopInput.mallId
        // An Absent mallId leaves the key out, and the server sees no mallId filter.
        if (mallId is Optional.Present) {
            writer.name("mallId")
            val notNullScalarAdapterOptional = NullableIntAdapter.present()
            IntAdapter.present().toJson(writer, customScalarAdapters, mallId)
        }


        // Shares OffsetPageRequestInputAdapter with the list and receipt-history inputs, so every one sends
        // limit and offset alike.
        writer.name("pageRequest")
        val pageRequestInputAdapter = OffsetPageRequestInputAdapter.obj()
        pageRequestInputAdapter.toJson(writer, customScalarAdapters, shopInput.pageRequest)


        //phaseId
        val phaseId = shopInput.phaseId
        // Same present-only rule for phaseId, written after pageRequest to keep the key order.
        if (phaseId is Optional.Present) {
            writer.name("phaseId")
            val notNullScalarAdapterOptional = NullableIntAdapter.present()
            IntAdapter.present().toJson(writer, customScalarAdapters, phaseId)
        }


        //searchText
        val searchText = shopInput.searchText
        // searchText is written as a plain JSON string; Present("noodle") gives "searchText":
        // "noodle".
        if (searchText is Optional.Present) {
            writer.name("searchText")
            val stringOptionalAdapter = NullableStringAdapter.present()
            StringAdapter.present().toJson(writer, customScalarAdapters, searchText)
        }


        writer.name("sort")
        // Uses the same list wrapper as LocationListInputAdapter, so both inputs send sort as an
        // array with one object per element.
        val shopSortInputAdapter = ShopSortInputAdapter2.obj().list()
        shopSortInputAdapter.toJson(writer, customScalarAdapters, shopInput.sort)

    }
}

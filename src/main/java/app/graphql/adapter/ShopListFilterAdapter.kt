/*
 * Writes ShopCategorySearchInput keys in the order ids, pageRequest, sort, type into an object
 * opened by the caller. ids and type appear only when their Optional is Present. pageRequest and
 * sort are always written: the first as a nested object from OffsetPageRequestInputAdapter, the
 * second as an array of sort objects.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.gql.input.ShopCategorySearchInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader

object ShopListFilterAdapter : Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw IllegalStateException("Input type used in output position")
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val shopInput = value as ShopCategorySearchInput

        // Optional fields are only written when present
        val idsOptional = shopInput.ids
        if (idsOptional is Optional.Present) {
            writer.name("ids")

            val adapter = IntAdapter.list().nullable().present()

            // present() unwraps the Optional, then list() emits a JSON array of ints; ids 4 and 9
            // give "ids": [4, 9].
            IntAdapter.list().present().toJson(writer, customScalarAdapters, idsOptional)
        }


        writer.name("pageRequest")
        val pageRequestInputAdapter = OffsetPageRequestInputAdapter.obj()
        pageRequestInputAdapter.toJson(writer, customScalarAdapters, shopInput.pageRequest)


        writer.name("sort")
        // Each sort element is wrapped by obj() inside the array. An empty list still writes
        // "sort": [].
        val sortInputAdapter = ShopSortInputAdapter.obj().list()
        sortInputAdapter.toJson(writer, customScalarAdapters, shopInput.sort)


        val typeOptional = shopInput.type
        if (typeOptional is Optional.Present) {
            writer.name("type")

            val adapter = ShopCategoryAdapter.present()

            // present() unwraps the Optional and passes the inner value to ShopCategoryAdapter.
            adapter.toJson(writer, customScalarAdapters, typeOptional)
        }
    }
}

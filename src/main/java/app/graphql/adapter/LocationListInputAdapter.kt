/*
 * Writes the fields of DinningNearbyInput into an object the caller has already opened, in the
 * fixed order hasQueuing, location, mainCategoryId, pageRequest, sort. Optional fields are skipped
 * when not Present, so an Optional.Absent leaves no key at all rather than a null. Required fields
 * always produce their key. Nested objects go through other adapters wrapped in obj(), and sort
 * goes through a list wrapper.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.gql.input.DinningNearbyInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader

object LocationListInputAdapter : Adapter<Any> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val shopInput = value as DinningNearbyInput

        // queuing
        val hasQueuing = shopInput.hasQueuing
        // Only Optional.Present gets a key. present() unwraps the Optional and hands the inner
        // value to BooleanAdapter.
        if (hasQueuing is Optional.Present) {
            writer.name("hasQueuing")
            val booleanOptionalAdapter = NullableBooleanAdapter.present()
            BooleanAdapter.present().toJson(writer, customScalarAdapters, hasQueuing)
        }


        // location
        writer.name("location")
        // location is required, so its key is always written. GeoLocationInputAdapter fills the
        // nested object, and obj() brackets it.
        val geoLocationInputObjectAdapter = GeoLocationInputAdapter.obj()
        geoLocationInputObjectAdapter.toJson(writer, customScalarAdapters, shopInput.location)


        // mainCategoryId
        val mainCategoryId = shopInput.mainCategoryId
        // The same present-only rule as hasQueuing, with IntAdapter for the value; Present(5)
        // gives "mainCategoryId": 5.
        if (mainCategoryId is Optional.Present) {
            writer.name("mainCategoryId")
            val notNullScalarAdapterOptional = NullableIntAdapter.present()
            IntAdapter.present().toJson(writer, customScalarAdapters, mainCategoryId)
        }


        writer.name("pageRequest")
        val pageRequestInputAdapter = OffsetPageRequestInputAdapter.obj()
        pageRequestInputAdapter.toJson(writer, customScalarAdapters, shopInput.pageRequest)


        writer.name("sort")
        // list() writes a JSON array and runs ShopSortInputAdapter2, wrapped as an object, on each
        // element. An empty list still writes "sort": [].
        val shopSortInputAdapter = ShopSortInputAdapter2.obj().list()
        shopSortInputAdapter.toJson(writer, customScalarAdapters, shopInput.sort)

    }
}

/*
 * Writes a GqlLocationInput as latitude and longitude number fields; it serves only as an input
 * type, so reading one from JSON is refused.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlLocationInput

object GeoLocationInputAdapter : Adapter<GqlLocationInput> {
    /**
     * error throws IllegalStateException, so parsing this type from a response fails at once.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = error("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlLocationInput) {
        // Only name/value pairs are emitted; the enclosing braces come from the obj() wrapper that
        // callers apply, as PersonalisedBannerListInputAdapter does.
        writer.name("latitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
}

/*
 * Writes a GqlPersonalisedBannerInput as GraphQL input JSON: favouriteMallIds and location are
 * emitted only when Present, and type is always written last through its enum adapter. Reading
 * this type is refused, since it only travels as an input.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import app.gql.input.GqlPersonalisedBannerInput

object PersonalisedBannerListInputAdapter : Adapter<GqlPersonalisedBannerInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = error("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlPersonalisedBannerInput) {
        // Only a Present value writes the favouriteMallIds key; Absent leaves it out of the object
        // entirely.
        if (value.favouriteMallIds is Optional.Present) {
            val adapter = IntAdapter.list().nullable().present()
            writer.name("favouriteMallIds")
            IntAdapter.nullable().list().present().toJson(writer, customScalarAdapters, value.favouriteMallIds)
        }
        // For location, Present(null) writes an explicit null through the nullable() layer, while
        // Absent omits the key.
        if (value.location is Optional.Present) {
            // obj() supplies the braces around the latitude and longitude pairs that
            // GeoLocationInputAdapter writes.
            val adapter = GeoLocationInputAdapter.obj().nullable().present()
            writer.name("location")
            adapter.toJson(writer, customScalarAdapters, value.location)
        }
        writer.name("type")
        GqlPersonalisedBannerListQueryTypeAdapter.toJson(writer, customScalarAdapters, value.type)
    }
}

/*
 * Writes a reward brand search input's fields into a request; fromJson always throws because this
 * type is only sent, and toJson emits just the name-value pairs, leaving the enclosing object to
 * the caller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlRewardBrandSearchInput

object CategoryInputAdapter : Adapter<GqlRewardBrandSearchInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlRewardBrandSearchInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlRewardBrandSearchInput) {
        val cateId = value.cateId
        // An Absent cateId leaves the key out entirely; present() unwraps the Optional before
        // IntAdapter writes the number.
        if (cateId is Optional.Present) {
            writer.name("cateId")
            IntAdapter.present().toJson(writer, customScalarAdapters, cateId)
        }
        val name = value.name
        // The same rule holds for name: it is written only when Present.
        if (name is Optional.Present) {
            writer.name("name")
            StringAdapter.present().toJson(writer, customScalarAdapters, name)
        }
    }
}

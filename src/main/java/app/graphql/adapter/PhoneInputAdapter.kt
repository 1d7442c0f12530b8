/*
 * Serialises the forgot-password request input: phone and phonePrefix are always written, tresp
 * only when Present, and fromJson throws because the type is never read.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlRequestForgotPasswordV2Input

object PhoneInputAdapter : Adapter<GqlRequestForgotPasswordV2Input> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlRequestForgotPasswordV2Input {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlRequestForgotPasswordV2Input) {
        writer.name("phone")
        // phone and phonePrefix use the non-null StringAdapter, so neither can be omitted.
        StringAdapter.toJson(writer, customScalarAdapters, value.phone)
        writer.name("phonePrefix")
        StringAdapter.toJson(writer, customScalarAdapters, value.phonePrefix)
        val tresp = value.tresp
        // An Absent tresp drops the key; present() unwraps a Present value before StringAdapter
        // writes it.
        if (tresp is Optional.Present) {
            writer.name("tresp")
            StringAdapter.present().toJson(writer, customScalarAdapters, tresp)
        }
    }
}

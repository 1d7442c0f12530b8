/*
 * Writes a RoyalBindingInput, whose only field is the required ssoToken string. The caller wraps
 * it in the object braces, and reading this type back always throws.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.RoyalBindingInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

public object SsoTokenInputAdapter : Adapter<RoyalBindingInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoyalBindingInput {
        // Every call throws, so this adapter can only serialize.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoyalBindingInput) {
        // The token string is written exactly as held, with no transformation here.
        writer.name("ssoToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.ssoToken)
    }
}

/*
 * Writes the member operation request input with two required fields, purpose and tresp, in that
 * order; fromJson throws since the type is only sent.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlRequestForMemberOperationInput

object PurposeInputAdapter : Adapter<GqlRequestForMemberOperationInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlRequestForMemberOperationInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlRequestForMemberOperationInput) {
        writer.name("purpose")
        // purpose is written by OperationTypeAdapter.writeOperationType, not by a generic Adapter
        // call.
        OperationTypeAdapter.writeOperationType(writer, customScalarAdapters, value.purpose)
        writer.name("tresp")
        // tresp has no Optional wrapper here, so it is always written.
        StringAdapter.toJson(writer, customScalarAdapters, value.tresp)
    }
}

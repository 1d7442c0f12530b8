/*
 * Serializes GqlKsChangePasswordInput into the fields of an object opened by the caller. The
 * adapter is write-only: fromJson throws IllegalStateException if the type is ever used as output.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlKsChangePasswordInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/**
 * Writes GqlKsChangePasswordInput as newPassword followed by oldPassword. Both are always written and
 * use the same adapter.
 */
object PasswordChangeInputAdapter : com.apollographql.apollo.api.Adapter<Any> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // The cast throws ClassCastException for any other type, and the lone else branch always
        // runs.
        when (val value = value as GqlKsChangePasswordInput) {
            else -> {
                writer.name("newPassword")
                val adapter = StringAdapter
                // StringAdapter writes each password as a JSON string.
                adapter.toJson(writer, customScalarAdapters, value.newPassword)
                writer.name("oldPassword")
                adapter.toJson(writer, customScalarAdapters, value.oldPassword)
            }
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw IllegalStateException("Input type used in output position")
    }
}

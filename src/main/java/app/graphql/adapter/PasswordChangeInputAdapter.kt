package app.graphql.adapter

import apollo.adapter.GqlAdapters.AdapterSupport
import apollo.adapter.GqlAdapters.JsonAdapter
import apollo.json.JsonWriter2
import app.gql.input.ChangePasswordInput
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/**
 * Writes ChangePasswordInput as newPassword followed by oldPassword. Both are always written and
 * use the same adapter.
 */
object PasswordChangeInputAdapter : JsonAdapter {
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Any) {
        when (val value = value as ChangePasswordInput) {
            else -> {
                writer.name("newPassword")
                val adapter = Adapters.a
                adapter.toJson(writer, customScalarAdapters, value.newPassword)
                writer.name("oldPassword")
                adapter.toJson(writer, customScalarAdapters, value.oldPassword)
            }
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // Input-only: any attempt to read this type throws.
        throw AdapterSupport.newIllegalStateException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}

/*
 * Builds the JSON fields of the member login input in alphabetical key order. Each field goes to a
 * scalar, enum or nested-object adapter: loginType through LoginTypeAdapter.writeLoginType, and
 * phone through PhoneNumberInputAdapter wrapped by obj(). The outer braces come from the caller,
 * and reading throws.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.gql.input.GqlMemberLoginV2Input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object LoginInputAdapter : Adapter<GqlMemberLoginV2Input> {
    // Input type used in output position
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GqlMemberLoginV2Input {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GqlMemberLoginV2Input
    ) {
        // credential, deviceId and requestId are required strings and are written unconditionally.
        writer.name("credential")
        StringAdapter.toJson(writer, customScalarAdapters, value.credential)
        writer.name("deviceId")
        StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
        writer.name("loginType")
        LoginTypeAdapter.writeLoginType(writer, customScalarAdapters, value.loginType)
        // The obj() wrapper opens and closes a nested object around the phone pairs, so phone is
        // sent as an object rather than as loose fields.
        writer.name("phone")
        // PhoneNumberInputAdapter emits bare countryCode and phoneNumber pairs with no braces of
        // its own; here it is reached through _obj.
        PhoneNumberInputAdapter.obj().toJson(writer, customScalarAdapters, value.phone)
        writer.name("requestId")
        StringAdapter.toJson(writer, customScalarAdapters, value.requestId)
    }
}

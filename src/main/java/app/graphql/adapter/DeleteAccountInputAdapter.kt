/*
 * Writes the account-deletion input as object fields in alphabetical key order: optional
 * otherReason, required password, then optional reason. Each optional field is written only when
 * it holds Optional.Present, so an Absent value leaves the key out entirely, while Present(null)
 * writes an explicit JSON null. Reading this input throws.
 */
package app.graphql.adapter

import com.dalnenia.shkmalls.share.type.GqlDeleteAccountReason
import com.apollographql.apollo.api.*

import app.gql.input.GqlMemberDeleteAccountV2Input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader

internal object DeleteAccountInputAdapter : Adapter<GqlMemberDeleteAccountV2Input> {
    // Input type used in output position
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GqlMemberDeleteAccountV2Input {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GqlMemberDeleteAccountV2Input
    ) {
        // Wrapping NullableStringAdapter in present() lets it take the Optional.Present itself and
        // write its inner value, which may be null.
        value.otherReason.let { optional ->
            when (optional) {
                is Optional.Present -> {
                    writer.name("otherReason")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, optional)
                }
                else -> {}
            }
        }
        // password is required, so it is written unconditionally between the two optional keys.
        writer.name("password")
        StringAdapter.toJson(writer, customScalarAdapters, value.password)
        // The reason enum adapter is made nullable and then present(). Present(null) therefore
        // writes null, and a present reason is passed on to DeleteAccountReasonAdapter.
        value.reason.let { optional ->
            when (optional) {
                is Optional.Present -> {
                    writer.name("reason")
                    // The reason enum goes through DeleteAccountReasonAdapter, wrapped by
                    // IntAdapter and then LongAdapter.
                    (DeleteAccountReasonAdapter as Adapter<GqlDeleteAccountReason>).nullable().present().toJson(
                        writer,
                        customScalarAdapters,
                        optional
                    )
                }
                else -> {}
            }
        }
    }
}

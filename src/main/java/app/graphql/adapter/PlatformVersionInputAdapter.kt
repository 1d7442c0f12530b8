/*
 * Writes the app config input as object fields: a required platform enum as its rawValue, then a
 * version string only when one is supplied. Reading throws.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.gql.input.AppConfigInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader

object PlatformVersionInputAdapter : Adapter<AppConfigInput> {
    // Input type used in output position
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AppConfigInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AppConfigInput
    ) {
        writer.name("platform")
        // platform is written from rawValue directly, with no enum adapter in between.
        writer.value(value.platform.rawValue)
        // If version is Optional.Absent, the key is left out. Present(null) writes a version key
        // with a JSON null, and Present with a string writes that string.
        value.version.let { optional ->
            when (optional) {
                is Optional.Present -> {
                    writer.name("version")
                    NullableStringAdapter.present()
                        .toJson(writer, customScalarAdapters, optional)
                }
                else -> {}
            }
        }
    }
}

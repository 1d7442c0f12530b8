package app.graphql.adapter

import app.gql.input.AppConfigInput
import apollo.adapter.ResponseAdapter
import apollo.json.JsonWriter2
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader

object PlatformVersionInputAdapter : ResponseAdapter<AppConfigInput> {
    // Input type used in output position
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AppConfigInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: AppConfigInput
    ) {
        writer.name("platform")
        // The platform enum is written as its raw string directly, without going through an enum
        // adapter.
        writer.value(value.platform.rawValue)
        // An absent version leaves the key out entirely. The name is written only in the Present
        // branch, so no key is ever left without a value.
        value.version.let { optional ->
            when (optional) {
                is Optional.Present -> {
                    writer.name("version")
                    Adapters.d(Adapters.g)
                        .toJson(writer, customScalarAdapters, optional)
                }
                else -> {}
            }
        }
    }
}

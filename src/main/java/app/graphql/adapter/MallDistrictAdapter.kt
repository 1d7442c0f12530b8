package app.graphql.adapter

import apollo.adapter.GqlAdapters.AdapterSupport
import apollo.adapter.GqlAdapters.JsonAdapter
import apollo.json.JsonWriter2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.MallDistrict

/**
 * Writes MallDistrict as its rawValue string and parses it back via knownDistricts.
 */
object MallDistrictAdapter : JsonAdapter {
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val value = value as MallDistrict
        writer.writeDistrict(customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        return reader.readDistrict(customScalarAdapters)
    }

    fun JsonReader.readDistrict(customScalarAdapters: CustomScalarAdapters): MallDistrict {
        val str = AdapterSupport.readNonNullString(this, "reader", customScalarAdapters, "customScalarAdapters")
        // There is no case folding or trimming. A string that differs from every rawValue in case
        // or whitespace becomes UNKNOWN__.
        return MallDistrict.knownDistricts.find { it.rawValue == str } ?: MallDistrict.UNKNOWN__
    }

    fun JsonWriter2.writeDistrict(customScalarAdapters: CustomScalarAdapters, value: MallDistrict) {
        this.value(value.rawValue)
    }
}

/*
 * Maps MallDistrict to its raw JSON string and back, with the conversion done by two member
 * extension functions that toJson and fromJson call.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.MallDistrict

object MallDistrictAdapter : com.apollographql.apollo.api.Adapter<Any> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val value = value as MallDistrict
        writer.writeDistrict(customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        return reader.readDistrict(customScalarAdapters)
    }

    /**
     * Takes the first knownDistricts entry whose rawValue equals the string. A string missing from
     * that list returns UNKNOWN__, while a JSON null throws at the !!.
     */
    fun JsonReader.readDistrict(customScalarAdapters: CustomScalarAdapters): MallDistrict {
        val rawValue = this.nextString()!!
        return MallDistrict.knownDistricts.find { it.rawValue == rawValue } ?: MallDistrict.UNKNOWN__
    }

    fun JsonWriter.writeDistrict(customScalarAdapters: CustomScalarAdapters, value: MallDistrict) {
        this.value(value.rawValue)
    }
}

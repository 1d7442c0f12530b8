/*
 * Converts a mall detail object between JSON and QuabeMexDetailQuery.Detail, field by field.
 * fromJson puts each key into a nullable local, in whatever order the keys arrive. It then rejects
 * the object if any required field is absent, and only after that builds the value. toJson writes
 * the same seventeen keys in a fixed order. The phases array goes to the Phase adapter, which
 * passes floors to the Floor adapter, so one call here parses the whole tree of phases and floors.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.QuabeMexDetailQuery

object `QuabeMexDetailQuery_ResponseAdapter$Detail`: Adapter<QuabeMexDetailQuery.Detail>{
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): QuabeMexDetailQuery.Detail {
        // Every local starts as null, so after the loop a null means the key never arrived. If a
        // key appears twice, its last value is kept.
        var id: Int? = null
        var name: String? = null
        var intro: String? = null
        var address: String? = null
        // latitude and longitude are read with StringAdapter, so coordinates stay as text and are
        // not parsed into numbers here.
        var latitude: String? = null
        var longitude: String? = null
        var openingHours: String? = null
        var logoUrl: String? = null
        var imageUrl: String? = null
        var phone: String? = null
        var websiteUrl: String? = null
        var email: String? = null
        var serviceWebsiteUrl: String? = null
        var facebookUrl: String? = null
        var instagramUrl: String? = null
        var weiboUrl: String? = null
        var phases: List<QuabeMexDetailQuery.Phase>? = null

        while(true){
            // The branch numbers are positions in responseNames and must stay in step with that
            // list. A result that matches no branch breaks out of the loop.
            when(reader.selectName(responseNames)){
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> intro = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> latitude = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> longitude = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> openingHours = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> logoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                9 -> phone = StringAdapter.fromJson(reader, customScalarAdapters)
                10 -> websiteUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                11 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                12 -> serviceWebsiteUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                // The three social links use NullableStringAdapter, so a JSON null is accepted.
                // They also have no missingField check below, so whether absent or null they reach
                // Detail as null.
                13 -> facebookUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                14 -> instagramUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                15 -> weiboUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() makes the Phase adapter open and close each element's braces, and list()
                // adds the array handling around that. phases must therefore arrive as a JSON
                // array of objects. An empty array gives an empty list, which is non-null and
                // passes the check below.
                16 -> phases = `QuabeMexDetailQuery_ResponseAdapter$Phase`
                    .obj()
                    .list()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField never returns. Each check either throws with the key's name or lets the
        // constructor receive the value as non-null. The checks run in this order, so if both id
        // and name are missing, the error names id.
        if (id == null) missingField(reader, "id")
        if (name == null) missingField(reader, "name")
        if (intro == null) missingField(reader, "intro")
        if (address == null) missingField(reader, "address")
        if (latitude == null) missingField(reader, "latitude")
        if (longitude == null) missingField(reader, "longitude")
        if (openingHours == null) missingField(reader, "openingHours")
        if (logoUrl == null) missingField(reader, "logoUrl")
        if (imageUrl == null) missingField(reader, "imageUrl")
        if (phone == null) missingField(reader, "phone")
        if (websiteUrl == null) missingField(reader, "websiteUrl")
        if (email == null) missingField(reader, "email")
        if (serviceWebsiteUrl == null) missingField(reader, "serviceWebsiteUrl")
        if (phases == null) missingField(reader, "phases")

        return QuabeMexDetailQuery.Detail(
            id = id,
            name = name,
            intro = intro,
            address = address,
            latitude = latitude,
            longitude = longitude,
            openingHours = openingHours,
            logoUrl = logoUrl,
            imageUrl = imageUrl,
            phone = phone,
            websiteUrl = websiteUrl,
            email = email,
            serviceWebsiteUrl = serviceWebsiteUrl,
            facebookUrl = facebookUrl,
            instagramUrl = instagramUrl,
            weiboUrl = weiboUrl,
            phases = phases
        )
    }

    /**
     * Writes only name/value pairs, with no braces. When this is reached through obj() from the
     * ExploreMall adapter, that wrapper opens and closes the object around them. A null social
     * link is written as a JSON null under its key, not left out.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: QuabeMexDetailQuery.Detail
    ) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("intro")
        StringAdapter.toJson(writer, customScalarAdapters, value.intro)
        writer.name("address")
        StringAdapter.toJson(writer, customScalarAdapters, value.address)
        writer.name("latitude")
        StringAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        StringAdapter.toJson(writer, customScalarAdapters, value.longitude)
        writer.name("openingHours")
        StringAdapter.toJson(writer, customScalarAdapters, value.openingHours)
        writer.name("logoUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
        writer.name("imageUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        writer.name("phone")
        StringAdapter.toJson(writer, customScalarAdapters, value.phone)
        writer.name("websiteUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("serviceWebsiteUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.serviceWebsiteUrl)
        writer.name("facebookUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.facebookUrl)
        writer.name("instagramUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.instagramUrl)
        writer.name("weiboUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.weiboUrl)
        writer.name("phases")
        // Phases are written as an array, each element inside its own braces from obj(), and each
        // phase writes its floors the same way.
        `QuabeMexDetailQuery_ResponseAdapter$Phase`
            .obj()
            .list()
            .toJson(writer, customScalarAdapters, value.phases)

    }

    /**
     * The order of this list sets the indices used in fromJson. Adding a field means appending a
     * name here and a matching branch there; inserting in the middle shifts every later index.
     */
    val responseNames: List<String> = listOf("id", "name", "intro", "address", "latitude", "longitude", "openingHours", "logoUrl", "imageUrl", "phone", "websiteUrl", "email", "serviceWebsiteUrl", "facebookUrl", "instagramUrl", "weiboUrl", "phases", )
}
